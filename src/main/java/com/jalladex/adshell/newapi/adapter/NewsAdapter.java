/*
 * Supplies the RecyclerView with news and ad rows: getItemViewType asks each IYYNewsModel in the
 * inherited dataList for its item type, and onCreateViewHolder turns that code into an inflated
 * layout and the matching BaseNewsViewHolder subclass. The type code is the only link between a
 * model and its holder, so a model's getYYItemType must return one of the codes handled below to
 * get a real row, and any other code yields an empty row. Binding itself is left to the holders
 * through the inherited adapter.
 */
package com.jalladex.adshell.newapi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalladex.adshell.R;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;
import com.jalladex.adshell.newapi.adapter.viewholder.BaseNewsViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.EmptyViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsAdViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsBigViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsBlankViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsDoubleViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsSingleViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsThreeViewHolder;
import com.jalladex.adshell.newapi.adapter.viewholder.NewsVideoViewHolder;
import com.dorromex.baselib.recycler.BaseAdapter;

import java.util.List;

public class NewsAdapter extends BaseAdapter<IYYNewsModel, BaseNewsViewHolder> {

    /**
     * Falls back to the base adapter's type when the list is null or the entry at i is null; such
     * positions land in the empty-row branch unless the inherited type happens to equal one of the
     * codes below.
     */
    @Override
    public int getItemViewType(int i) {
        if (dataList != null) {
            IYYNewsModel iyyNewsModel = dataList.get(i);
            if (iyyNewsModel != null) {
                int yyItemType = iyyNewsModel.getYYItemType();
                return yyItemType;
            }
        }
        return super.getItemViewType(i);
    }

    @NonNull
    @Override
    public BaseNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseNewsViewHolder holder = null;
        // Codes 1001 to 1006 all map to CommonNewsViewHolder subclasses over different layouts,
        // and 2001 maps to the ad holder, the code YYNewsAdModel reports. Each layout is inflated
        // with attachToRoot false because the RecyclerView attaches the row itself.
        if (1001 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_blank, parent, false);
            holder = new NewsBlankViewHolder(itemView);
        } else if (1002 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_single, parent, false);
            holder = new NewsSingleViewHolder(itemView);
        } else if (1003 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_double, parent, false);
            holder = new NewsDoubleViewHolder(itemView);
        } else if (1004 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_three, parent, false);
            holder = new NewsThreeViewHolder(itemView);
        } else if (1005 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_big, parent, false);
            holder = new NewsBigViewHolder(itemView);
        } else if (1006 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_video, parent, false);
            holder = new NewsVideoViewHolder(itemView);
        } else if (2001 == viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_ad_sdk, parent, false);
            holder = new NewsAdViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_empty, parent, false);
            holder = new EmptyViewHolder(itemView);
        }
        return holder;
    }
}
