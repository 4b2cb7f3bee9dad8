/*
 * ItemTouchHelper asks getMovementFlags which drags are allowed and reports finished moves through
 * onMove. Each move and swipe is forwarded with adapter positions to the ItemTouchCallback, which
 * also decides whether a long press starts a drag.
 */
package com.lanberia.library.ad.widget.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表拖拽与侧滑回调，把移动和侧滑交给 ItemTouchCallback
 */
class DefaultTouchHelperCallback(private val callback: ItemTouchCallback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grid items can be dragged in four directions, while list items can only be dragged up
        // and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // The swipe flags are 0, so ItemTouchHelper starts no swipes under these flags.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return callback.isLongPressDragEnabled()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        callback.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the item has moved. The ItemTouchCallback therefore
        // has to reorder its data for the list to match.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        callback.onItemSwiped(viewHolder.adapterPosition, direction)
    }

    interface ItemTouchCallback {
        fun isLongPressDragEnabled(): Boolean

        fun onItemMove(fromPosition: Int, toPosition: Int)

        fun onItemSwiped(position: Int, direction: Int)
    }
}
