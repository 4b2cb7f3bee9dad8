/*
 * Builds the browser's home tab: a search-engine button, a weather card, pages of shortcut icons,
 * hot words, user website tiles, a category list and an ad slot. onCreate registers the QR scan
 * launcher. onViewCreated then wires each section, mixing locally held data (the KV store, the
 * icon cache, the seeded website table) with server calls that run on the io scheduler and report
 * back on the main thread. initData observes the website table so the tiles rebuild on each
 * change, and registers the fragment as a tab-count listener, which onDestroyView removes. Showing
 * the fragment again reapplies the status bar style and reloads the ad.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebsiteAdapter
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebCategoryAdapter
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebSiteFragmentPageAdapter
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOHomeWebSite
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean
import com.fennovel.xsbrowser.database.WebSiteDatabase
import com.fennovel.xsbrowser.databinding.FragmentTabHomeBrowserBinding
import com.fennovel.xsbrowser.qrcode.QrCodeActivity
import h.v.a.ad.AdConfig
import h.v.a.ad.AdController
import app.ad.config.AdConfigManager
import app.ad.listener.AdStatusListener
import app.response.ApiResponse
import app.statistic.StatEvent
import app.statistic.StatUploader
import app.storage.KvStore
import lib.base.core.bus.RxBus
import app.util.loadImage
import app.util.JsonUtil
import app.home.website.WebSiteCacheUpdater
import app.home.website.WebSiteIconCache
import app.home.website.search.SearchBoxDialog
import app.hotword.HotWordManager
import app.tabswitcher.TabCountListener
import app.tabswitcher.TabPositionNotifier
import app.listener.BrowserCallbackManager
import app.entity.WebsiteEntity
import app.constant.Sentinel
import app.network2.ApiClient
import app.search.SearchManager
import lib.scan.core.ScanResultParser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements TabCountListener so the counter on the tab switcher button follows changes to the tab
 * count.
 */
class BrowserHomeTabFragment : BaseTabFragment(), TabCountListener {

    /**
     * KvStore key holding the last server category response as JSON, which loadWebCategories reads
     * back before it makes the network call.
     */
    private val cacheKey = "cache_key_home_web_category"

