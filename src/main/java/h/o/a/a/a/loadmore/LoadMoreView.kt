/*
 * Abstract base for the row shown at a list's end: subclasses inflate its view and bind it for a
 * LoadMoreStatus.
 */
package h.o.a.a.a.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreView{
  
  abstract fun convert(holder:BaseViewHolder,position:Int,loadMoreStatus:LoadMoreStatus)
  
  abstract fun onCreateView(parent:ViewGroup):View
  
}
