/*
 * Adapter for a user-website page that mixes site cells with an add cell. Items whose isAddButton
 * is true get view type 1 and a UserWebSiteAddViewHolder. All other items get type 0 and a
 * UserWebSiteViewHolder. Both holder types share BaseUserWebSiteViewHolder, so one item list can
 * hold both.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteAddBinding
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteBinding
import com.dorromex.baselib.recycler.BaseAdapter
import app.entity.WebsiteEntity

class UserWebsiteAdapter : BaseAdapter<WebsiteEntity, BaseUserWebSiteViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A null item, or an isAddButton that is false or null, gives type 0.
        return if (getItem(position)?.isAddButton == true) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseUserWebSiteViewHolder {

        // The type returned by getItemViewType picks which layout to inflate; any value other than
        // 1 gives a site cell.
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewHolderUserWebsiteAddBinding.inflate(inflater, parent, false)
            UserWebSiteAddViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewHolderUserWebsiteBinding.inflate(inflater, parent, false)
            UserWebSiteViewHolder(binding)
        }
    }

}
