/*
 * Builds the site rows nested inside a home category section. It passes itself into each
 * WebsiteCategoryHomeItemViewHolder so the holder can ask this adapter to redraw a row after its
 * site is saved.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteItemBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebsiteCategoryHomeItemAdapter : BaseAdapter<DTOWebsiteCategory.DTOWebsiteList, WebsiteCategoryHomeItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteCategoryHomeItemViewHolder {
        return WebsiteCategoryHomeItemViewHolder(this, ViewHolderWebsiteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
