/*
 * Binds one site row in a home category section and handles its taps. Each bind fills in the icon,
 * title and description, then counts saved database entries with the same title and URL to show
 * either the saved marker or the add button. Tapping add saves the site and has the owning adapter
 * rebind the row, so the count runs again. Tapping the row opens the URL through the search
 * manager and routes to the browser home page.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import android.view.View
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.database.WebSiteDatabase
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteItemBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.toast.ImageLoader
import app.entity.WebsiteEntity
import app.search.SearchManager
import com.alibaba.android.arouter.launcher.ARouter

class WebsiteCategoryHomeItemViewHolder(
    private val adapter: WebsiteCategoryHomeItemAdapter,
    private val binding: ViewHolderWebsiteItemBinding) : BaseViewHolder<DTOWebsiteCategory.DTOWebsiteList>(binding.root) {

    override fun bind(data: DTOWebsiteCategory.DTOWebsiteList?, position: Int) {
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
                    // The dto label reaches the bound item; a bare title here would name the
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

    override fun onItemClick(data: DTOWebsiteCategory.DTOWebsiteList?, position: Int) {
        super.onItemClick(data, position)
        data?.apply {
            SearchManager.getInstance().search(this.url)
            ARouter.getInstance().build("/browser/homepage").navigation()
        }
    }

}
