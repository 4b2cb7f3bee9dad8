/*
 * Binds one row of a category's website list, using the same logic as the home section's site
 * rows. Each bind shows the icon, title and description and queries the website database for
 * entries matching the title and URL: a match shows the saved marker, and no match shows the add
 * button. Add stores the site with the current time and asks the adapter to rebind the row at its
 * bound position. A row tap opens the URL through the search manager and routes to the browser
 * home page.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.View
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteList
import com.fennovel.xsbrowser.database.WebSiteDatabase
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteItemBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.toast.ImageLoader
import app.entity.WebsiteEntity
import app.search.SearchManager
import com.alibaba.android.arouter.launcher.ARouter

class WebsiteListViewHolder(
    private val adapter: WebsiteListAdapter,
    private val binding: ViewHolderWebsiteItemBinding) : BaseViewHolder<DTOWebsiteList.DTOWebsiteListItem>(binding.root) {

    override fun bind(data: DTOWebsiteList.DTOWebsiteListItem?, position: Int) {
        data?.apply dto@{
            ImageLoader.loadImageUrl(binding.iconView, iconUrl)
            binding.thirdTextView.text = title
            binding.secondTextView.text = desc
            // A saved site shows the marker instead of the add button
            val count = WebSiteDatabase.getInstance()?.websiteDao?.countByTitleAndUrl(title, this.url) ?: 0
            if (count > 0) {
                binding.fourthTextView.visibility = View.VISIBLE
                binding.firstTextView.visibility = View.GONE
            } else {
                binding.fourthTextView.visibility = View.GONE
                binding.firstTextView.visibility = View.VISIBLE
            }
            binding.firstTextView.setOnClickListener {
                val entity = WebsiteEntity().apply {
                    time = System.currentTimeMillis()
                    // The dto label reaches the bound item; without it, title would be the
                    // entity's own field.
                    title = this@dto.title
                    url = this@dto.url
                    iconUrl = this@dto.iconUrl
                }
                WebSiteDatabase.getInstance()?.websiteDao?.insert(entity)
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onItemClick(data: DTOWebsiteList.DTOWebsiteListItem?, position: Int) {
        super.onItemClick(data, position)
        data?.apply {
            SearchManager.getInstance().search(this.url)
            ARouter.getInstance().build("/browser/homepage").navigation()
        }
    }

}
