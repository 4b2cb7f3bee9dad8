/*
 * Wraps one browser tab around a single web view built through the AgentWeb builder, and passes
 * page events back to the owning screen through the constructor callbacks. Construction builds and
 * loads the web view, then subscribes to app settings so that image blocking, text zoom and user
 * agent changes are applied live and followed by a reload. Two flags, navigatingBack and swiped,
 * are set by navigation calls and touch events and read by the web view client to decide whether a
 * link opens in a new tab. Long-pressing an image shows a popup for saving it, blocking it as an
 * ad, or viewing it. Call destroy once the tab is closed so the settings subscription is removed.
 */
package app.web.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebListenerManager
import com.just.agentweb.WebViewClient
import com.dorromex.baselib.base.web.BrowserWebView

import ui.sheet.action.ActionSheet
import ui.sheet.action.listener.callback.ActionSheetListener

import com.fennovel.xsbrowser.R

import app.statistic.StatEvent
import app.statistic.StatUploader
import app.settings.SettingsListener
import app.settings.SettingsManager
import app.adblock.AdBlockApi
import app.adblock.AdBlockManager
import app.bookmark.BookmarkManager
import app.bridge.web.WebPageBridge
import app.download.file.AriaDownloadManager
import app.download.file.DownloadDialog

import org.adblockplus.libadblockplus.android.settings.AdblockHelper

/**
 * 单个标签页对应一个 WebPageController。
 *
 * @param activity Activity 引用
 * @param url 初始 URL
 * @param webParent AgentWeb 的父布局容器
 * @param createNewTab 触发新标签页回调 (url)
 * @param onReceivedTitle 标题更新回调 (title)
 * @param onRemoteTop 向上滚动回调
 * @param onAddTop 向下滚动回调
 * @param removeTab 移除当前标签页回调
 */
