/*
 * Turns each item of the inherited dataList into a row. getItemViewType asks the item for its own
 * type code, and onCreateViewHolder maps that code to a layout and a matching view holder. A code
 * without a match falls back to an empty holder, so an unknown code still yields a row.
 */
package com.dorromex.ad.newapi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.news.Layouts;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.ad.newapi.adapter.viewholder.BaseNewsViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.EmptyViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsAdViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsBigViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsBlankViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsDoubleViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsSingleViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsThreeViewHolder;
import com.dorromex.ad.newapi.adapter.viewholder.NewsVideoViewHolder;
import com.dorromex.baselib.recycler.BaseAdapter;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

    /**
     * position must be below the list size, since get is called directly. A null list or null item
     * falls back to the base adapter's type, which then passes through the same mapping in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        List<IYYNewsModel> list = this.dataList;
        if (list != null) {
            IYYNewsModel baseViewData = list.get(position);
            if (baseViewData != null) {
                return baseViewData.getYYItemType();
            }
        }
        return super.getItemViewType(position);
    }

    // 1001~1006 为各种新闻样式，2001 为 SDK 广告，其余为空白占位
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated against parent with attachToRoot false. It takes the parent's
        // layout params, while RecyclerView attaches the view itself.
        BaseNewsViewHolder holder;
        if (1001 == viewType) {
            holder = new NewsBlankViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_blank, parent, false));
        } else if (1002 == viewType) {
            holder = new NewsSingleViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_single, parent, false));
        } else if (1003 == viewType) {
            holder = new NewsDoubleViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_double, parent, false));
        } else if (1004 == viewType) {
            holder = new NewsThreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_three, parent, false));
        } else if (1005 == viewType) {
            holder = new NewsBigViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_big, parent, false));
        } else if (1006 == viewType) {
            holder = new NewsVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_video, parent, false));
        } else if (2001 == viewType) {
            holder = new NewsAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_ad_sdk, parent, false));
        } else {
            // Reached for any code not listed above, including a base-adapter fallback type that
            // matches none of them.
            holder = new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(Layouts.item_news_empty, parent, false));
        }
        return holder;
    }
}
