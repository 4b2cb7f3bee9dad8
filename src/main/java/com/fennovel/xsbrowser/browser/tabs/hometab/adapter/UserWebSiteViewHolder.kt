/*
 * Shows one saved website with its icon and title. A tap hands the site's URL to
 * BrowserCallbackManager, and a long press opens the edit screen.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteBinding
import app.entity.WebsiteEntity
import app.listener.BrowserCallbackManager
import app.util.loadImage

class UserWebSiteViewHolder(viewBinding: ViewHolderUserWebsiteBinding)
    : BaseUserWebSiteViewHolder(viewBinding.root) {

    val binding: ViewHolderUserWebsiteBinding = viewBinding

    /**
     * A null item still runs: the fallback icon is shown and the title is set to null.
     */
    override fun bind(item: WebsiteEntity?, position: Int) {

        // ic_wz is shown when the site has no icon.
        binding.icon.loadImage(item?.iconUrl ?: R.drawable.ic_wz)
        binding.title.text = item?.title
    }

    override fun onItemClick(item: WebsiteEntity?, position: Int) {
        super.onItemClick(item, position)

        // A null item passes a null URL.
        BrowserCallbackManager.getInstance().notifyUrlSelected(item?.url)
    }

    override fun onItemLongClick(item: WebsiteEntity?, position: Int) {
        super.onItemLongClick(item, position)

        ARouter.getInstance()
            .build("/browser/websiteEdit")
            .navigation()
    }
}
