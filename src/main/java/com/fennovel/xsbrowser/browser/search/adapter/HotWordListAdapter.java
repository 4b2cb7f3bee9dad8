/*
 * Shows a ranked list of hot search words. The first three rows get gold, silver and bronze medal
 * icons, and later rows get a numeric rank. The adapter stores its current item count in each
 * holder so the holder can tell which row is the last one and show a mark only there. The holder's
 * int field holds that count, not a row index, and inside bind it is shadowed by the position
 * parameter.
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

public class HotWordListAdapter extends BaseAdapter<HotWordBean.Word, HotWordListAdapter.HotWordListViewHolder> {

    @NonNull
    @Override
    public HotWordListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_hot_words, parent, false);
        // The count passed here only seeds the field; onBindViewHolder overwrites it before each
        // bind.
        return new HotWordListViewHolder(rootView, getItemCount());
    }

    /**
     * The holder gets the current item count before each bind, since the list may have changed
     * since the holder was made.
     */
    @Override
    public void onBindViewHolder(@NonNull HotWordListViewHolder holder, int position) {
        // The count is assigned before calling super so that it is in place when bind compares
        // against it.
        holder.position = getItemCount();
        super.onBindViewHolder(holder, position);
    }

    public static class HotWordListViewHolder extends BaseViewHolder<HotWordBean.Word> {
        public TextView title;
        public TextView rankView;
        public ImageView medalIcon;
        public TextView currentMark;
        // item count of the adapter at the last bind
        public int position;

        public HotWordListViewHolder(@NonNull View itemView, int position) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            rankView = itemView.findViewById(R.id.rank);
            medalIcon = itemView.findViewById(R.id.medal_icon);
            currentMark = itemView.findViewById(R.id.current_mark);
            this.position = position;
        }

        @Override
        public void bind(HotWordBean.Word item, int position) {
            if (null == item) {
                return;
            }
            // Indexes 0, 1 and 2 swap the number for a medal; index 1, for example, shows the
            // silver medal and hides the rank view.
            if (position == 0) {
                medalIcon.setVisibility(View.VISIBLE);
                rankView.setVisibility(View.GONE);
                medalIcon.setImageResource(R.mipmap.gold_medal);
            } else if (position == 1) {
                medalIcon.setVisibility(View.VISIBLE);
                rankView.setVisibility(View.GONE);
                medalIcon.setImageResource(R.mipmap.silver_medal);
            } else if (position == 2) {
                medalIcon.setVisibility(View.VISIBLE);
                rankView.setVisibility(View.GONE);
                medalIcon.setImageResource(R.mipmap.bronze_medal);
            } else {
                // From index 3 on, the medal is hidden and the numeric rank is shown, which undoes
                // any medal state left on a recycled holder.
                medalIcon.setVisibility(View.GONE);
                rankView.setVisibility(View.VISIBLE);
            }
            // The rank text is set even when the rank view is hidden, so index 0 holds "1" behind
            // the gold medal.
            setText(rankView, String.valueOf(position + 1));
            setText(title, item.getWord());
            // the mark is shown only on the last item
            currentMark.setVisibility(this.position == position + 1 ? View.VISIBLE : View.GONE);
        }
    }
}
