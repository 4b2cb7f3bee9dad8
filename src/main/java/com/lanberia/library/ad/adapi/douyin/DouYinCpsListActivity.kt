/*
 * Shows a product screen with a four-column grid, a top banner image and a two-column staggered
 * list that pages by a server-supplied cursor. onCreate builds the views and adapters first, then
 * starts the grid/banner request and the first list request, so both callbacks find their adapters
 * in place. List requests go through loadProducts, which stores the returned cursor in nextData
 * for the next load-more. The grid request sends device identifiers: an OAID from UMConfigure on
 * Android 10 and above, otherwise IMEI and Android ID. Each request body is a JSONObject string
 * passed through AesCipher.encrypt.
 */
package com.lanberia.library.ad.adapi.douyin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanberia.library.ad.R
import com.lanberia.library.ad.adapi.douyin.adapter.DouYinCpsGridAdapter
import com.lanberia.library.ad.adapi.douyin.adapter.DouYinCpsListAdapter
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsGrid
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsList
import com.lanberia.library.ad.databinding.AdActivityDouyinCpsListBinding
import com.lanberia.library.ad.net.data.ApiAdResponse
import com.lanberia.library.ad.webview.AdWebViewActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ad.config.AdSdkContext
import app.ad.lib.core.net.DouYinApi
import app.ad.net.callback.ApiAdCallback
import app.crypto2.AesCipher
import app.toast.ImageLoader
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * 抖音cps列表
 */
class DouYinCpsListActivity : Activity() {

    /**
     * Set in onCreate before anything else reads it; every later access uses safe calls, so views
     * are only touched while it is non-null.
     */
    private var binding: AdActivityDouyinCpsListBinding? = null
    private var listAdapter: DouYinCpsListAdapter? = null
    private var gridAdapter: DouYinCpsGridAdapter? = null
    /**
     * Cursor from the last successful list response; null or empty means there is no further page,
     * and load-more stops without a request.
     */
    private var nextData: String? = null
    /**
     * Banner from the latest successful grid response, read by onBannerClick; while null, banner
     * taps do nothing.
     */
    private var topBanner: DTODouYinCpsGrid.DTODouYinCpsTopBanner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdActivityDouyinCpsListBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // 沉浸状态栏
        setupStatusBar()

        // init list
        initList()
        // Both adapters are created before any request is enqueued, so a fast response never meets
        // a null adapter.
        initGrid()
        // listener
        initClickListeners()

        // 获取设备信息请求banner信息
        requestDeviceId()

        // 请求首页数据
        loadProducts(true)

