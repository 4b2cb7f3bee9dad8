/*
 * Holds the big-image article row that the adapter creates for item type 1005. It inflates
 * item_news_big, and all data binding comes from CommonNewsViewHolder.
 */
package com.lanberia.library.ad.content.news.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanberia.library.ad.R

class NewsBigViewHolder(view: View) : CommonNewsViewHolder(view) {

    companion object {

        fun createViewHolder(parent: ViewGroup): BaseNewsViewHolder {
            return NewsBigViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_news_big, parent, false
                )
            )
        }

    }

}
