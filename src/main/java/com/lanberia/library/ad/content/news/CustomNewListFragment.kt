/*
 * Shows one news channel as a list with pull-down refresh and pull-up load-more. onCreate reads
 * the channel and place ids from the arguments. onViewCreated builds a NewsLoaderImpl and wires up
 * the adapter and the refresh listener, and the first onResume of each view fetches page 1. Every
 * fetch goes through loadNews, which moves the shared page counter before calling the loader. The
 * callback then stops both animations, replaces or appends adapter items, and shows the error
 * panel whenever the adapter is empty.
 */
package com.lanberia.library.ad.content.news

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.library.ad.R
import com.lanberia.library.ad.content.news.adapter.CustomNewsListAdapter
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.sdk.common.ad.content.news.loader.NewsLoadCallback
import app.sdk.common.ad.content.news.loader.NewsLoader
import app.sdk.common.ad.content.news.loader.NewsLoaderImpl

/**
 * Description: 资讯列表
 */
class CustomNewListFragment : Fragment() {
  private var refreshLayout: SmartRefreshLayout? = null
  private var recyclerView: RecyclerView? = null
  private var errorView: RelativeLayout? = null
  private var errorRetryView: TextView? = null
  private var fetchTipsView: TextView? = null
  private var adapter: CustomNewsListAdapter? = null
  /**
   * Stays null if there was no activity in onViewCreated; loadNews then still moves page but
   * fetches nothing.
   */
  private var newsLoader: NewsLoader? = null



  private var channelId: String? = null
  private var placeId: String? = null
  private var sdkPlaceId: String? = null

  /**
   * Last page requested: it is 1 after any refresh and goes up before each load-more.
   */
  private var page = 1

  /**
   * The first fetch waits for the first onResume instead of view creation, and runs once per
   * created view; later resumes of the same view leave the list as it is.
   */
  private var pendingLoad = true
  private var handler: Handler? = null

