/*
 * Shows one bookmark's title and url in a search-page row.
 */
package com.fennovel.xsbrowser.browser.search.adapter

import app.entity.BookmarkEntity
import com.fennovel.xsbrowser.databinding.ViewHolderSearchWebBookmarkBinding
import com.dorromex.baselib.recycler.BaseViewHolder

/**
 * 搜索页书签的ViewHolder
 */
class SearchBookmarkViewHolder(val binding: ViewHolderSearchWebBookmarkBinding) :
    BaseViewHolder<BookmarkEntity?>(binding.root) {
    /**
     * A null entity sets nothing, so the row keeps the text it last showed.
     */
    override fun bind(entity: BookmarkEntity?, position: Int) {
        if (entity != null) {
            binding.title.text = entity.title
            binding.url.text = entity.url
        }
    }
}
