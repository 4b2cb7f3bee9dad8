/*
 * Shows the user's saved websites in a four-column grid where each site can be dragged to a new
 * place or removed, writing each change back to the website database. onCreate inflates the
 * binding first, because the status bar, title bar and list setup all read views from it.
 * initRecyclerView reads every stored site from the DAO, wires the remove button and the drag
 * helper on a UserWebSiteEditAdapter, and only then fills the adapter. Saving the order after a
 * drag is done by the adapter itself, in onDragFinished.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebSiteEditAdapter
import com.fennovel.xsbrowser.database.WebSiteDatabase
import com.fennovel.xsbrowser.databinding.ActivityBrowserUserWebsitBinding
import com.fennovel.xsbrowser.R
import com.dorromex.baselib.base.BaseActivity

/**
 * UserWebSiteAddViewHolder and UserWebSiteViewHolder both navigate to this path on a long press.
 */
@Route(path = "/browser/websiteEdit")
class BrowserUserWebsiteEditActivity : BaseActivity() {

    /**
     * Nullable because it is only assigned in onCreate; every later use goes through a safe call.
     */
    var binding: ActivityBrowserUserWebsitBinding? = null
    var adapter: UserWebSiteEditAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrowserUserWebsitBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        initStatusBar()
        initTitleBar()
        initRecyclerView()
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding?.extraView)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    fun initTitleBar() {
        binding?.titleBar?.setLeftButtonClickListener {
            finish()
        }
    }

    fun initRecyclerView() {

        // getAll runs on the calling thread here. If the database or the DAO is null, list stays
        // null and the grid is left empty.
        val list = WebSiteDatabase.getInstance()?.websiteDao?.getAll()
        adapter = UserWebSiteEditAdapter()
        adapter?.setItemChildClickListener { v, item, position ->
            when (v?.id) {
                com.fennovel.xsbrowser.R.id.btn_remove -> {
                    // Remove the site from the database and from the list
                    if (item != null) {
                        // The row is looked up again, since the bound position is stale after a
                        // drag.
                        WebSiteDatabase.getInstance()?.websiteDao?.delete(item)
                        // indexOf compares by equality. A result of -1 means the item is no longer
                        // in the adapter, so removeAt is skipped rather than called with a bad
                        // index.
                        val index = adapter?.items?.indexOf(item) ?: -1
                        if (index >= 0) adapter?.removeAt(index)
                    }
                }
            }
        }
        adapter?.attachDragHelper(binding?.recyclerView)

        binding?.recyclerView?.adapter = adapter
        // Four columns per row in the edit grid.
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 4)

        // The adapter is attached and laid out first, so replaceAll fills a list that is already
        // on screen.
        list?.let { adapter?.replaceAll(it) }
    }

}
