/*
 * Shows a screen, opened through the route "/browser/websiteAdd", with three tabs titled 热门, 排行榜
 * and 分类. onCreate inflates the layout, makes the back icon close the screen, colours the status
 * bar and then builds the tabs. BrowserWebsiteTabAdapter holds the three fragments and their
 * titles by position. The ViewPager pages through those fragments, and the TabLayout draws one tab
 * for each page.
 */
package com.fennovel.xsbrowser.browser.website

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.fennovel.xsbrowser.databinding.ActivityUserWebsiteCategoryBinding
import com.fennovel.xsbrowser.R
import com.dorromex.baselib.base.BaseActivity

/**
 * 导航页分类列表
 */
@Route(path = "/browser/websiteAdd")
class BrowserWebsiteAddActivity : BaseActivity() {

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     * Pages beside it stay started.
     */
    class BrowserWebsiteTabAdapter(
        fm: FragmentManager,
        fragments: List<Fragment>?,
        titles: List<String>?
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()

        /**
         * The adapter copies the caller's elements into its own lists, so later changes to those
         * lists do not reach it. A null argument leaves that list empty.
         */
        init {
            this.fragments.clear()
            fragments?.let { this.fragments.addAll(it) }
            titles?.let { this.titles.addAll(it) }
        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * A title list shorter than the fragment list gives blank tabs. With 3 fragments and 2
         * titles, position 2 returns "".
         */
        override fun getPageTitle(position: Int): CharSequence? {
            if (position >= titles.size) {
                return ""
            }
            return titles[position]
        }

    }

    /**
     * Stays null until onCreate inflates it, so every use goes through safe calls.
     */
    var binding: ActivityUserWebsiteCategoryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserWebsiteCategoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.imageView?.setOnClickListener { onBackClick() }

        // Must run after the binding is set, because initStatusBar pads the status bar into
        // extraView.
        initStatusBar()
        initTabs()
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding?.extraView)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The fragments and titles are paired by index, so their orders must match.
     */
    fun initTabs() {
        val fragments = mutableListOf<Fragment>().apply {
            add(BrowserWebsiteAllFragment())
            add(BrowserWebsiteListFragment.newInstance(3))
            add(BrowserWebsiteCategoryFragment())
        }
        val titles = mutableListOf<String>().apply {
            add("热门")
            add("排行榜")
            add("分类")
        }
        val adapter = BrowserWebsiteTabAdapter(supportFragmentManager, fragments, titles)
        binding?.viewPager?.adapter = adapter
        // This runs after the adapter is attached, so each tab takes its text from getPageTitle.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    private fun onBackClick() {
        finish()
    }

}