  private fun readArguments() {
    try {
      // With no arguments all three ids stay null; with arguments, a missing key reads as an empty
      // string.
      val arguments = this.arguments ?: return
      channelId = arguments.getString(ARG_CHANNEL_ID, "")
      placeId = arguments.getString(ARG_PLACE_ID, "")
      sdkPlaceId = arguments.getString(ARG_SDK_PLACE_ID, "")
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments()
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {

    val view = inflater.inflate(R.layout.fragment_news_list, container, false)
    view?.run {
      refreshLayout = findViewById(R.id.refresh_layout)
      recyclerView = findViewById(R.id.recycler_news_list)
      errorView = findViewById(R.id.rel_error)
      errorRetryView = findViewById(R.id.tv_error_retry)
      fetchTipsView = findViewById(R.id.tv_fetch_tips)
    }
    return view
  }

  override fun onResume() {
    super.onResume()
    if(pendingLoad) {
      // Cleared before loading so that only the first resume of each view starts an automatic fetch.
      pendingLoad = false
      // Plays only the header animation without calling the listener's onRefresh, so loadNews
      // below is the only fetch, and finishRefresh in the callback ends the animation.
      refreshLayout?.autoRefreshAnimationOnly()
      loadNews(channelId, true)
    }
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let {
      // Only built when an activity is attached; otherwise newsLoader keeps its earlier value.
      newsLoader = NewsLoaderImpl(
        it,placeId, sdkPlaceId)
    }
    setupViews()
    setupClickListeners()
    // Re-armed for every new view, so a recreated view fetches page 1 again into its fresh adapter
    // on the next resume.
    pendingLoad = true
  }

  private fun setupViews() {
    recyclerView?.layoutManager = LinearLayoutManager(activity)
    adapter = CustomNewsListAdapter()
    recyclerView?.adapter = adapter
    // Pull-down reloads page 1; pull-up asks for the next page.
    refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        loadNews(channelId, true)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadNews(channelId, false)
      }
    })
  }

  private fun setupClickListeners() {
    // Consumes taps on the error panel so they do not reach the list beneath it; only the retry
    // text acts.
    errorView?.setOnClickListener(this::ignoreClick)
    errorRetryView?.setOnClickListener(this::onRetryClick)
  }

  private fun ignoreClick(view: View?) {}
  private fun onRetryClick(view: View?) {
    // If the retried refresh also fails, updateErrorVisibility shows the panel again when the
    // adapter is still empty.
    errorView?.visibility = View.GONE
    loadNews(channelId, true)
  }



  /**
   * From page 3, a load-more requests page 4 and a refresh requests page 1.
   */
  private fun loadNews(channelId: String?, onRefresh: Boolean) {
    if (onRefresh) {
      page = 1
    } else {
      page++
    }
    newsLoader?.load(channelId, page, onRefresh,
      object: NewsLoadCallback {
        override fun onSuccess(
          dtoList: List<IDTONewsListItem>?,
          totalCount: Int,
          onRefresh: Boolean
        ) {
          refreshLayout?.finishRefresh()
          refreshLayout?.finishLoadMore()
          // The banner only appears for refreshes that return a non-null list, and it shows
          // totalCount, not the list size.
          if (onRefresh && dtoList != null) {
            showFetchTips(totalCount)
          }
          if (onRefresh) {
            adapter?.replaceItems(dtoList)
          } else {
            adapter?.appendItems(dtoList)
          }
          updateErrorVisibility()
        }

        override fun onError() {
          // Undoes the increment from loadNews. A failed load-more of page 4 leaves page at 3, so
          // the next pull-up asks for page 4 again.
          if (!onRefresh) {
            page--
          }
          // Both are finished with a failure flag because either animation may be running.
          refreshLayout?.finishRefresh(false)
          refreshLayout?.finishLoadMore(false)
          updateErrorVisibility()
        }
      })
  }

  // 公共方法：供 CustomNewsFragment 调用
  fun scrollToTop() {
    recyclerView?.scrollToPosition(0)
  }

  // 重新加载第一页，同下拉刷新：供刷新按钮调用
  fun autoRefresh() {
    refreshLayout?.autoRefresh()
  }

  /**
   * The panel shows only when the adapter is empty, so a failed load-more over existing items
   * keeps the list visible.
   */
  private fun updateErrorVisibility() {
    adapter?.apply {
      if (itemCount == 0) {
        errorView?.visibility = View.VISIBLE
      } else {
        errorView?.visibility = View.GONE
      }
    }
  }

  private fun showFetchTips(tipsVal: Int) {
    if (handler == null) {
      // Created lazily on the main looper, so the hide runs on the UI thread.
      handler = Looper.getMainLooper().let { Handler(it) }
    }
    // Drops a hide still pending from an earlier refresh, so a quick second refresh keeps the
    // banner for a full 1.5 seconds.
    handler?.removeCallbacksAndMessages(null)
    handler?.postDelayed({ this.hideFetchTips() }, 1500)
    fetchTipsView?.visibility = View.VISIBLE
    // A positive count shows the recommended-count text; zero or a negative count shows the
    // no-update text.
    if (tipsVal > 0) {
      fetchTipsView?.text = "已为您推荐${tipsVal}条内容"
    } else {
      fetchTipsView?.text = "暂无更新"
    }
  }

  private fun hideFetchTips() {
    fetchTipsView?.visibility = View.GONE
  }

  companion object {
    private const val ARG_CHANNEL_ID = "arg_channel_id"
    private const val ARG_PLACE_ID = "arg_place_id"
    private const val ARG_SDK_PLACE_ID = "arg_sdk_place_id"

    /**
     * A null channelId reads back as an empty string in readArguments, because Bundle.getString
     * with a default also returns the default for a stored null.
     */
    fun newInstance(channelId: String?, placeId: String, sdkPlaceId: String): CustomNewListFragment {
      val args = Bundle()
      args.putString(ARG_CHANNEL_ID, channelId)
      args.putString(ARG_PLACE_ID, placeId)
      args.putString(ARG_SDK_PLACE_ID, sdkPlaceId)
      val fragment = CustomNewListFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
