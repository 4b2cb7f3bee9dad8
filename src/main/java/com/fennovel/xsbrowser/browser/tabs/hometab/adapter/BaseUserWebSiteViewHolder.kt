/*
 * Common holder type that lets UserWebsiteAdapter show site cells and the add cell in one list.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.View
import com.dorromex.baselib.recycler.BaseViewHolder
import app.entity.WebsiteEntity

abstract class BaseUserWebSiteViewHolder(view: View) : BaseViewHolder<WebsiteEntity>(view)
