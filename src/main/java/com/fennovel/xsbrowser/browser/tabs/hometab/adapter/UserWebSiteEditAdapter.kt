/*
 * Adapter for the reorderable edit grid. Each bound holder gets a touch-down callback that starts
 * a drag of that holder. When a drag ends, the whole site table is rewritten so the stored times
 * match the new on-screen order. BrowserUserWebsiteEditActivity attaches the drag helper and
 * handles removal.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.database.WebSiteDatabase
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteEditBinding
import com.dorromex.baselib.recycler.BaseAdapter
import app.entity.WebsiteEntity

class UserWebSiteEditAdapter : BaseAdapter<WebsiteEntity, WebUserSiteEditViewHolder>() {

    override fun onBindViewHolder(holder: WebUserSiteEditViewHolder, position: Int) {
        // The callback is set again on every bind, so a reused holder always starts a drag for
        // itself, not for the row it showed before.
        holder.setOnDownTouch {
            startDrag(holder)
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebUserSiteEditViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderUserWebsiteEditBinding.inflate(inflater, parent, false)

        return WebUserSiteEditViewHolder(binding)
    }

    override fun onDragFinished() {
        super.onDragFinished()

        // Rewrite all sites so the stored sort times follow the new order
        WebSiteDatabase.getInstance()?.websiteDao?.clear()
        // Example with three items and a clock reading 1000: the times become about 1000, 1001 and
        // 1002. Adding the index keeps the times strictly increasing even when the clock does not
        // change between items.
        items.forEachIndexed { index, item -> item.time = System.currentTimeMillis() + index }
        WebSiteDatabase.getInstance()?.websiteDao?.insert(items)
    }
}
