/*
 * Shows one browsing-history entry's title and url in a search-page row.
 */
package com.fennovel.xsbrowser.browser.search.adapter

import com.fennovel.xsbrowser.database.entity.WebHistoryEntity
import com.fennovel.xsbrowser.databinding.ViewHolderSearchWebHistoryBinding
import com.dorromex.baselib.recycler.BaseViewHolder

/**
 * 搜索页浏览历史的ViewHolder
 */
class SearchWebHistoryViewHolder(val binding: ViewHolderSearchWebHistoryBinding) :
    BaseViewHolder<WebHistoryEntity?>(binding.root) {
    /**
     * A null entity sets nothing, so the row keeps the text from its previous binding.
     */
    override fun bind(entity: WebHistoryEntity?, position: Int) {
        if (entity != null) {
            binding.title.text = entity.title
            binding.url.text = entity.url
        }
    }
}