class WebPageController(
    private val activity: Activity,
    private val url: String,
    private val webParent: () -> ViewGroup,
    private val createNewTab: (String) -> Unit,
    private val onReceivedTitle: (String?) -> Unit,
    private val onRemoteTop: () -> Unit,
    private val onAddTop: () -> Unit,
    private val removeTab: () -> Unit
) {

    /**
     * Stays null until initAgentWeb runs in init, so every public accessor reaches it through safe
     * calls and returns null or false instead of throwing.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Captured once in applyWebSettings and used by applyUserAgent as the fallback whenever the
     * user-agent setting is empty.
     */
    private var defaultUserAgent: String? = null
    /**
     * True while a back navigation is in flight. While it is set, shouldOverrideUrlLoading skips
     * the new-tab check. It is cleared by goForward, reloadPage, onPageFinished, or the first URL
     * override it lets through.
     */
    private var navigatingBack = false
    /**
     * Set by onTouchEvent when a move stays under 15 px horizontally, and cleared by
     * onPageStarted. While it is set, an http(s) non-redirect link is sent to createNewTab instead
     * of loading in place.
     */
    private var swiped = false
    private var touchStartX = 0F
    /**
     * Assigned only in registerSettingsListener from init; destroy depends on it being
     * initialised.
     */
    private lateinit var settingsListener: SettingsListener

    /**
     * The web view is built first so that settings callbacks arriving after registration always
     * find agentWeb set.
     */
    init {
        initAgentWeb()
        registerSettingsListener()
    }

    // ---- 公开 API ----

    fun getWebView(): WebView? = agentWeb?.webCreator?.webView

    fun getUrl(): String? = getWebView()?.url

    fun getTitle(): String? = getWebView()?.title

    fun canGoBack(): Boolean = getWebView()?.canGoBack() ?: false

    fun canGoForward(): Boolean = getWebView()?.canGoForward() ?: false

    /**
     * The flag is raised before goBack so that any URL override caused by the back step is not
     * turned into a new tab.
     */
    fun goBack() {
        navigatingBack = true
        getWebView()?.goBack()
    }

    fun goForward() {
        navigatingBack = false
        getWebView()?.goForward()
    }

    fun pause() {
        agentWeb?.webLifeCycle?.onPause()
    }

    fun resume() {
        agentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Removing the listener stops SettingsManager from calling reloadPage and applyTextZoom on a
     * web view that has already been destroyed.
     */
    fun destroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        SettingsManager.getInstance().removeListener(settingsListener)
    }

    /**
     * Clears navigatingBack so a reload is treated like fresh navigation by
     * shouldOverrideUrlLoading.
     */
    fun reloadPage() {
        navigatingBack = false
        agentWeb?.urlLoader?.reload()
    }

    fun applyTextZoom() {
        val textZoom = SettingsManager.getInstance().textZoom
        agentWeb?.agentWebSettings?.webSettings?.textZoom = textZoom
    }

    /**
     * Uses the configured agent if it is non-empty, otherwise restores defaultUserAgent. If both
     * are empty, the current agent is left untouched. Example: the setting is cleared after a
     * desktop agent was used, so the captured default comes back.
     */
    fun applyUserAgent() {
        val ua = SettingsManager.getInstance().userAgent
        if (!TextUtils.isEmpty(ua)) {
            agentWeb?.agentWebSettings?.webSettings?.userAgentString = ua
        } else if (!TextUtils.isEmpty(defaultUserAgent)) {
            agentWeb?.agentWebSettings?.webSettings?.userAgentString = defaultUserAgent
        }
    }

    // ---- 初始化 ----

    private fun initAgentWeb() {
        // The client, chrome client, web view and settings are created before go(url), so the
        // first load already has the touch, scroll and download handling in place. DISALLOW keeps
        // links from being opened in other apps.
        agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(webParent(), ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, -1)
            .setWebViewClient(createWebViewClient())
            .setWebChromeClient(createChromeClient())
            .setWebView(createWebView())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setAgentWebWebSettings(createWebSettings())
            .createAgentWeb()
            .ready()
            .go(url)

        // Wide viewport, overview mode and pinch zoom are set after creation, because the web
        // settings only exist once createAgentWeb has run.
        agentWeb?.agentWebSettings?.webSettings?.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
        }

        applyWebSettings()
    }

    private fun applyWebSettings() {
        // Read after the builder has applied createWebSettings, so the saved value is the agent
        // the engine reports before any user override.
        defaultUserAgent = agentWeb?.agentWebSettings?.webSettings?.userAgentString
        // When the default agent contains this exact space-delimited version token, the browser
        // name inside it is renamed. All other agents are kept unchanged.
        if (defaultUserAgent?.contains(" UCBrowser/11.6.4.950 ") == true) {
            defaultUserAgent = defaultUserAgent?.replace("UCBrowser", "XsBrowser")
        }
        agentWeb?.agentWebSettings?.webSettings?.run {
            // While the overlay setting is on, network images are not loaded.
            blockNetworkImage = SettingsManager.getInstance().isOverlayEnabled
        }
        applyTextZoom()
        applyUserAgent()
    }

    private fun registerSettingsListener() {
        settingsListener = object : SettingsListener {
            // Toggling the overlay flips image blocking and reloads, so already-rendered images
            // disappear or appear.
            override fun onOverlayChanged(enabled: Boolean) {
                agentWeb?.agentWebSettings?.webSettings?.run { blockNetworkImage = enabled }
                reloadPage()
            }

            override fun onNoHistoryChanged(noHistory: Boolean) {
                // 此处不处理
            }

            // The textZoom argument is ignored; applyTextZoom reads the current value from
            // SettingsManager instead.
            override fun onFontSizeChanged(textZoom: Int) {
                applyTextZoom()
                reloadPage()
            }

            // Page mode only affects the user agent here, and the reload makes the server see the
            // new agent.
            override fun onPageModeChanged(pageMode: Int) {
                applyUserAgent()
                reloadPage()
            }
        }
        SettingsManager.getInstance().addListener(settingsListener)
    }

    private fun createWebSettings(): IAgentWebSettings<WebSettings> =
        object : AbsAgentWebSettings() {
            // Left empty, so the base class gets no AgentWeb reference from this settings object.
            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {}

            // The listener passed in is swapped for one that opens DownloadDialog, so every
            // download the page starts goes through that dialog.
            override fun setDownloader(
                webView: WebView?,
                downloadListener: DownloadListener?
            ): WebListenerManager = super.setDownloader(webView, object : DownloadListener {
                override fun onDownloadStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long
                ) {
                    showDownloadDialog(url, contentDisposition, mimetype, contentLength)
                }
            })

            private fun showDownloadDialog(
                url: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                val dialog = DownloadDialog(activity, url, contentDisposition, mimetype, contentLength)
                // Any dismissal closes this tab, whether the download was started or cancelled.
                // For example, a tab opened only for a file link goes away afterwards.
                dialog.setOnDismissListener { removeTab() }
                dialog.show()
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun createWebView(): BrowserWebView =
        BrowserWebView(activity).apply {
            // Compatibility mode lets https pages load some http sub-resources. The API check is
            // needed because the setter does not exist below Lollipop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The listener returns false, so the web view still handles every touch; it only
            // records position and the swiped flag.
            setOnTouchListener { v, event -> onTouchEvent(v, event) }
            // Exposes AdBlockApi to page scripts; the block script built in onLongClick calls
            // window.AdBlockApi.record.
            addJavascriptInterface(AdBlockApi(), AdBlockApi.interfaceName)
            WebPageBridge.attach(this)

            // 屏蔽广告 Provider
            if (AdblockHelper.get().isInit) {
                setProvider(AdblockHelper.get().provider)
            }

            // 滚动监听
            setOnScrollerListener(object : BrowserWebView.ScrollListener {
                override fun onScrollDown() = onAddTop()
                override fun onScrollUp() = onRemoteTop()
            })

            // 长按图片弹窗：保存 / 屏蔽广告 / 查看图片
            setOnLongClickListener { onLongClick(it) }
        }

    private fun createChromeClient(): WebChromeClient = object : WebChromeClient() {

        // While the overlay is enabled, the ad-block script for the current URL is injected on
        // every progress update, so the same page can receive it several times.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (SettingsManager.getInstance().isOverlayEnabled) {
                val script = AdBlockManager.getInstance().buildInjectScript(view!!.url)
                agentWeb?.jsAccessEntrace?.callJs(script)
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
        }

        // Each title received is passed to the host and also recorded as a history entry together
        // with the view's current URL.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            onReceivedTitle(title)
            BookmarkManager.getInstance().addHistory(title, view?.url)
        }
    }

    private fun createWebViewClient(): WebViewClient = object : WebViewClient() {

        override fun shouldOverrideKeyEvent(webView: WebView?, keyEvent: KeyEvent?): Boolean =
            super.shouldOverrideKeyEvent(webView, keyEvent)

        override fun shouldInterceptRequest(
            webView: WebView?,
            webResourceRequest: WebResourceRequest?
        ): WebResourceResponse? = super.shouldInterceptRequest(webView, webResourceRequest)

        // Sends a link to a new tab only if navigatingBack is false, the request is not a
        // redirect, the URL starts with "http" and swiped is set. All other cases fall through to
        // the default handling.
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            webResourceRequest: WebResourceRequest?
        ): Boolean {
            if (webResourceRequest != null) {
                if (!navigatingBack) {
                    if (!webResourceRequest.isRedirect) {
                        webResourceRequest.url?.toString()?.let { url ->
                            if (url.startsWith("http") && swiped) {
                                createNewTab(url)
                                return true
                            }
                        }
                    }
                } else {
                    // The first override seen during a back navigation consumes the flag, so later
                    // link taps are checked normally again.
                    navigatingBack = false
                }
            }
            return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Resets the touch flag at the start of every page, so a touch on the previous page
            // cannot send a later navigation to a new tab.
            swiped = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A finished load ends any back navigation, even if no URL override happened.
            navigatingBack = false
        }
    }

    // ---- 交互方法 ----

    private fun onTouchEvent(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // DOWN stores the x start. Each MOVE compares against it: a finger moved from x=100 to
            // x=110 gives dis=10, which is below 15 and sets swiped.
            MotionEvent.ACTION_DOWN -> touchStartX = event.x
            MotionEvent.ACTION_MOVE -> {
                val dis = Math.abs(event.x - touchStartX)
                // 横向移动不足 15 时置位，供 shouldOverrideUrlLoading 判断是否新开标签页
                if (dis < 15) swiped = true
            }
            MotionEvent.ACTION_UP -> {}
        }
        // Returning false leaves scrolling, clicking and long-press detection to the web view.
        return false
    }

    @SuppressLint("InflateParams")
    private fun onLongClick(v: View): Boolean {
        val webView = getWebView() ?: return false
        // The hit test describes what is under the last touch. Only plain images and linked images
        // open the popup; for everything else the long press is ignored.
        val type = webView.hitTestResult.type
        if (type == WebView.HitTestResult.IMAGE_TYPE
            || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            val mPopWindow = PopupWindow(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.web_longclick_popupwindow, null)
            val save = view.findViewById<TextView>(R.id.lmfte)
            val block = view.findViewById<TextView>(R.id.adblock)
            val check = view.findViewById<TextView>(R.id.checkpic)
            // Downloads the image URL from the hit test under a name built from the current
            // millisecond clock, then closes the popup and logs a stat event.
            save?.setOnClickListener { v1 ->
                AriaDownloadManager.getInstance().startDownload(
                    webView.hitTestResult.extra, null, null, "${System.currentTimeMillis()}.jpg"
                )
                mPopWindow.dismiss()
                val newEvent = StatEvent()
                newEvent.setName("web_menu_save_picture")
                StatUploader.upload(newEvent)
            }
            // Builds a javascript: URL that looks for an anchor whose href equals the image URL
            // (with or without a trailing slash), and then for a matching img src.
            block?.setOnClickListener { v1 ->
                var js = "javascript:"
                js += "url=unescape('" + jsStringContent(webView.hitTestResult.extra) + "');"
                js += "var ls=document.getElementsByTagName(\"a\");"
                js += "var el=null;"
                js += "for(var i=0,l=ls.length;i<l;i++){el=ls[i];if(unescape(el.href)==url||unescape(el.href)==(url+\"/\")){break}else{el=null}}"
                js += "if(!el){ls=document.getElementsByTagName(\"img\");el=null;for(var i=0,l=ls.length;i<l;i++){el=ls[i];if(unescape(el.src)==url||unescape(el.src)==(url+\"/\")){break}else{el=null}}}"
                // Climbs parent nodes while each has fewer than 4 element children, keeping the
                // highest one that has an id or class. That node is hidden, and its id or class
                // selector is passed to AdBlockApi.record.
                js += "if(el){var el2=el;while(true){el2=el2.parentNode;if(!el2||el2.childElementCount>=4){break}if(el2.id||el2.className){el=el2}}el2=el;"
                js += "var elk=(el2.id?\"#\"+el2.id.replace(/^\\s+|\\s+\$/gm,\"\"):\".\"+el2.className.replace(/^\\s+|\\s+\$/gm,\"\"));"
                js += "el2.style.display=\"none\";var ht=location.host;var url=location.href;"
                // If no element matched, the page URL and image URL are still recorded, with null
                // selector and false.
                js += "window.AdBlockApi.record(url,ht,'" + jsStringContent(webView.hitTestResult.extra) + "',elk,el2.style.display==\"none\")}else{window.AdBlockApi.record('" + jsStringContent(webView.getUrl()) + "',null,'" + jsStringContent(webView.hitTestResult.extra) + "',null,false)};"
                webView.loadUrl(js)
                mPopWindow.dismiss()
                val newEvent = StatEvent()
                newEvent.setName("web_menu_ad_block")
                StatUploader.upload(newEvent)
            }
            // Opens the shared ActionSheet preview for the image. Its action downloads the image
            // under the same millisecond-clock name as the save button.
            check?.setOnClickListener { v1 ->
                val as_ = ActionSheet.getInstance()
                as_.setActivity(activity)
                as_.setImageUrl(webView.hitTestResult.extra ?: "")
                as_.setActionListener(object : ActionSheetListener {
                    override fun onAction(activity: Activity, view: View, position: Int) {
                        AriaDownloadManager.getInstance().startDownload(
                            webView.hitTestResult.extra, null, null, "${System.currentTimeMillis()}.jpg"
                        )
                    }

                    override fun isEnabled(): Boolean = true
                })
                as_.show()
                mPopWindow.dismiss()
                val newEvent = StatEvent()
                newEvent.setName("web_menu_check_picture")
                StatUploader.upload(newEvent)
            }
            mPopWindow.contentView = view
            mPopWindow.isOutsideTouchable = true
            mPopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // An empty ColorDrawable background is set together with isOutsideTouchable, so a tap
            // outside the popup closes it.
            mPopWindow.setBackgroundDrawable(ColorDrawable())
            // The popup is shown only on a BrowserWebView, placed at the click coordinates that
            // view recorded.
            if (webView is BrowserWebView) {
                mPopWindow.showAtLocation(
                    webView, Gravity.NO_GRAVITY,
                    webView.getClickX().toInt(), webView.getClickY().toInt()
                )
            }
        }
        // Returning false lets the web view go on with its own long-press handling after the popup
        // is shown.
        return false
    }

    private fun jsStringContent(value: String?): String {
        val text = value.toString()
        val sb = StringBuilder(text.length)
        for (c in text) {
            if ((c in 'a'..'z') || (c in 'A'..'Z') || (c in '0'..'9') || "/:.-_?=&#~+,;@!()*\$[]".indexOf(c) >= 0) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    // ---- 状态与回调访问 ----

    fun getNavigatingBack(): Boolean = navigatingBack
    /**
     * Lets the host read and override the navigation flags that shouldOverrideUrlLoading depends
     * on.
     */
    fun setNavigatingBack(value: Boolean) { navigatingBack = value }
    fun getSwiped(): Boolean = swiped
    fun setSwiped(value: Boolean) { swiped = value }

    /**
     * Returns the same callback instances given to the constructor, so callers can reuse this
     * tab's wiring.
     */
    fun getAddTopCallback(): () -> Unit = onAddTop
    fun getRemoteTopCallback(): () -> Unit = onRemoteTop
    fun getCreateNewTab(): (String) -> Unit = createNewTab
    fun getTitleCallback(): (String?) -> Unit = onReceivedTitle
    fun getRemoveTabCallback(): () -> Unit = removeTab
    fun getActivity(): Activity = activity
}
