/*
 * Shows search suggestions while the user types, mixing pages from web history with plain
 * suggested words. The adapter holds the current query and copies it into each holder before
 * binding. The holder picks an icon by kind, shows the URL as a second line only for history
 * entries, and colors the first occurrence of the query inside the title. A SuggestItem built from
 * a history entity carries a URL and is flagged as history. One built from a plain string has a
 * null URL and the flag stays false.
 */
package com.fennovel.xsbrowser.browser.search.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ColorResolver;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

public class SuggestAdapter extends BaseAdapter<SuggestAdapter.SuggestItem, SuggestAdapter.SuggestViewHolder> {

    public String query;

    /**
     * Only stores the query; rows already on screen show the new highlight only when they are
     * rebound.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestViewHolder holder, int position) {
        // The keyword is pushed before super so bind highlights against the latest query.
        holder.setKeyword(query);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public SuggestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.list_item_suggest, parent, false);
        return new SuggestViewHolder(rootView);
    }

    public static class SuggestItem {
        public String title;
        public String url;
        public boolean isHistory;

        public SuggestItem(WebHistoryEntity entity) {
            title = entity.getTitle();
            url = entity.getUrl();
            isHistory = true;
        }

        public SuggestItem(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHistory() {
            return isHistory;
        }
    }

    public static class SuggestViewHolder extends BaseViewHolder<SuggestItem> {
        public String keyword;
        public ImageView icon;
        public TextView urlView;
        public TextView titleView;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.suggest_icon);
            urlView = itemView.findViewById(R.id.url);
            titleView = itemView.findViewById(R.id.sub_title);
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void bind(SuggestItem item, int position) {
            if (null == item) {
                return;
            }
            if (item.isHistory()) {
                icon.setImageResource(R.mipmap.ic_files);
            } else {
                icon.setImageResource(R.mipmap.suggest);
            }
            // The top line shows the title for both kinds; the view named url holds it.
            setText(urlView, item.getTitle());
            if (item.isHistory()) {
                // For history entries the URL goes into the sub-title view; plain suggestions hide
                // that line.
                setText(titleView, item.getUrl());
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            String title = item.getTitle();
            // A null title clears the top line and stops before any highlighting.
            if (null == title) {
                urlView.setText("");
                return;
            }
            // highlight the typed keyword inside the title
            if (!TextUtils.isEmpty(keyword) && title.contains(keyword)) {
                int start = title.indexOf(keyword);
                int end = title.indexOf(keyword) + keyword.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(title);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from
                // taking on the color.
                builder.setSpan(new ForegroundColorSpan(ColorResolver.getColor(R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                urlView.setText(builder);
            } else {
                // With an empty keyword or no match, the plain title is shown and any span from a
                // previous bind is dropped.
                urlView.setText(title);
            }
        }
    }
}
