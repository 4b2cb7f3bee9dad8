/*
 * Builds the home-screen category sections, one per category list entry. Each
 * WebsiteCategoryHomeViewHolder inflates its section layout without attaching it to the parent and
 * owns a nested list of that category's sites.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteCategoryHomeBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebsiteCategoryHomeAdapter : BaseAdapter<DTOWebsiteCategory.DTOWebsiteCategoryList, WebsiteCategoryHomeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteCategoryHomeViewHolder {
        return WebsiteCategoryHomeViewHolder(ViewHolderWebsiteCategoryHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
