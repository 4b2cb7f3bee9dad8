/*
 * Cell for the add entry in the user-website grid. A tap opens the /browser/websiteAdd route, and
 * a long press opens the edit screen, the same as a long press on a site cell.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteAddBinding
import app.entity.WebsiteEntity

class UserWebSiteAddViewHolder(viewBinding: ViewHolderUserWebsiteAddBinding)
    : BaseUserWebSiteViewHolder(viewBinding.root) {

    /**
     * The add cell has a fixed layout, so there is no item data to bind.
     */
    override fun bind(item: WebsiteEntity?, position: Int) {

    }

    override fun onItemClick(item: WebsiteEntity?, position: Int) {
        super.onItemClick(item, position)

        ARouter.getInstance()
            .build("/browser/websiteAdd")
            .navigation()
    }

    override fun onItemLongClick(item: WebsiteEntity?, position: Int) {
        super.onItemLongClick(item, position)

        ARouter.getInstance()
            .build("/browser/websiteEdit")
            .navigation()
    }
}
