/*
 * Adapter for the sites inside one category; WebCategoryViewHolder creates one per row and fills
 * it with that category's list through replaceAll.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList
import com.fennovel.xsbrowser.databinding.ViewHolderHomeWebCatoryItemBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebCategoryItemAdapter : BaseAdapter<DTOWebList.DTOWebCategoryItem, WebCategoryItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebCategoryItemViewHolder {
        // viewType is ignored, so every site uses the same layout.
        return WebCategoryItemViewHolder(
            ViewHolderHomeWebCatoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
