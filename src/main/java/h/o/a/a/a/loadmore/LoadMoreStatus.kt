package h.o.a.a.a.loadmore

/**
 * Load-more footer states; convert() receives one of these to choose what to draw.
 */
enum class LoadMoreStatus{
  Complete,//加载完成
  Loading,//正在加载更多
  Fail,//加载失败
  End,//已经全部显示
}
