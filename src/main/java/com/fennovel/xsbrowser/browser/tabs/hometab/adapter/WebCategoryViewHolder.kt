/*
 * Renders one category row as a bracketed title over a four-column grid of its sites, driven by a
 * nested WebCategoryItemAdapter. Clicking the row itself searches the category url, but only when
 * one is set.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList
import com.fennovel.xsbrowser.databinding.ViewHolderHomeWebCatoryBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.search.SearchManager

class WebCategoryViewHolder(val binding: ViewHolderHomeWebCatoryBinding) : BaseViewHolder<DTOWebList.DTOWebCategory>(binding.root) {

    /**
     * The adapter is made once per holder and kept across rebinds, so each bind only swaps its
     * data.
     */
    private val itemAdapter = WebCategoryItemAdapter()
    init {
        binding.list.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = itemAdapter
        }
    }
    override fun bind(data: DTOWebList.DTOWebCategory?, position: Int) {
        data?.let {
            // A title of News shows as [News], and a null title shows as [null].
            binding.title.text = "[${it.title}]"
            itemAdapter?.replaceAll(it.list)
        }
    }

    override fun onItemClick(data: DTOWebList.DTOWebCategory?, position: Int) {
        super.onItemClick(data, position)
        data?.let {
            val url = it.url
            if (url != null) {
                SearchManager.getInstance().search(url)
            }
        }
    }

}
