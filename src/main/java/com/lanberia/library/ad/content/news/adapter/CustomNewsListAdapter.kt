/*
 * Maps each news list item to a row layout and a view holder. getItemViewType asks the item for
 * its numeric item type, and onCreateViewHolder turns that number into the matching holder
 * factory: 1001 to 1006 select the article layouts and 2001 selects the SDK ad row. Any other
 * number falls back to an empty row, including the 0 used when no item exists at a position.
 * Filling the rows with data is left to BaseAdapter and the holders.
 */
package com.lanberia.library.ad.content.news.adapter

import android.view.ViewGroup
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem
import com.lanberia.library.ad.content.news.adapter.viewholder.BaseNewsViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.EmptyViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsAdViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsBigViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsBlankViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsDoubleViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsSingleViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsThreeViewHolder
import com.lanberia.library.ad.content.news.adapter.viewholder.NewsVideoViewHolder
import com.lanberia.library.ad.widget.recyclerview.BaseAdapter

/**
 * 自定义新闻布局item渲染适配器
 */
class CustomNewsListAdapter : BaseAdapter<IDTONewsListItem, BaseNewsViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A missing item at this position gives type 0, which onCreateViewHolder sends to the else
        // branch.
        return getItem(position)?.getNewsItemType() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNewsViewHolder {
        // The numbers here must match what the items return from getNewsItemType. DTOBaiduProxy
        // only produces 1004, 1005 and 1006, and DTONewsAd produces 2001.
        return when (viewType) {
            1001 -> {
                NewsBlankViewHolder.createViewHolder(parent)
            }
            1002 -> {
                NewsSingleViewHolder.createViewHolder(parent)
            }
            1003 -> {
                NewsDoubleViewHolder.createViewHolder(parent)
            }
            1004 -> {
                NewsThreeViewHolder.createViewHolder(parent)
            }
            1005 -> {
                NewsBigViewHolder.createViewHolder(parent)
            }
            1006 -> {
                NewsVideoViewHolder.createViewHolder(parent)
            }
            2001 -> {
                NewsAdViewHolder.createViewHolder(parent)
            }
            else -> {
                EmptyViewHolder.createViewHolder(parent)
            }
        }
    }

}
