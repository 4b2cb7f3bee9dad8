/*
 * Shows hot search words in a recycler list. The adapter inflates one row layout per item, and its
 * holder puts the word's text into the title view and makes the icon visible.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class HotWordAdapter extends BaseAdapter<HotWordBean.Word, HotWordAdapter.HotWordViewHolder> {
    @NonNull
    @Override
    public HotWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_hot_word, parent, false);
        return new HotWordViewHolder(rootView);
    }

    public static class HotWordViewHolder extends BaseViewHolder<HotWordBean.Word> {
        public ImageView icon;
        public TextView title;

        public HotWordViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }

        @Override
        public void bind(HotWordBean.Word item, int position) {
            // A null item returns before any view is touched, so a recycled row keeps whatever it
            // showed at its previous bind.
            if (null == item) {
                return;
            }
            // The icon is set visible on every non-null bind.
            icon.setVisibility(View.VISIBLE);
            setText(title, item.getWord());
        }
    }
}
