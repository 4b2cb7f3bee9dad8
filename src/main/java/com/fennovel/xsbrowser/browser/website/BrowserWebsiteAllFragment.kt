/*
 * Lists website categories in a single vertical column. The view is inflated in onCreateView, and
 * onViewCreated then sets up the adapter and starts the request. getWebsiteCategories runs on the
 * io scheduler, and its result comes back on the main thread. On success the result goes to
 * onCategoriesLoaded, which replaces the list; on failure it goes to onLoadError, which only logs.
 */
package com.fennovel.xsbrowser.browser.website

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.network2.ApiClient
import app.response.ApiResponse
import com.fennovel.xsbrowser.browser.website.adapter.WebsiteCategoryHomeAdapter
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.FragmentWebsiteCategoryAllBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BrowserWebsiteAllFragment : Fragment() {

    /**
     * Set in onCreateView. initRecycler relies on it being ready when onViewCreated runs.
     */
    var binding: FragmentWebsiteCategoryAllBinding? = null
    var adapter: WebsiteCategoryHomeAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before loading starts, so the callback always has a list to
        // fill.
        initRecycler()
        loadData()
    }

    fun initRecycler() {
        adapter = WebsiteCategoryHomeAdapter()
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
    }

    fun loadData() {
        ApiClient.getInstance()
            .service
            .getWebsiteCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onCategoriesLoaded, this::onLoadError)
    }

    private fun onCategoriesLoaded(it: ApiResponse<*>?) {
        // A null response or null data returns here, and the rows shown earlier stay as they were.
        val data = it?.data as DTOWebsiteCategory? ?: return
        val categories = data.categoryList ?: return
        // The whole list is replaced, never appended, so a reload shows only the latest
        // categories.
        adapter?.replaceAll(categories)
    }

    private fun onLoadError(it: Throwable) {
        // A Throwable without a message logs the text "null". Nothing changes on screen.
        Log.e("http", it.message.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebsiteCategoryAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
