package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteBinding
import app.base.lib.image.ImageLoader
import app.browser.common.database.entity.WebSiteEntity
import app.listener.BrowserCallbackManager

class UserWebSiteViewHolder(viewBinding: ViewHolderUserWebsiteBinding)
    : BaseUserWebSiteViewHolder(viewBinding.root) {

    val binding: ViewHolderUserWebsiteBinding = viewBinding

    override fun bind(item: WebSiteEntity?, position: Int) {

        // Corner radius 8; ic_wz is the placeholder.
        ImageLoader.loadRounded(binding.icon, item?.icon, R.drawable.ic_wz, 8)
        binding.title.text = item?.title
    }

    override fun onItemClick(item: WebSiteEntity?, position: Int) {
        super.onItemClick(item, position)

        // A null item reports a null url.
        BrowserCallbackManager.getInstance().notifyUrlSelected(item?.url)
    }

    override fun onItemLongClick(item: WebSiteEntity?, position: Int) {
        super.onItemLongClick(item, position)

        ARouter.getInstance()
            .build("/browser/websiteEdit")
            .navigation()
    }
}
