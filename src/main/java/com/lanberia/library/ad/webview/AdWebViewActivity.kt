/*
 * Full-screen page that shows a URL in an AgentWeb view under its own title bar. start() packs the
 * url and title into the launching Intent. onCreate sets the layout, styles the status bar, reads
 * those extras and finds the views, and only then builds AgentWeb, which loads url at once. A
 * title passed in the Intent wins over titles the page reports through the middleware chrome
 * client. Resume, pause and destroy are forwarded to the web view.
 */
package com.lanberia.library.ad.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.lanberia.library.ad.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 * AgentWeb的WebView页面
 */
class AdWebViewActivity : FragmentActivity() {

    /**
     * Found in onCreate; initAgentWeb dereferences webContainer with !!, so it must be looked up
     * before that call.
     */
    private var webContainer: FrameLayout? = null
    private var backButton: ImageView? = null
    private var titleView: TextView? = null

    /**
     * Filled from the Intent extras; either may stay null when the caller passed none.
     */
    private var url: String? = null
    private var title: String? = null

    /**
     * Null until initAgentWeb runs, hence the safe calls in the lifecycle methods.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * 构建沉浸式栏
     */
    private fun initImmersionBar() {
        // statusBarView looks up R.id.status_bar_view in the content layout, so this must run
        // after setContentView.
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.status_bar_view))
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .statusBarAlpha(0f)
            .init()
    }

    /**
     * Attaches a WebView to webContainer at full size, since -1 is MATCH_PARENT in both
     * directions. It wires the chrome client, view client and title middleware, then loads url in
     * the same call chain.
     */
    private fun initAgentWeb() {
        agentWeb = AgentWeb.with(this).setAgentWebParent(
            webContainer!!,
            ViewGroup.LayoutParams(-1, -1)
        ).useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
            .setWebChromeClient(createWebChromeClient())
            .setWebViewClient(createWebViewClient())
            .interceptUnkownUrl()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .useMiddlewareWebChrome(createMiddlewareWebChrome())
            .setMainFrameErrorView(
                com.just.agentweb.R.layout.agentweb_error_page,
                0
            )
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb().ready().go(url)
    }

    /**
     * 此中间件用于重写WebChromeClient做一些拓展操作
     */
    private fun createMiddlewareWebChrome(): MiddlewareWebChromeBase {
        // Calling super keeps the default title handling, and the reported title then goes through
        // updateTitle.
        return object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                updateTitle(view, title)
            }
        }
    }

    /**
     * 获取WebChrome对象，它是传递给用户WebChrome对象的中间件配合使用
     */
    private fun createWebChromeClient(): WebChromeClient {
        return AdWebChromeClient()
    }

    /**
     * 获取WebViewClient对象，它是传递给用户WebViewClient对象的中间件配合使用
     */
    private fun createWebViewClient(): WebViewClient {
        return AdWebViewClient()
    }

    /**
     * 获取进度条颜色
     */
    @ColorInt
    private fun getIndicatorColor(): Int {
        return -1
    }

    private fun getIndicatorHeight(): Int {
        return -1
    }

    /**
     * 读取窗口传递过来的数据
     */
    private fun readIntentArgs() {
        // A failure while reading extras is printed and swallowed, so url and title keep their
        // previous values, which are null on first creation.
        try {
            val intent = intent
            if (intent != null) {
                url = intent.getStringExtra(KEY_ARG_URL)
                title = intent.getStringExtra(KEY_ARG_TITLE)
            }
        } catch (pException: Exception) {
            pException.printStackTrace()
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitle(view: WebView?, title: String?) {
        // Priority is the Intent title if non-empty, then the page title, then blank. For example,
        // start(ctx, u, "Help") keeps "Help" even when the page reports another title.
        if (!TextUtils.isEmpty(this.title)) {
            titleView?.text = this.title
        } else if (!TextUtils.isEmpty(title)) {
            titleView?.text = title
        } else {
            titleView?.text = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initImmersionBar and the findViewById calls, which look up views in
        // this layout.
        setContentView(R.layout.ad_activity_webview)

        // 初始化沉浸式栏
        initImmersionBar()

        // 读取上一个页面传递过来的数据
        readIntentArgs()

        // Views are found before initAgentWeb because it needs webContainer to be non-null.
        webContainer = findViewById(R.id.frame_web)
        backButton = findViewById(R.id.img_web_back)
        titleView = findViewById(R.id.tv_title)

        // 设置按钮事件监听
        backButton?.setOnClickListener {
            finish()
        }

        // 初始化AgentWeb
        initAgentWeb()
    }

    override fun onResume() {
        // The safe calls skip forwarding when agentWeb was never built.
        agentWeb?.webCreator?.webView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webCreator?.webView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Lets AgentWeb tear down its web view before the activity itself is destroyed.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


    companion object {

        /**
         * 传递地址进行跳转显示的key
         */
        private const val KEY_ARG_URL = "arg_url"

        /**
         * 传递标题进行跳转显示的key
         */
        private const val KEY_ARG_TITLE = "arg_title"


        /**
         * 启动
         */
        fun start(context: Context?, url: String?, title: String?) {
            // A null context makes start do nothing; a null url or title is still put into the
            // Intent.
            context?.let {
                val openIntent = Intent(context, AdWebViewActivity::class.java)
                openIntent.putExtra(KEY_ARG_URL, url)
                openIntent.putExtra(KEY_ARG_TITLE, title)
                // Starting an activity from a non-Activity context, such as an Application, needs
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
                if (context !is Activity) {
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(openIntent)
            }
        }
    }
}
