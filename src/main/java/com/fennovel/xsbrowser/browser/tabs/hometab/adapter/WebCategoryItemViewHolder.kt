/*
 * Shows one site of a category by its title; on click it passes the site's url to SearchManager,
 * or the title when the url is missing.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList
import com.fennovel.xsbrowser.databinding.ViewHolderHomeWebCatoryItemBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.search.SearchManager

class WebCategoryItemViewHolder(val binding: ViewHolderHomeWebCatoryItemBinding) : BaseViewHolder<DTOWebList.DTOWebCategoryItem>(binding.root) {
    /**
     * A null item leaves the old title showing on a recycled holder.
     */
    override fun bind(data: DTOWebList.DTOWebCategoryItem?, position: Int) {
        data?.let {
            binding.title.text = it.title
        }
    }

    override fun onItemClick(data: DTOWebList.DTOWebCategoryItem?, position: Int) {
        super.onItemClick(data, position)
        data?.let {
            // Without a url the title is searched instead
            if (it.url.isNullOrEmpty()) {
                // An empty url counts as missing, and the title may itself be null.
                SearchManager.getInstance().search(it.title)
            } else {
                SearchManager.getInstance().search(it.url)
            }
        }
    }
}
