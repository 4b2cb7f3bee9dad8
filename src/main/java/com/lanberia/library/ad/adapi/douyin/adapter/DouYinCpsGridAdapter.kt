/*
 * Creates grid-style view holders for a RecyclerView adapter over DTODouYinCpsGridItem entries.
 * Each holder wraps a newly inflated grid item binding, and BaseAdapter supplies the rest of the
 * adapter behaviour.
 */
package com.lanberia.library.ad.adapi.douyin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsGrid
import com.lanberia.library.ad.databinding.AdViewHolderDouyinGirdBinding
import com.lanberia.library.ad.widget.recyclerview.BaseAdapter

/**
 * 题目：      抖音宫格类型cps广告
 */
class DouYinCpsGridAdapter :
    BaseAdapter<DTODouYinCpsGrid.DTODouYinCpsGridItem, DouYinCpsGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DouYinCpsGridViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val gridBinding = AdViewHolderDouyinGirdBinding.inflate(layoutInflater, parent, false)
        return DouYinCpsGridViewHolder(gridBinding)
    }

}
