/*
 * Hosts the news channels as ViewPager pages tied to a TabLayout, with one CustomNewListFragment
 * per channel. Once the view exists, loadChannels asks CpuChannelListManager for the channel list
 * using the configured app id and the sdk place id. On success each channel's id and name become a
 * page. On error, the channels that AdConfigManager holds for the place id are used instead. The
 * refresh view scrolls the current page to the top and then starts its pull-down refresh, which
 * reloads page 1.
 */
package com.lanberia.library.ad.content.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.baidu.mobads.sdk.api.CpuChannelListManager
import com.baidu.mobads.sdk.api.CpuChannelResponse
import com.google.android.material.tabs.TabLayout
import com.lanberia.library.ad.R
import com.lanberia.library.ad.content.news.adapter.CustomNewsViewPagerAdapter
import app.ad.config.AdConfigManager
import app.ad.config.AdSdkContext
import app.sdk.common.ad.content.news.navigator.NewsTitleAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Description: 资讯 Fragment
 */
class CustomNewsFragment : Fragment() {


  private var viewPager: ViewPager? = null
  private var refreshView: RelativeLayout? = null
  private var tabLayout: TabLayout? = null
  /**
   * Null until a channel list has been applied; until then, onRefreshClick and refreshCurrentPage
   * do nothing.
   */
  private var pagerAdapter: CustomNewsViewPagerAdapter? = null

  private fun loadChannels() {
    val args = this.arguments
    // With no arguments both ids stay empty strings, and they are still passed to the request and
    // to every page.
    var placeId = ""
    var sdkPlaceId = ""
    if (null != args) {
      placeId = args.getString(ARG_PLACE_ID, "")
      sdkPlaceId = args.getString(ARG_SDK_PLACE_ID, "")
    }


    val cpuChannelListManager = CpuChannelListManager(context, object : CpuChannelListManager.CpuChannelListListener {
      override fun onChannelListLoaded(channelList: List<CpuChannelResponse>?) {
        // The listener can fire after the fragment is detached, and childFragmentManager throws
        // for a fragment that is not attached.
        if (!isAdded) return
        val fragments: MutableList<CustomNewListFragment> = ArrayList()
        val channelTitles: MutableList<String> = ArrayList()
        if (channelList != null) {
          for (resp in channelList) {
            // Channel ids are turned into strings for the page arguments, and a null name becomes
            // an empty tab title.
            fragments.add(CustomNewListFragment.newInstance(resp.getChannelId().toString(), placeId,sdkPlaceId))
            channelTitles.add(resp.getChannelName() ?: "")
            // The adapter, tab binding and offscreen limit are rebuilt after each channel is
            // added, so after the last pass the pager holds every channel. A null or empty list
            // leaves the pager with no adapter.
            pagerAdapter = CustomNewsViewPagerAdapter(childFragmentManager, fragments, channelTitles)
            viewPager?.adapter = pagerAdapter
            val commonNavigator = CommonNavigator(activity)
            val newsTitleAdapter = NewsTitleAdapter(channelTitles)
            newsTitleAdapter.setOnItemClickListener(object : NewsTitleAdapter.OnItemClickListener {
              override fun onItemClick(v: View?, position: Int) {
                viewPager?.currentItem = position
              }
            })
            commonNavigator.adapter = newsTitleAdapter
            tabLayout?.setupWithViewPager(viewPager)
            // The limit equals the page count, so every page, once created, stays alive instead of
            // being destroyed when swiped away.
            viewPager?.offscreenPageLimit = fragments.size
          }
        }
      }

      override fun onChannelListError(errorMessage: String, errorCode: Int) {
        // Any error falls back to the configured channels; the message and code are not used.
        loadChannelsFromConfig(placeId,sdkPlaceId)
      }
    })
    cpuChannelListManager.loadChannelList(AdSdkContext.baiduAppId, sdkPlaceId)
  }

  // 频道列表拉取失败时，改用配置中的频道
  private fun loadChannelsFromConfig(placeId:String,sdkPlaceId: String) {
    val channelList = AdConfigManager.channelsFor(placeId)
    val fragments: MutableList<CustomNewListFragment> = ArrayList()
    val channelTitles: MutableList<String> = ArrayList()
    channelList.forEach { resp ->
      if (resp?.channelId != null) {
        fragments.add(CustomNewListFragment.newInstance(resp.channelId, placeId,sdkPlaceId))
        channelTitles.add(resp.title ?: "")
      }
      pagerAdapter = CustomNewsViewPagerAdapter(childFragmentManager, fragments, channelTitles)
      viewPager?.adapter = pagerAdapter
      val commonNavigator = CommonNavigator(activity)
      val newsTitleAdapter = NewsTitleAdapter(channelTitles)
      newsTitleAdapter.setOnItemClickListener { v, position -> viewPager?.currentItem = position }
      commonNavigator.adapter = newsTitleAdapter
      tabLayout?.setupWithViewPager(viewPager)
      viewPager?.offscreenPageLimit = fragments.size
    }

  }

  private fun setupRefreshClick() {
    refreshView?.setOnClickListener(this::onRefreshClick)
  }
  private fun onRefreshClick(view: View?) {
    // Nothing happens until channels have loaded and the current index falls within the adapter.
    val channelListAdapter = pagerAdapter ?: return
    val current = viewPager?.currentItem ?: return
    if (channelListAdapter.count > current) {
      // Scrolls the list to the top first. autoRefresh then fires the page's refresh listener,
      // which loads page 1.
      refreshCurrentPage()
      channelListAdapter.getItem(current).autoRefresh()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.ad_fragment_news, container, false)
    rootView?.run {
      viewPager = findViewById(R.id.view_page_news)
      refreshView = findViewById(R.id.refresh)
      tabLayout = findViewById(R.id.tab_layout_news)
    }
    // Attached here because refreshView was found just above; setupRefreshClick needs it.
    setupRefreshClick()
    return rootView
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs for every new view, so a recreated view requests the channel list again and builds a
    // new adapter.
    loadChannels()
  }

  /**
   * 将当前页滚动到顶部
   */
  fun refreshCurrentPage() {
    viewPager?.apply {
      val adapter = pagerAdapter
      // With three pages and currentItem 2, the count 3 is greater than 2, so page 2 scrolls; with
      // no adapter nothing happens.
      if (adapter != null && adapter.count > currentItem) {
        val currentFragment = adapter.getItem(currentItem)
        currentFragment.scrollToTop()
      }
    }
  }

  companion object {
    private const val ARG_PLACE_ID = "arg_place_id"
    private const val ARG_SDK_PLACE_ID = "arg_sdk_place_id"

    /**
     * Page fragments read the same two argument keys, so both ids pass unchanged to every channel
     * page.
     */
    fun newInstance(placeId: String,sdkPlaceId:String): CustomNewsFragment {
      val args = Bundle()
      args.putString(ARG_PLACE_ID, placeId)
      args.putString(ARG_SDK_PLACE_ID, sdkPlaceId)
      val fragment = CustomNewsFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
