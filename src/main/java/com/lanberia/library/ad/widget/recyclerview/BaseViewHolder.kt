/*
 * Base holder that wires click and long-click on the whole row, then hands the item to the
 * subclass's bindItem.
 */
package com.lanberia.library.ad.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface BindCallback<T>

    var clickListener: ItemClickListener<T>? = null
    var longClickListener: ItemLongClickListener<T>? = null

    /**
     * 处理item的数据和事件
     */
    fun bind(item: T?, position: Int) {
        itemView.setOnClickListener {
            onClicked(item, position)
            // The subclass hook gets the position captured at bind time, while the listener gets
            // layoutPosition, which follows moves made after binding.
            clickListener?.onItemClick(item, layoutPosition)
        }
        itemView.setOnLongClickListener {
            onLongClicked(item, position)
            longClickListener?.onItemLongClick(item, layoutPosition)
            false // pass it on
        }
        // bindItem runs after the row listeners are set, so a subclass may replace them.
        bindItem(item, position)
    }

    fun setCallback(callback: BindCallback<T>?) {}
    open fun onClicked(item: T?, position: Int) {}
    open fun onLongClicked(item: T?, position: Int) {}
    abstract fun bindItem(item: T?, position: Int)

    interface ItemClickListener<T> {
        fun onItemClick(item: T?, position: Int)
    }

    interface ItemLongClickListener<T> {
        fun onItemLongClick(item: T?, position: Int)
    }

}
