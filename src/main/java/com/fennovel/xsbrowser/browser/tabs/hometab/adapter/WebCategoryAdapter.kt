/*
 * Adapter for the outer list of web categories; each row is a WebCategoryViewHolder, which runs
 * its own grid of sites.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList
import com.fennovel.xsbrowser.databinding.ViewHolderHomeWebCatoryBinding
import com.dorromex.baselib.recycler.BaseAdapter

class WebCategoryAdapter : BaseAdapter<DTOWebList.DTOWebCategory, WebCategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebCategoryViewHolder {
        // The row is inflated with attachToRoot false, because the RecyclerView attaches it
        // itself.
        return WebCategoryViewHolder(
            ViewHolderHomeWebCatoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
