/*
 * Builds the search page's panel of past searches and hot words. Past searches are read from the
 * browser database, and hot words come from HotWordManager. Tapping an entry in either list passes
 * its word to search, which hands it to SearchManager and finishes the hosting activity. Each
 * section's container (llLayout2, llLayout3) is hidden whenever its list comes back empty. The
 * history header can switch the adapter into an edit mode, a row's delete icon removes that row
 * from both the adapter and the database, and a confirm dialog clears all history.
 */
package com.fennovel.xsbrowser.browser.search

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.browser.search.adapter.HotWordAdapter
import com.fennovel.xsbrowser.browser.search.adapter.SearchHistoryAdapter
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean
import com.fennovel.xsbrowser.database.BrowserDatabase
import com.fennovel.xsbrowser.database.entity.HistoryEntity
import com.fennovel.xsbrowser.databinding.FragmentPageSearchSearchBinding
import app.hotword.HotWordManager
import app.search.SearchManager
import com.alibaba.android.arouter.launcher.ARouter
import common.collection.CollectionUtils

/**
 * 搜索页的搜索列表
 */
class SearchPageSearchFragment : Fragment() {
    /**
     * Set in onCreateView and null before that, so every view access goes through ?. and does
     * nothing while there is no view.
     */
    private var binding: FragmentPageSearchSearchBinding? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var hotWordAdapter: HotWordAdapter? = null

    /**
     * create() attaches an empty arguments Bundle, and nothing in this fragment reads arguments.
     */
    companion object FACTORY {
        /**
         * 新建对象
         */
        fun create(): SearchPageSearchFragment {
            val args = Bundle()
            val fragment = SearchPageSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPageSearchSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and lists are set up only here, once binding holds the inflated views they
        // reach through it.
        bindClickListeners()

        initHistoryList()
        initHotWordList()
    }

    private fun bindClickListeners() {
        binding?.tvTitle3?.setOnClickListener { openHotWordList(it) }
        binding?.ivOk?.setOnClickListener { enterEditMode(it) }
        binding?.tvTitle1?.setOnClickListener { showClearDialog(it) }
        binding?.tvTitle2?.setOnClickListener { exitEditMode(it) }
    }

    private fun initHistoryList() {
        historyAdapter = SearchHistoryAdapter()
        binding?.mRecyclerView1?.adapter = historyAdapter
        binding?.mRecyclerView1?.layoutManager = LinearLayoutManager(activity)

        // A row tap searches that row's stored word and so closes the page; null entries are
        // ignored.
        historyAdapter?.setItemClickListener { entity: HistoryEntity?, position: Int ->
            if (entity != null) {
                search(entity.word)
            }
        }

        historyAdapter?.setItemChildClickListener { v: View, entity: HistoryEntity?, position: Int ->
            // 点击删除图标
            if (v.id == R.id.delete_icon) {
                // 从搜索历史列表删除当前搜索
                if (historyAdapter != null) {
                    // The row leaves the adapter directly instead of being reloaded from the
                    // database; position is the one the adapter reported for the tapped row.
                    historyAdapter!!.removeAt(position)
                    // 检测列表是否为空, 空的话隐藏控件
                    if (historyAdapter!!.isEmpty) {
                        binding?.llLayout2?.visibility = View.GONE
                    }
                }
                // 数据库也删除当前搜索
                BrowserDatabase.getInstance().historyDao.delete(entity)
            }
        }

        // Fills the list from the database after both listeners are in place.
        refreshHistory()
    }

    private fun initHotWordList() {
        hotWordAdapter = HotWordAdapter()
        // A span count of 1 lays the grid out as a single column.
        binding?.mRecyclerView2?.layoutManager = GridLayoutManager(activity, 1)
        binding?.mRecyclerView2?.adapter = hotWordAdapter

        // When words are already cached they are shown at once, otherwise they are loaded first and
        // shown in the callback.
        if (!CollectionUtils.isEmpty(HotWordManager.getInstance().words2)) {
            refreshHotWords()
        } else {
            HotWordManager.getInstance().loadHotWords {
                refreshHotWords()
            }
        }

        hotWordAdapter?.setItemClickListener { hotWord: HotWordBean.Word?, position: Int ->
            if (hotWord != null) {
                search(hotWord.word)
            }
        }
    }

    /**
     * Public, so callers outside this fragment can also start a search. The keyword, which may be
     * null, always reaches SearchManager, but the activity is finished only while the fragment is
     * attached.
     */
    fun search(keyword: String?) {
        // 执行搜索
        SearchManager.getInstance().search(keyword)
        // 关闭当前页面
        if (activity != null) {
            activity!!.finish()
        }
    }

    private fun refreshHistory() {
        if (historyAdapter == null) {
            return
        }
        // Every refresh rereads the whole table, and the adapter contents are replaced with that
        // result.
        val historyEntityList = BrowserDatabase.getInstance().historyDao.all
        val flag = CollectionUtils.isEmpty(historyEntityList)
        // 检测列表是否为空, 空的话隐藏控件
        if (!flag) {
            binding?.llLayout2?.visibility = View.VISIBLE
        } else {
            binding?.llLayout2?.visibility = View.GONE
        }
        // Runs in both branches, so an empty result is also handed to the adapter, not just
        // hidden.
        historyAdapter?.replaceAll(historyEntityList)
    }

    private fun refreshHotWords() {
        // Asks the manager for 4 words. Unlike refreshHistory, an empty result leaves the
        // adapter's earlier words in place and only hides llLayout3.
        val words2 = HotWordManager.getInstance().takeWords(4)
        val flag = CollectionUtils.isEmpty(words2)
        // 检测列表是否为空, 空的话隐藏控件
        if (!flag) {
            hotWordAdapter?.replaceAll(words2)
            binding?.llLayout3?.visibility = View.VISIBLE
        } else {
            binding?.llLayout3?.visibility = View.GONE
        }
    }

    // 点击进入编辑模式
    private fun enterEditMode(v: View) {
        // 更改显示图标
        historyAdapter?.setEditMode(true)
        // Showing llLayout1 and hiding ivOk is reversed by exitEditMode, so only one of the two is
        // visible at a time.
        binding?.llLayout1?.visibility = View.VISIBLE
        binding?.ivOk?.visibility = View.GONE

    }

    // 清除历史搜索记录
    private fun showClearDialog(v: View) {
        // Built on the hosting activity, so it needs the fragment attached when tvTitle1 is
        // tapped; the cancel button only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage("是否确认删除全部搜索记录")
            .setNegativeButton(
                "取消"
            ) { dialog: DialogInterface?, which: Int -> }
            .setPositiveButton(
                "确定"
            ) { dialog: DialogInterface?, which: Int ->
                // 执行删除操作
                val dao = BrowserDatabase.getInstance().historyDao
                // The reload that follows empties the list and hides llLayout2; edit mode is left
                // unchanged.
                dao.clear()
                // 执行刷新操作
                refreshHistory()
            }
            .show()
    }

    // 点击退出编辑模式
    private fun exitEditMode(v: View) {
        // 更改显示图标
        historyAdapter?.setEditMode(false)
        binding?.llLayout1?.visibility = View.GONE
        binding?.ivOk?.visibility = View.VISIBLE
    }

    private fun openHotWordList(v: View) {
        // Opens the hot-word list by its router path and, unlike search, leaves this activity
        // open.
        ARouter.getInstance().build("/browser/hotWordList").navigation()
    }
}
