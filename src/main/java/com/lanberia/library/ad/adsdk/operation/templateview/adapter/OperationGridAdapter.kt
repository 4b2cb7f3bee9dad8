/*
 * Shows a grid of operation items: every cell comes from one fixed layout, its icon and title
 * views are found once per holder, and each bind hands the item and those views to
 * OperationManager.handleOperation.
 */
package com.lanberia.library.ad.adsdk.operation.templateview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.operation.OperationManager
import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.widget.recyclerview.BaseAdapter
import com.lanberia.library.ad.widget.recyclerview.BaseViewHolder

/**
 * Operation列表适配器
 */
class OperationGridAdapter : BaseAdapter<DTOAdConfig.DTOOperationData, OperationGridAdapter.OperationGridViewHolder>() {

    /**
     * viewType is ignored, so every cell uses the same layout. Passing parent with attachToRoot
     * false gives the view its layout params without adding it to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationGridViewHolder {
        val holder = OperationGridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ad_view_view_holder_operation_grid, parent, false)

        )
        return holder
    }


    class OperationGridViewHolder(itemView: View) : BaseViewHolder<DTOAdConfig.DTOOperationData>(itemView) {

        /**
         * The !! throws a NullPointerException while the holder is built if the layout lacks this
         * id, so the layout and these ids must match.
         */
        var icon: ImageView = itemView.findViewById<ImageView>(R.id.img_icon)!!
        var title: TextView = itemView.findViewById<TextView>(R.id.tv_ad_title)!!

        /**
         * The item may be null and is passed on unchanged, together with the whole cell and the
         * two cached views; position is not used.
         */
        override fun bindItem(data: DTOAdConfig.DTOOperationData?, position: Int) {
            // 运营数据
            OperationManager.handleOperation(
                data,
                itemView,
                icon,
                title
            )
        }
    }
}
