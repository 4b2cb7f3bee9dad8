/*
 * Shows the same category data in a grid four columns wide. onCreateView inflates the binding
 * first, and onViewCreated then attaches the grid adapter and sends the request. The reply is
 * handled on the main thread. A usable category list replaces the grid contents, and an error is
 * only written to the log.
 */
package com.fennovel.xsbrowser.browser.website

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.network2.ApiClient
import app.response.ApiResponse
import com.fennovel.xsbrowser.browser.website.adapter.WebsiteCategoryAdapter
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.FragmentWebsiteCategoryBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BrowserWebsiteCategoryFragment : Fragment() {

    /**
     * Null until onCreateView, so initRecycler has to run after it.
     */
    var binding: FragmentWebsiteCategoryBinding? = null
    var adapter: WebsiteCategoryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        loadData()
    }

    fun initRecycler() {
        adapter = WebsiteCategoryAdapter()
        binding?.recyclerView?.adapter = adapter
        // The second argument sets 4 cells in each row. For example, 10 categories fill 3 rows,
        // with 2 cells in the last row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 4)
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
        // A null response or null data stops here and leaves the grid unchanged.
        val data = it?.data as DTOWebsiteCategory? ?: return
        val categories = data.categoryList ?: return
        // replaceAll swaps in the new list. A null categoryList keeps the rows shown before.
        adapter?.replaceAll(categories)
    }

    private fun onLoadError(it: Throwable) {
        // Errors are only logged, so the grid keeps whatever it showed before.
        Log.e("http", it.message.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebsiteCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
