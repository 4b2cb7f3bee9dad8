/*
 * Creates list-style view holders for a RecyclerView adapter over DTODouYinCpsList.DTOProduct
 * items. It inflates one product binding per holder, and BaseAdapter handles the item data.
 */
package com.lanberia.library.ad.adapi.douyin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsList
import com.lanberia.library.ad.databinding.AdViewHolderDouyinListBinding
import com.lanberia.library.ad.widget.recyclerview.BaseAdapter

/**
 * 题目：      抖音列表类型cps广告
 */
class DouYinCpsListAdapter : BaseAdapter<DTODouYinCpsList.DTOProduct, DouYinCpsListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DouYinCpsListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The binding is inflated unattached; the RecyclerView attaches the returned holder's root
        // view.
        val listBinding = AdViewHolderDouyinListBinding.inflate(layoutInflater, parent, false)
        return DouYinCpsListViewHolder(listBinding)
    }

}
