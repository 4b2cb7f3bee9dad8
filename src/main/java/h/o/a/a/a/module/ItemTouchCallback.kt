/*
 * Abstract base for drag and swipe handling on RecyclerView items. Subclasses decide whether
 * dragging is on through isDragEnabled, and react to drag start, move and end, to swipe start, end
 * and clear, and to child drawing with its dX and dY offsets. The long-press drag and swipe flags
 * have getters but no setter, so they stay at their starting values.
 */
package h.o.a.a.a.module

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemTouchCallback{
  
  abstract val isDragEnabled:Boolean
  
  /**
   * Starts true. No member here assigns it again, so getLongPressDragEnabled always returns true.
   */
  private var mLongPressDragEnabled = true
  /**
   * Starts true and is never reassigned here, so getItemViewSwipeEnabled always returns true.
   */
  private var mItemViewSwipeEnabled = true
  
  fun getLongPressDragEnabled():Boolean{
    return mLongPressDragEnabled
  }
  
  fun getItemViewSwipeEnabled():Boolean{
    return mItemViewSwipeEnabled
  }
  
  fun initViewHolder(holder:BaseViewHolder){
  }
  
  fun attachToRecyclerView(recyclerView:RecyclerView){
  }
  
  abstract fun onItemDragStart(holder:RecyclerView.ViewHolder?)
  
  abstract fun onItemMoved(source:RecyclerView.ViewHolder,target:RecyclerView.ViewHolder)
  
  abstract fun onItemDragEnd(holder:RecyclerView.ViewHolder)
  
  abstract fun onItemSwipeStart(holder:RecyclerView.ViewHolder)
  
  abstract fun onItemSwipeEnd(holder:RecyclerView.ViewHolder)
  
  abstract fun onItemSwipeClear(holder:RecyclerView.ViewHolder)
  
  abstract fun onChildDraw(
    canvas:Canvas,
    viewHolder:RecyclerView.ViewHolder,
    dX:Float,
    dY:Float,
    isCurrentlyActive:Boolean
  )
}