        val intent = intent
        if (intent != null) {
            // A missing extra and an empty string are treated the same, and both show the fallback
            // title "商城".
            val title = intent.getStringExtra("arg_title") ?: ""
            if (TextUtils.isEmpty(title)) {
                binding?.tvTitle?.text = "商城"
            } else {
                binding?.tvTitle?.text = title
            }
        }
    }

    private fun initGrid() {
        gridAdapter = DouYinCpsGridAdapter()
        binding?.recyclerGird?.apply {
            adapter = gridAdapter
            // Four items per row in the grid.
            layoutManager = GridLayoutManager(this@DouYinCpsListActivity, 4)
        }
    }

    /**
     * 初始化list数据
     */
    private fun initList() {
        listAdapter = DouYinCpsListAdapter()
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With automatic gap handling off, the column placement is refreshed by the scroll
        // listener below instead.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding?.recyclerList?.apply {
            adapter = listAdapter
            setLayoutManager(layoutManager)
        }
        binding?.recyclerList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on every scroll state change and makes the staggered layout reassign items
                // to columns, closing gaps left by items of different heights.
                layoutManager.invalidateSpanAssignments()
            }
        })

        // Pull-to-refresh restarts from the first page; load-more continues from the stored
        // cursor.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadProducts(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadProducts(false)
            }
        })
    }

    /**
     * 设置监听
     */
    private fun initClickListeners() {
        // 返回
        binding?.imgWebBack?.setOnClickListener {
            onBackClick(it)
        }
        binding?.imgTopBanner?.setOnClickListener {
            onBannerClick(it)
        }
    }

    /**
     * 请求商品数据
     */
    private fun loadProducts(isRefresh: Boolean) {
        // Works on a local copy so a refresh can drop the cursor without clearing nextData before
        // the response arrives.
        var NextData = nextData
        if (isRefresh) {
            NextData = null
        } else if (TextUtils.isEmpty(NextData)) {
            // After the last page there is no cursor: nothing more to load.
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        val paramJson = JSONObject()
        paramJson.putOpt("search_type", 0)
        paramJson.putOpt("order_type", 0)
        // JSONObject.putOpt skips null values, so a refresh sends no next_data key at all, while a
        // load-more sends the stored cursor.
        paramJson.putOpt("next_data", NextData)
        val encrypted = AesCipher.encrypt(paramJson.toString())
        // The encrypted string is the only argument to fetchList; the response is parsed as
        // DTODouYinCpsList.
        DouYinApi.instance.service.fetchList(encrypted)
            .enqueue(object : ApiAdCallback<DTODouYinCpsList>() {
                override fun onFailure(
                    call: Call<ApiAdResponse<DTODouYinCpsList>>,
                    t: Throwable) {
                    // nextData is left unchanged on failure, so the next load-more retries with
                    // the same cursor.
                    finishRefreshAndLoad(false)
                }

                override fun onSuccess(data: DTODouYinCpsList?,
                    code: Int, message: String?) {
                    // Both refresh and load-more indicators are closed on success too.
                    finishRefreshAndLoad(true)
                    if (isRefresh) {
                        // Refresh replaces the list; load-more appends to it, so page order
                        // follows request order.
                        listAdapter?.replaceItems(data?.products)
                    } else {
                        listAdapter?.appendItems(data?.products)
                    }
                    // The cursor is stored after the items are applied; a null cursor marks the
                    // last page.
                    nextData = data?.nextData
                    // For example, a response with nextData null or "" sets no-more-data to true
                    // and hides further load-more; a non-empty cursor keeps it enabled.
                    binding?.refreshLayout?.setNoMoreData(TextUtils.isEmpty(nextData))
                }

                override fun onError(response: Response<ApiAdResponse<DTODouYinCpsList>>) {
                    finishRefreshAndLoad(false)
                }
            })

    }

    /**
     * Closes both indicators whichever one is active, so the callbacks need not track whether the
     * request was a refresh or a load-more.
     */
    private fun finishRefreshAndLoad(success: Boolean) {
        binding?.refreshLayout?.finishRefresh(success)
        binding?.refreshLayout?.finishLoadMore(success)
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding?.statusBarView)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Build.VERSION_CODES.Q is API 29; from there on the OAID path is taken instead of reading
     * IMEI.
     */
    private fun requestDeviceId() {
        // android 10以上要走OAID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestOaid()
        } else {
            loadBannerByDevice()
        }
    }

    private fun loadBannerByDevice() {
        val paramJson = JSONObject()
        // If either identifier is null, putOpt leaves its key out of the request.
        val imei = DeviceConfig.getImei(this)
        val androidId = DeviceConfig.getAndroidId(this)
        paramJson.putOpt("imei", imei)
        paramJson.putOpt("android_id", androidId)
        paramJson.putOpt("os", "android")
        val encrypted = AesCipher.encrypt(paramJson.toString())

        DouYinApi.instance.service.fetchGrid(encrypted)
            .enqueue(object : ApiAdCallback<DTODouYinCpsGrid>() {
                override fun onFailure(
                    call: Call<ApiAdResponse<DTODouYinCpsGrid>>,
                    t: Throwable) {
                    // A failed grid request also closes the list's refresh and load-more
                    // indicators with a failed state.
                    finishRefreshAndLoad(false)
                }

                override fun onSuccess(data: DTODouYinCpsGrid?,
                    code: Int, message: String?) {
                    // The grid items, the banner image and the click target are all replaced
                    // together from the same response.
                    gridAdapter?.replaceItems(data?.list)
                    ImageLoader.loadImageUrl(
                        binding?.imgTopBanner, data?.topBanner?.imgUrl
                    )
                    topBanner = data?.topBanner
                }

                // Error responses change nothing, so the grid keeps its items and topBanner keeps
                // its previous value.
                override fun onError(response: Response<ApiAdResponse<DTODouYinCpsGrid>>) {
                }
            })
    }

    /**
     * 请求oaid
     */
    private fun requestOaid() {
        // The OAID arrives through a callback, so the grid request starts only after UMConfigure
        // answers.
        UMConfigure.getOaid(this) { oaid: String? ->
            onOaidReceived(
                oaid
            )
        }
    }

    /**
     * 获取oaid
     */
    private fun onOaidReceived(oaid: String?) {
        val mainHandler = Handler(Looper.getMainLooper())
        // The callback thread is not assumed; posting to the main looper keeps adapter and view
        // updates on the UI thread.
        mainHandler.post { loadBannerByOaid(oaid) }
    }

    private fun loadBannerByOaid(oaid: String?) {
        val paramJson = JSONObject()
        // A null OAID is omitted from the body by putOpt, and the request is still sent.
        paramJson.putOpt("oaid", oaid)
        paramJson.putOpt("os", "android")
        val encrypted = AesCipher.encrypt(paramJson.toString())
        DouYinApi.instance.service.fetchGrid(encrypted)
            .enqueue(object : ApiAdCallback<DTODouYinCpsGrid>() {
                override fun onFailure(
                    call: Call<ApiAdResponse<DTODouYinCpsGrid>>,
                    t: Throwable) {
                    finishRefreshAndLoad(false)
                }

                override fun onSuccess(
                    data: DTODouYinCpsGrid?,
                    code: Int, message: String?) {
                    // Same handling as the device-identifier path: grid items, banner image and
                    // topBanner come from one response.
                    gridAdapter?.replaceItems(data?.list)
                    ImageLoader.loadImageUrl(
                        binding?.imgTopBanner, data?.topBanner?.imgUrl
                    )
                    topBanner = data?.topBanner
                }

                override fun onError(response: Response<ApiAdResponse<DTODouYinCpsGrid>>) {
                }
            })
    }

    //  ******** 界面事件 *********************

    private fun onBackClick(view: View) {
        // Closes only this screen; requests already enqueued are not cancelled here.
        finish()
    }

    private fun onBannerClick(view: View) {
        if (topBanner != null) {
            // Only jumpType 1 and 2 act; any other value ignores the tap.
            when (topBanner!!.jumpType) {
                1 -> {
                    // Opens the banner's h5 address in the in-app web view, using "商城" when the
                    // banner has no title.
                    AdWebViewActivity.start(
                        AdSdkContext.getApplication(), topBanner!!.stations?.h5,
                        topBanner!!.title ?: "商城"
                    )
                }
                2 -> {
                    try {
                        // Does nothing unless both stations and its deeplink are present.
                        if (topBanner!!.stations != null && topBanner!!.stations!!.deeplink != null) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(topBanner!!.stations!!.deeplink)
                            )
                            // Needed because the intent is started from the application context
                            // rather than this activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            AdSdkContext.getApplication()?.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Catches failures such as no installed app handling the deeplink, so the
                        // tap fails quietly instead of crashing.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
