/*
 * Base for one item type in a list adapter, typed by the item's data T. The adapter creates
 * holders through onCreateViewHolder, which inflates layoutId, binds data through convert or
 * convertPayloads, and forwards item click, long click, child click and child long click events to
 * the open hooks. Attach, detach and bound callbacks default to doing nothing. Subclasses add view
 * ids to clickViewIds and longClickViewIds to choose which child views get the child click
 * callbacks.
 */
package h.o.a.a.a.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import h.o.a.a.a.view.getItemView

abstract class BaseItemProvider<T>{
  /**
   * Has no initial value. Reading it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context:Context
  
  /**
   * Built on first access without synchronization (LazyThreadSafetyMode.NONE), so it must be
   * touched from one thread, normally the UI thread.
   */
  val clickViewIds:ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE){ArrayList<Int>()}
  val longClickViewIds:ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE){ArrayList<Int>()}
  
  /**
   * Returns the same live list, not a copy. Adding ids to the result changes this provider's
   * clickViewIds.
   */
  fun getChildClickViewIds():ArrayList<Int>{
    return clickViewIds
  }
  
  fun getChildLongClickViewIds():ArrayList<Int>{
    return longClickViewIds
  }
  
  
  @get:LayoutRes
  abstract val layoutId:Int
  
  /***
   * click event
   */
  open fun onItemClick(helper:BaseViewHolder,view:View,data:T,position:Int){
  }
  
  /***
   * long click event
   */
  open fun onItemLongClick(helper:BaseViewHolder,view:View,data:T,position:Int):Boolean{
    // The default returns false, so the long click is reported as not handled.
    return false
  }
  
  /***
   * child view click event
   */
  open fun onItemChildClick(helper:BaseViewHolder,view:View,data:T,position:Int){
  }
  
  /***
   * child long click event
   */
  open fun onItemChildLongClick(helper:BaseViewHolder,view:View,data:T,position:Int):Boolean{
    return false
  }
  
  abstract fun convert(helper:BaseViewHolder,data:T)
  
  open fun convertPayloads(
    helper:BaseViewHolder,
    data:T,
    payloads:List<Any>
  ){
  }
  
  /**
   * define when onCreateViewHolder return what BaseViewHolder
   */
  open fun onCreateViewHolder(
    parent:ViewGroup,
    viewType:Int
  ):BaseViewHolder{
    // Inflates layoutId with parent supplying layout params but not attached. RecyclerView
    // attaches the holder's view itself.
    return BaseViewHolder(parent.getItemView(layoutId));
  }
  
  /***
   * callback when ViewHolder and window binding
   */
  open fun onViewAttachedToWindow(holder:BaseViewHolder){
  }
  
  /***
   * callback when ViewHolder detached from window
   */
  open fun onViewDetachedFromWindow(holder:BaseViewHolder){
  }
  
  /***
   * callback when ViewHolder completely bound
   */
  open fun onViewHolderBound(
    viewHolder:BaseViewHolder,
    position:Int,
  ){
  }
  
}
