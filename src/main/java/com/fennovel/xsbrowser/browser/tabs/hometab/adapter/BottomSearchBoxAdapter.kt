/*
 * Adapter for the bottom search-box list. It holds AppConfigBean.DTOSearchBox items and shows each
 * one in a BottomSearchBoxViewHolder. Only holder creation is defined here; everything else is
 * inherited from BaseAdapter.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.databinding.ViewHolderBottomSearchboxBinding
import com.fennovel.xsbrowser.http.bean.AppConfigBean
import com.dorromex.baselib.recycler.BaseAdapter

class BottomSearchBoxAdapter : BaseAdapter<AppConfigBean.DTOSearchBox,
        BottomSearchBoxViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSearchBoxViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ViewHolderBottomSearchboxBinding.inflate(inflater, parent, false)
        return BottomSearchBoxViewHolder(binding)
    }
}
