/*
 * Binds one category row with its icon and title. On a tap it routes to the website list screen,
 * passing the category's id and title under the keys id and title.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteCategoryBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.toast.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter

class WebsiteCategoryViewHolder(
    private val binding: ViewHolderWebsiteCategoryBinding) : BaseViewHolder<DTOWebsiteCategory.DTOWebsiteCategoryList>(binding.root) {

    override fun bind(data: DTOWebsiteCategory.DTOWebsiteCategoryList?, position: Int) {
        data?.apply {
            ImageLoader.loadImageUrl(binding.icon, iconUrl)
            binding.title.text = title
        }
    }

    override fun onItemClick(data: DTOWebsiteCategory.DTOWebsiteCategoryList?, position: Int) {
        // Null data skips navigation after the base handler has run.
        super.onItemClick(data, position)
        data?.apply {
            ARouter.getInstance().build("/browser/websiteList").withInt("id", id).withString("title", title).navigation()
        }
    }

}
