/*
 * Groups the load-more operations for a list adapter. They read the LoadMoreView and the current
 * LoadMoreStatus, report whether loading is under way, take a preload item count and bind the
 * load-more row to a BaseViewHolder.
 */
package h.o.a.a.a.module

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import h.o.a.a.a.loadmore.LoadMoreStatus
import h.o.a.a.a.loadmore.LoadMoreView

class LoadMoreModule{
  
  fun getLoadMoreView():LoadMoreView{
    TODO()
  }
  
  fun getLoadMoreStatus():LoadMoreStatus{
    TODO()
  }
  
  fun isLoadingMore():Boolean{
    return false;
  }
  
  fun setPreloadNumber(preloadItemNumber:Int){
  }
  
  fun setupLoadMoreView(holder:BaseViewHolder){
  }
  
}
