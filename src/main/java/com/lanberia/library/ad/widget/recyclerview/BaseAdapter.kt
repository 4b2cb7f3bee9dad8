/*
 * Generic RecyclerView adapter that keeps its rows in a mutable list, hands each holder its item
 * and relays the holder's click and long-click events to the adapter-level listeners. appendItems
 * and replaceItems change the list and then notify RecyclerView. onItemMove swaps rows for the
 * touch-helper callback; long-press drag is off and swipes change nothing.
 */
package com.lanberia.library.ad.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>(),
    DefaultTouchHelperCallback.ItemTouchCallback {

    var items: MutableList<T>? = ArrayList()
    var itemClickListener: BaseViewHolder.ItemClickListener<T>? = null
    var itemLongClickListener: BaseViewHolder.ItemLongClickListener<T>? = null

    /**
     * 追加数据到列表末尾
     */
    fun appendItems(items: Collection<T>?) {
        ensureList()
        // The insert position is the old size. For example, 3 rows plus 2 new items are inserted
        // at positions 3 and 4.
        val position = itemCount
        items?.let { this.items?.addAll(it) }
        if (items != null) {
            notifyItemRangeInserted(position, items.size)
            notifyItemRangeChanged(position, items.size)
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        if (this.items != null) {
            count = items?.size ?: 0
        }
        return count
    }

    override fun isLongPressDragEnabled() = false

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        items?.let {
            Collections.swap(it, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemSwiped(position: Int, direction: Int) {
    }

    private fun ensureList() {
        if (items == null) {
            items = mutableListOf()
        }
    }

    fun getItem(position: Int): T? {
        // Returns null instead of throwing for a negative index or one at or past the list size,
        // so bindItem must accept a null item.
        if (position > itemCount || position < 0) {
            return null
        }
        if (position > (items?.size ?: 0) - 1) {
            return null
        }
        return items?.get(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: T? = getItem(position)
        holder?.bind(item, position)
        // New wrapper listeners are made on every bind and read the adapter's listener fields at
        // click time, so listeners assigned later still take effect.
        holder?.clickListener = object : BaseViewHolder.ItemClickListener<T> {
            override fun onItemClick(item: T?, itemPosition: Int) {
                itemClickListener?.onItemClick(item, itemPosition)
            }
        }
        holder?.longClickListener = object : BaseViewHolder.ItemLongClickListener<T> {
            override fun onItemLongClick(item: T?, itemPosition: Int) {
                itemLongClickListener?.onItemLongClick(item, itemPosition)
            }
        }
        holder?.setCallback(object : BaseViewHolder.BindCallback<T> {})
    }

    fun replaceItems(items: Collection<T>?) {
        ensureList()
        this.items?.clear()
        items?.let { this.items?.addAll(it) }
        notifyDataSetChanged()
    }
}
