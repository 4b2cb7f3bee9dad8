/*
 * Supplies browsing-history rows for the search page; only view-holder creation is defined here,
 * and everything else is inherited from BaseAdapter.
 */
package com.fennovel.xsbrowser.browser.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity
import com.fennovel.xsbrowser.databinding.ViewHolderSearchWebHistoryBinding
import com.dorromex.baselib.recycler.BaseAdapter

/**
 * 搜索页浏览历史的Adapter
 */
class SearchWebHistoryAdapter :
    BaseAdapter<WebHistoryEntity?, SearchWebHistoryViewHolder?>() {
    /**
     * Every view type gets the same history layout, inflated unattached so RecyclerView can attach
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchWebHistoryViewHolder {
        return SearchWebHistoryViewHolder(ViewHolderSearchWebHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }
}
