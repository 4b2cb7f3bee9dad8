/*
 * Adapter for one hot-word page. It holds HotWordBean.Word items and creates a
 * HotWordPageItemViewHolder for each cell; everything else is inherited from BaseAdapter.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean
import com.fennovel.xsbrowser.databinding.ViewHolderHotWordPageItemBinding
import com.dorromex.baselib.recycler.BaseAdapter

class HotWordPageItemAdapter : BaseAdapter<HotWordBean.Word,
        HotWordPageItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotWordPageItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Not attached to the parent, because the RecyclerView adds the view itself.
        val binding = ViewHolderHotWordPageItemBinding.inflate(inflater, parent, false)

        return HotWordPageItemViewHolder(binding)
    }
}
