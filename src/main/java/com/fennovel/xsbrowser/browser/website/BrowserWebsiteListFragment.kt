/*
 * Shows a list of websites for one category id, read from the fragment arguments, in pages. Paging
 * follows a cursor from the server: nextData from each response is sent with the next request. The
 * field page holds the server's isLast flag rather than a page number. Pulling to refresh resets
 * the flag and the cursor, and loading more sends the stored cursor. onPageLoaded saves the new
 * cursor and flag, replaces or appends rows, and closes the refresh and load-more indicators.
 */
package com.fennovel.xsbrowser.browser.website

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network2.ApiClient
import app.response.ApiResponse
import com.fennovel.xsbrowser.browser.website.adapter.WebsiteListAdapter
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteList
import com.fennovel.xsbrowser.databinding.FragmentWebsiteCategoryRankBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 导航分类列表
 */
class BrowserWebsiteListFragment : Fragment() {

    var binding: FragmentWebsiteCategoryRankBinding? = null
    var adapter: WebsiteListAdapter? = null
    /**
     * Cursor from the latest response. Null asks the server for the first page.
     */
    var nextData: String? = null
    /**
     * Starts at 0 and takes isLast from each response. Once it is 1, loadPage sends no further
     * requests until a refresh sets it back to 0.
     */
    var page = 0
    var categoryId = 0

    companion object {
        /**
         * The id goes into the arguments under "arg_id", so the fragment can be created without
         * constructor parameters and still read its id.
         */
        fun newInstance(categoryId: Int): BrowserWebsiteListFragment {
            return BrowserWebsiteListFragment().also {
                val args = Bundle().apply {
                    putInt("arg_id", categoryId)
                }
                it.arguments = args
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to category 0.
        categoryId = arguments?.getInt("arg_id", 0) ?: 0

        initRefresh()
        initRecycler()
        // 请求第一页数据
        loadPage(true, page)
    }

    fun initRecycler() {
        adapter = WebsiteListAdapter()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
    }

    fun initRefresh() {
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The flag must be cleared here. Otherwise a refresh after the last page would hit
                // the guard in loadPage and never reach the server.
                page = 0
                loadPage(true, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes the stored flag. If it is 1, no request is sent and the footer switches
                // to its no-more-data state.
                loadPage(false, page)
            }
        })
    }

    /**
     * The parameter page shadows the field. For example, after a response with isLast 1, a
     * load-more call takes the else branch and only closes the indicators.
     */
    fun loadPage(isRefresh: Boolean, page: Int) {
        // 为 1 时表示服务端已返回最后一页
        if (page != 1) {
            // Dropping the cursor makes a refresh start again from the first page.
            if (isRefresh) nextData = null
            ApiClient.getInstance()
                .service
                .getWebsiteList(categoryId, nextData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPageLoaded(isRefresh, it) },
                    { onPageError(it) }
                )
        } else {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            binding?.refreshLayout?.finishRefresh()
        }
    }

    private fun onPageLoaded(isRefresh: Boolean, it: ApiResponse<*>) {
        // Null data skips the list update, but both indicators below are still closed.
        val list = it.data as DTOWebsiteList?
        if (list != null) {
            nextData = list.nextData
            // For example, isLast 0 leaves load-more available, and 1 ends paging until the next
            // refresh.
            page = list.isLast
            if (isRefresh) {
                // A refresh replaces the rows. A load-more appends them after the existing ones.
                adapter?.replaceAll(list.list)
            } else {
                adapter?.addAll(list.list)
            }
        }
        // Both indicators are finished whether or not data came back, so neither stays spinning.
        // After the last page the footer offers no more loading.
        binding?.refreshLayout?.finishRefresh()
        if (page == 1) binding?.refreshLayout?.finishLoadMoreWithNoMoreData() else binding?.refreshLayout?.finishLoadMore()
    }

    /**
     * The cursor and flag stay as they were, so a retry sends the same request again.
     */
    private fun onPageError(it: Throwable) {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebsiteCategoryRankBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
