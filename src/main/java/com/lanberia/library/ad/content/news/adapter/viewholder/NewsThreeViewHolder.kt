/*
 * Supplies the three-image feed news row: the factory inflates item_news_three and wraps it in
 * this holder, with binding inherited from CommonNewsViewHolder.
 */
package com.lanberia.library.ad.content.news.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanberia.library.ad.R

/**
 * 三图信息流类型的新闻类型处理
 */
class NewsThreeViewHolder(view: View) : CommonNewsViewHolder(view) {

    companion object {
        /**
         * 构建实例
         */
        fun createViewHolder(parent: ViewGroup): BaseNewsViewHolder {
            // The parent gives only context and layout parameters; with attachToRoot false the
            // caller attaches the row.
            return NewsThreeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_news_three, parent, false)
            )
        }
    }
}
