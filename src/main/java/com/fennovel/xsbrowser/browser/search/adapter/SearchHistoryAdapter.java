/*
 * Lists search history words and adds an edit mode that reveals a delete icon on each row. The
 * adapter owns the mode flag and copies it into each holder just before the base bind runs. The
 * holder then chooses the icon's visibility from its copy. Changing the mode redraws the whole
 * list, but only when the value actually differs.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class SearchHistoryAdapter extends BaseAdapter<HistoryEntity, SearchHistoryAdapter.HistoryViewHolder> {

    public boolean mEditMode;

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        if (holder != null) {
            // Copied before super so bind reads the current mode rather than the value left from
            // the holder's last use.
            holder.setShowDelete(mEditMode);
        }
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_search_history, parent, false);
        return new HistoryViewHolder(rootView);
    }

    public void setEditMode(boolean editMode) {
        // Setting the same mode again does nothing, which avoids a full redraw.
        if (mEditMode != editMode) {
            mEditMode = editMode;
            notifyDataSetChanged();
        }
    }

    public static class HistoryViewHolder extends BaseViewHolder<HistoryEntity> {

        public TextView wordView;
        public ImageView deleteIcon;

        public boolean showDelete;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.history_word);
            deleteIcon = itemView.findViewById(R.id.delete_icon);
        }

        @Override
        public void bind(HistoryEntity item, int position) {
            // A null item returns early, so the delete icon keeps the visibility from its previous
            // bind.
            if (null == item) {
                return;
            }
            setText(wordView, item.getWord());
            // The delete click is wired with this row's item and position even when the icon is
            // hidden.
            bindChildClick(deleteIcon, item, position);
            if (showDelete) {
                deleteIcon.setVisibility(View.VISIBLE);
            } else {
                deleteIcon.setVisibility(View.GONE);
            }
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }
    }
}
