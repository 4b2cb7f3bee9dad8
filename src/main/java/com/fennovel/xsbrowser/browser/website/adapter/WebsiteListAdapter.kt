/*
 * Builds the rows of a flat website list. It passes itself into each WebsiteListViewHolder so the
 * holder can have this adapter redraw a row once its site has been saved.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteList
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteItemBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebsiteListAdapter : BaseAdapter<DTOWebsiteList.DTOWebsiteListItem, WebsiteListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteListViewHolder {
        return WebsiteListViewHolder(this, ViewHolderWebsiteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
