/*
 * Builds the rows of a website category list. Each row inflates the category layout without
 * attaching it to the parent, and WebsiteCategoryViewHolder binds the icon and title and handles
 * taps.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteCategoryBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebsiteCategoryAdapter : BaseAdapter<DTOWebsiteCategory.DTOWebsiteCategoryList, WebsiteCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteCategoryViewHolder {
        return WebsiteCategoryViewHolder(ViewHolderWebsiteCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
