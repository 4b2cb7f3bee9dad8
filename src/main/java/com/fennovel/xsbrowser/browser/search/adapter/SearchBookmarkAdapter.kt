/*
 * Supplies bookmark rows for the search page; only view-holder creation is defined here, and
 * everything else is inherited from BaseAdapter.
 */
package com.fennovel.xsbrowser.browser.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.entity.BookmarkEntity
import com.fennovel.xsbrowser.databinding.ViewHolderSearchWebBookmarkBinding
import com.dorromex.baselib.recycler.BaseAdapter

/**
 * 搜索页书签的Adapter
 */
class SearchBookmarkAdapter :
    BaseAdapter<BookmarkEntity?, SearchBookmarkViewHolder?>() {
    /**
     * Every view type gets the same bookmark layout, inflated unattached so RecyclerView can
     * attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBookmarkViewHolder {
        return SearchBookmarkViewHolder(ViewHolderSearchWebBookmarkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }
}
