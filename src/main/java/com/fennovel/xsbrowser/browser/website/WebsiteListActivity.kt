/*
 * Shows one category's website list, opened through the route "/browser/websiteList". ARouter
 * fills websiteId and title from the "id" and "title" extras. The title bar shows the title, and
 * its left button closes the screen. The body is a BrowserWebsiteListFragment for websiteId,
 * placed in fl_container.
 */
package com.fennovel.xsbrowser.browser.website

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.fennovel.xsbrowser.databinding.ActivityWebsiteListBinding
import com.fennovel.xsbrowser.R
import com.dorromex.baselib.base.BaseActivity

/**
 * 导航页分类列表
 */
@Route(path = "/browser/websiteList")
class WebsiteListActivity : BaseActivity() {

    var binding: ActivityWebsiteListBinding? = null

    /**
     * Stays 0 when the extra is absent. The list then asks for category 0.
     */
    @Autowired(name = "id")
    @JvmField
    var websiteId: Int = 0

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before websiteId and title are read below, or the default values
        // would be used.
        ARouter.getInstance().inject(this)
        binding = ActivityWebsiteListBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initStatusBar()
        binding?.titleBar?.setLeftButtonClickListener { onBackClick() }

        // A null title leaves the title bar text set by the layout.
        title?.let {
            binding?.titleBar?.setTitle(it)
        }

        // commitAllowingStateLoss commits even after the state has been saved, without throwing.
        // That commit can be lost if the activity is recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, BrowserWebsiteListFragment.newInstance(websiteId))
            .commitAllowingStateLoss()
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding?.lineView)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun onBackClick() = finish()

}