    /**
     * Set in createView; every later use goes through a safe call, so calls made before createView
     * do nothing.
     */
    private var binding: FragmentTabHomeBrowserBinding? = null
    /**
     * Created lazily by setupAdBanner and reused for every later ad load.
     */
    private var adLoader: AdController? = null
    /**
     * Built on the first onWebSitesChanged call whose tiles fit a single grid, and cleared in
     * onDestroyView so the next view gets a fresh adapter bound to its own RecyclerView.
     */
    private var userWebsiteAdapter:UserWebsiteAdapter?=null
    private var categoryAdapter: WebCategoryAdapter?=null
    private var qrCodeLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here, before the fragment is started, as the Activity Result API
        // requires; a launch from imageView1 later delivers its result to this callback.
        qrCodeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){ result: ActivityResult? ->
            val data = result?.data ?: return@registerForActivityResult
            val scanResult = ScanResultParser.parseResult(data)
            SearchManager.getInstance().search(scanResult)
        }
    }

    override fun onCountChanged(count: Int) {
        binding?.textView4?.text = count.toString()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTabHomeBrowserBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Observing with viewLifecycleOwner means this must run after the view exists; the observer
     * stops with the view, and each emission of the website table rebuilds the tiles.
     */
    public override fun initData() {
        super.initData()
        WebSiteDatabase.getInstance()?.websiteDao?.allLive()
            ?.observe(viewLifecycleOwner){websites->
                onWebSitesChanged(websites)
            }

        binding?.relativeLayout1?.setOnClickListener {
            trackNewsClick()
        }
        binding?.imageView1?.setOnClickListener {
            val intent=Intent(activity, QrCodeActivity::class.java)
            qrCodeLauncher?.launch(intent)
            StatUploader.upload(StatEvent().apply {
                setName("qrcode_click_home")
            })
        }
        // Paired with the removeListener call in onDestroyView.
        TabPositionNotifier.getInstance().addListener(this)
    }

    /**
     * Runs from onViewCreated and again whenever the tab becomes visible, so the transparent
     * status bar with light content is restored after the tab was hidden.
     */
    override fun loadData() {
        activity?.let {
            ImmersionBar.with(it)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.qb_px_0)
                .statusBarAlpha(0f)
                .init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TabPositionNotifier.getInstance().removeListener(this)
        userWebsiteAdapter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the tab becomes visible: it restores the status bar and reloads the ad
        // slot.
        if(!hidden){
            loadData()
            setupAdBanner()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters here: setupCategoryList creates categoryAdapter before loadWebCategories fills
     * it. Hot words are first shown from what is already loaded and then rebuilt when loadHotWords
     * calls back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        setupSearchBox()
        seedDefaultWebsites()
       setupCategoryList()
        setupHotWords()
        setupWebsiteTabs()
        HotWordManager.getInstance().loadHotWords {
            reloadHotWords()
        }
        loadWebCategories()
        setupTabCounter()
        registerCategoryListener()
        loadHomepage()
        //setup ad
        setupAdBanner()
    }

    private fun setupCategoryList() {
        categoryAdapter= WebCategoryAdapter()
        binding?.recyclerView2?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter=categoryAdapter
        }
    }

    // One page per five cached site icons
    private fun setupWebsiteTabs() {
        // The page count is the icon count divided by five, rounded up. For example, 11 cached
        // icons give start indices 0, 5 and 10, so three pages numbered 0 to 2. Each page receives
        // only its number.
        val fragmentList=ArrayList<Fragment>()
        // Without cached icons the pager is left with no adapter.
        val websites: List<DTOWebSite.DTOWebSiteIcon> = WebSiteIconCache.loadCachedIcons()?:return
        var pageCount=0
        for(index in websites.indices step 5){
            val fragment= WebsiteFragment.newInstance(pageCount)
            fragmentList.add(fragment)
            pageCount++
        }
        val pageAdapter= WebSiteFragmentPageAdapter(childFragmentManager,fragmentList)
        binding?.viewPager3?.apply {
            adapter=pageAdapter
            // Keeps every page alive, so swiping never recreates them.
            offscreenPageLimit=fragmentList.size
            binding?.dotIndicator1?.setViewPager(binding?.viewPager3)
        }
    }

    // One page per six hot words; hidden when there are none
    private fun setupHotWords() {
        val words = HotWordManager.getInstance().words2
        if(words.isNullOrEmpty()){
            binding?.linearLayout1?.visibility=View.GONE
            return
        }
        binding?.linearLayout1?.visibility=View.VISIBLE
        val fragmentList = ArrayList<Fragment>()
        var pageCount=0
        // For example, 13 words give start indices 0, 6 and 12, so three pages; each page gets
        // only its index.
        for (i in words.indices step 6) {
            val hotWordListFragment = HotWordPageFragment.Factory.newInstance(pageCount)
            fragmentList.add(hotWordListFragment)
            pageCount++
        }
        val pageAdapter = WebSiteFragmentPageAdapter(childFragmentManager, fragmentList)
        binding?.viewPager1?.apply {
            adapter = pageAdapter
            offscreenPageLimit = fragmentList.size
        }
        binding?.dotIndicator2?.setViewPager(binding?.viewPager1)
    }

    private fun trackNewsClick() {
        BrowserCallbackManager.getInstance()
            .notifyTabOpened("", "")
    }

    private fun setupTabCounter() {
        // The starting value is read from the notifier; later changes arrive through
        // onCountChanged.
        binding?.textView4?.text=TabPositionNotifier.getInstance().position.toString()
        binding?.relativeLayout2?.setOnClickListener {
            // The click carries no data of its own: it posts a Sentinel event on RxBus and uploads
            // a click statistic.
            RxBus.getInstance().post(Sentinel())
            //track
            StatUploader.upload(StatEvent().apply {
                setName("tab_window_click_home")
            })
        }
    }

    private fun reloadHotWords() {
        setupHotWords()
    }

    private fun loadHomepage() {
        // Fetched on the io scheduler and delivered on the main thread, so the callbacks can touch
        // views; errors go to onHomepageError.
        ApiClient.getInstance().service.getHomepage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::bindWeather,::onHomepageError)
    }

    private fun bindWeather(response: ApiResponse<*>){
        // The weather card is made visible only when the response has both homepage data and its
        // weather part.
        val homepage = response.data as HomepageBean? ?:return
        val weather = homepage.weatherBean ?: return
        binding?.relativeLayout3?.visibility=View.VISIBLE
        // The temperature is converted with toInt() and followed by a degree sign, so 23 is shown
        // as 23°.
        val temperature = weather.temperature.toInt().toString() + "\u00b0"
        binding?.textView5?.text=temperature
        binding?.textView2?.text=weather.city
        binding?.textView6?.text=weather.weatherText
        binding?.relativeLayout3?.setOnClickListener {
            openWeatherForecast()
        }
    }

    private fun onHomepageError(e: Throwable) {
    }

    private fun openWeatherForecast() {
        // Runs a search with a fixed query through SearchManager, the same path that a scanned QR
        // result takes.
        SearchManager.getInstance().search("\u5929\u6c14\u9884\u62a5")
    }

    private fun loadWebCategories() {
        // Show the cached categories first, then refresh from the server
        val cacheData=KvStore.getString(cacheKey)
        // If the cache does not parse into a list, cacheList?.categoryList passes null to
        // replaceAll.
        val cacheList= JsonUtil.fromJson(cacheData, DTOWebList::class.java)
        categoryAdapter?.replaceAll(cacheList?.categoryList)
        // isEmpty is null only when categoryAdapter is null; in that case the section's visibility
        // is left as it is.
        val isEmpty = categoryAdapter?.isEmpty()
        if (isEmpty != null) {
            binding?.linearLayout4?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        ApiClient.getInstance().service.getClassificationSites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCategoriesLoaded,::onCategoryError)

    }

    private fun onCategoriesLoaded(response: ApiResponse<*>) {
        // The response data is cast to DTOWebList. The whole data object, not only the category
        // list, is cached, so loadWebCategories can parse it back as DTOWebList later.
        categoryAdapter?.replaceAll((response.data as DTOWebList).categoryList)
        //cache all
        KvStore.putString(this.cacheKey,JsonUtil.toJson(response.data))
        val isEmpty = categoryAdapter?.isEmpty()
        if (isEmpty != null) {
            binding?.linearLayout4?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    private fun onCategoryError(e: Throwable) {

    }

    /**
     * Called for each emission of the website table; a null list still yields the add button
     * alone.
     */
    private fun onWebSitesChanged(websites: List<WebsiteEntity>?){
        val fragmentList=ArrayList<Fragment>()
        val websiteList=ArrayList<WebsiteEntity>()
        if(websites!=null){
            websiteList.addAll(websites)
        }
        // The last tile is the "add website" button
        val addWebsiteButton= WebsiteEntity()
        addWebsiteButton.addButton=true
        websiteList.add(addWebsiteButton)
        // Up to 15 tiles fit in a single grid
        if (websiteList.size <= 15) {
            binding?.linearLayout3?.visibility=View.GONE
            binding?.linearLayout2?.visibility=View.VISIBLE
            // The adapter is created once per view and afterwards only refilled.
            if(userWebsiteAdapter==null){
                userWebsiteAdapter= UserWebsiteAdapter()
                binding?.recyclerView1?.apply {
                    adapter=userWebsiteAdapter
                    layoutManager=GridLayoutManager(activity,5)
                }
            }
            userWebsiteAdapter?.replaceAll(websiteList)
            return
        }
        // Otherwise page them, 15 per page
        binding?.linearLayout3?.visibility=View.VISIBLE
        binding?.linearLayout2?.visibility=View.GONE
        // For example, 20 tiles give i = 0 and 15, so one page holds indices 0 to 14 and the next
        // holds 15 to 19; coerceAtMost stops the last end index at the list size.
        for (i in 0..websiteList.size-1 step 15){
            val itemLastIndex=(i + 15).coerceAtMost(websiteList.size)
            // subList returns a view on websiteList, with an exclusive end index.
            val pageItem=websiteList.subList(i,itemLastIndex)
            val fragment= UserWebSiteFragment.Factory.newInstance(pageItem)
            fragmentList.add(fragment)
        }
        // In paged mode, a new adapter and new pages are built on every change.
        val pageAdapter= WebSiteFragmentPageAdapter(childFragmentManager,fragmentList)
        binding?.viewPager2?.apply {
            adapter=pageAdapter
            offscreenPageLimit=fragmentList.size
            binding?.dotIndicator3?.setViewPager(this)
        }
    }

    private fun registerCategoryListener(){
        // Loads websites through WebSiteCacheUpdater with an empty callback, so nothing here
        // reacts to the result.
        WebSiteCacheUpdater.loadWebsites { }
    }

    private fun showSearchBoxDialog(){
        // No dialog is shown without an attached activity.
        val activity = activity ?: return
        val searchBox = SearchManager.getInstance().searchBoxes
        val searchBoxDialog = SearchBoxDialog(activity, searchBox)
        // Dismissal re-runs setupSearchBox, so the button shows whichever search box is current
        // afterwards.
        searchBoxDialog.setOnDismissListener(::onSearchBoxDismissed)
        searchBoxDialog.show()
    }

    private fun onSearchBoxDismissed(di:DialogInterface){
        setupSearchBox()
    }

    private fun setupSearchBox() {
        val searchBox = SearchManager.getInstance().currentSearchBox
        if (searchBox == null) {
            // With no current search box, the button shows the default logo and a click only
            // notifies BrowserCallbackManager.
            binding?.imageView2?.loadImage(R.drawable.icon_search_default_logo)
            binding?.imageView2?.setOnClickListener {
                trackSearchClick()
            }
            return
        }
        // A search box without its own icon falls back to the default logo.
        binding?.imageView2?.loadImage(searchBox.searchIcon ?: R.drawable.icon_search_default_logo)
        binding?.imageView2?.setOnClickListener {
            showSearchBoxDialog()
        }
    }

    private fun trackSearchClick() {
        BrowserCallbackManager.getInstance()
            .notifyTabOpened("", "")
    }

    private fun setupAdBanner() {
        if (adLoader == null) {
            adLoader = AdController()
        }
        val adCode="10013template96C2"
        // The slot is shown and filled only when the ad config knows this place id; otherwise the
        // container is hidden.
        if(AdConfigManager.hasPlace(adCode)){
            binding?.frameLayout?.visibility=View.VISIBLE
            val config=AdConfig().apply {
                this.placeId=adCode
                this.container=binding?.frameLayout
            }
            // Called again each time the tab becomes visible, and every call loads into the same
            // frameLayout.
            adLoader?.loadAd(activity,config,object : AdStatusListener {
                override fun onAdShow() {

                }

                override fun onAdDismiss() {

                }

                override fun onAdFailed(code: Int, msg: String) {

                }

            })
            return
        }
        binding?.frameLayout?.visibility=View.GONE
    }

    /**
     * Fills the website database with the built-in default sites when it is empty.
     */
    private fun seedDefaultWebsites(){
        // Reads and writes the table synchronously on the calling thread, which here is the one
        // running onViewCreated.
        val websiteDao= WebSiteDatabase.getInstance()?.websiteDao
        val websites = websiteDao?.getAll()
        // Any existing row, whether user-added or seeded, stops seeding, so defaults go only into
        // an empty table.
        if (!websites.isNullOrEmpty()){
            return
        }
        // Relies on webList, a property set when the fragment is constructed, which is well before
        // onViewCreated calls this method.
        val webList= JsonUtil.fromJson(this.webList, object : TypeToken<List<DTOHomeWebSite.DTOHomeWebsiteItem>>() {})
        val webEntities=ArrayList<WebsiteEntity>()
        webList?.forEachIndexed { index, dtoWebsiteItem ->
            val item=WebsiteEntity().apply {
                this.title=dtoWebsiteItem.title
                this.url=dtoWebsiteItem.url
                // Adding the index gives each seeded row a distinct time that grows in list order.
                this.time=System.currentTimeMillis()+index
                this.iconUrl= dtoWebsiteItem.iconUrl
                this.isRemote=dtoWebsiteItem.isRemote
            }
            webEntities.add(item)
        }
        // All defaults are written in a single insert call.
        WebSiteDatabase.getInstance()?.websiteDao?.insert(webEntities)
    }

    /**
     * JSON array of default sites whose keys website_url, website_icon_url, website_title and
     * is_remote map onto DTOHomeWebsiteItem; the escaped slashes are valid JSON.
     */
    private val webList="""[
            {
                "website_url":"https:\/\/m.baidu.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/70d685ffc25e45dbe9ea036f7b4bee32.png",
                "website_title":"百度",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/sina.cn\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220820\/e1749dc2ad6f0754e578d96f5a8a7450.png",
                "website_title":"新浪",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/i.ifeng.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/098a4fb5f7e0849ce8e7cbee2346accf.png",
                "website_title":"凤凰",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/xw.qq.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/847338196b9f7f3ef7f9b4f7bc5af25c.png",
                "website_title":"腾讯",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/ai.m.taobao.com\/index.html?pid=TAOBAO_PID_PLACEHOLDER&union_lens=lensId%3APUB%401660897290%40212c3995_0ad3_182b531686a_0771%4001",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/396d7ccff0183ee8017b6c7bb39af55d.png",
                "website_title":"淘宝",
                "is_remote":1
            },
            {
                "website_url":"http:\/\/m.vip.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/7a8b57923e343c4694cde7ae55df487a.png",
                "website_title":"唯品会",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/s.click.taobao.com\/t?union_lens=lensId%3AOPT%401660963849%402107e059_0c09_182b929048e_269d%4001%3BeventPageId%3A20150318020009311&e=m%3D2%26s%3DDKAPFPAjxN1w4vFB6t2Z2iperVdZeJviU%2F9%2F0taeK29yINtkUhsv0I3v%2B9A14fyg8nGtf4wca02ia97WG1l275I3680svA%2B",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/4a9393edcd3962bcd1aad0170b80ac95.png",
                "website_title":"天猫",
                "is_remote":1
            },
            {
                "website_url":"http:\/\/m.v.qq.com\/index.html",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/4d167e9055f6aafb6e3ca005f5f39d50.png",
                "website_title":"腾讯视频",
                "is_remote":1
            },
            {
                "website_url":"http:\/\/m.iqiyi.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/b49f1acf1f2ff83ad5ccef8a3f118330.png",
                "website_title":"爱奇艺",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/m.bilibili.com\/index.html",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/d881fb988fff385aa282d0e0f49e8bf3.png",
                "website_title":"哔哩哔哩",
                "is_remote":1
            },
            {
                "website_url":"https:\/\/www.youku.com\/",
                "website_icon_url":"https:\/\/cdn.icons.example\/browser_icon\/20220819\/38b173080035870fb383138c6e469f5d.png",
                "website_title":"优酷",
                "is_remote":1
            }
        ]"""

    companion object {
        /**
         * Attaches an empty arguments bundle to a new fragment.
         */
        fun newInstance(): BrowserHomeTabFragment {
            val args = Bundle()
            val fragment = BrowserHomeTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
