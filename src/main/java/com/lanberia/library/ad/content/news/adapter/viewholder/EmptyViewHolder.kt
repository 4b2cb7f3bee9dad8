/*
 * The fallback row for view types the adapter does not recognise. It inflates the empty layout and
 * binds nothing, so the item's data is never read.
 */
package com.lanberia.library.ad.content.news.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanberia.library.ad.R
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem

class EmptyViewHolder(view: View) : BaseNewsViewHolder(view) {

    companion object {

        fun createViewHolder(parent: ViewGroup): BaseNewsViewHolder {
            return EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_news_empty, parent, false
                )
            )
        }

    }

    override fun bindItem(item: IDTONewsListItem?, position: Int) {

    }

}
