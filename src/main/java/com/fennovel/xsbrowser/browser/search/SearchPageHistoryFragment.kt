/*
 * Shows visited-page history in a list and opens an entry when tapped. When the view is created,
 * loadHistory attaches a SearchWebHistoryAdapter. A lifecycle coroutine then reads every row from
 * webHistoryDao. A null or empty result hides the list and shows the ivOk view; otherwise the rows
 * replace the adapter's contents. A tap hands the entry's URL to SearchManager and finishes the
 * host activity.
 */
package com.fennovel.xsbrowser.browser.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.SearchManager
import com.fennovel.xsbrowser.browser.search.adapter.SearchWebHistoryAdapter
import com.fennovel.xsbrowser.database.BrowserDatabase
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity
import com.fennovel.xsbrowser.databinding.FragmentPageSearchHistoryBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPageHistoryFragment : Fragment(){
    /**
     * Filled in onCreateView; later accesses use ?., so UI updates are skipped when there is no
     * view.
     */
    private var binding: FragmentPageSearchHistoryBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPageSearchHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHistory()
    }

    private fun loadHistory() {
        val adapter = SearchWebHistoryAdapter()
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        lifecycleScope.launch {
            val list: List<WebHistoryEntity>? =
                withContext(coroutineContext) {
                    BrowserDatabase.getInstance().webHistoryDao.all
                }
            if (list.isNullOrEmpty()) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.ivOk?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.ivOk?.visibility = View.GONE
                adapter.replaceAll(list)
            }
        }
        // Null entries are skipped and position is unused; the lambda parameter holds a
        // WebHistoryEntity.
        adapter.setItemClickListener { bookmarkEntity: WebHistoryEntity?, position: Int ->
            bookmarkEntity?.let { openUrl(it.url) }
        }
    }

    private fun openUrl(url: String) {
        SearchManager.getInstance().search(url)
        // The host activity is finished once SearchManager has been given the URL.
        activity?.finish()
    }

    companion object{
        fun newInstance(): SearchPageHistoryFragment {
            // An empty bundle is attached; this fragment reads no arguments.
            val args = Bundle()

            val fragment = SearchPageHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
