/*
 * Shows saved bookmarks in a list and opens one when tapped. Once the view exists, loadCollections
 * attaches a SearchBookmarkAdapter. A lifecycle coroutine then reads every row from bookmarkDao
 * and either fills the adapter or, if the result is null or empty, hides the list and shows the
 * ivOk view. A tap hands the row's URL to SearchManager and finishes the host activity.
 */
package com.fennovel.xsbrowser.browser.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity.BookmarkEntity
import app.search.SearchManager
import com.fennovel.xsbrowser.browser.search.adapter.SearchBookmarkAdapter
import com.fennovel.xsbrowser.database.BrowserDatabase
import com.fennovel.xsbrowser.databinding.FragmentPageSearchCollectBinding
import kotlinx.coroutines.launch

class SearchPageCollectFragment : Fragment() {
    /**
     * Set in onCreateView; every later use goes through ?., so a missing view just skips that UI
     * update.
     */
    private var binding: FragmentPageSearchCollectBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPageSearchCollectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCollections()
    }

    private fun loadCollections() {
        val adapter = SearchBookmarkAdapter()
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
        lifecycleScope.launch {
            val list: List<BookmarkEntity>? =
                lifecycle.withCreated { BrowserDatabase.getInstance().bookmarkDao.all }
            if (list.isNullOrEmpty()) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.ivOk?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.ivOk?.visibility = View.GONE
                adapter.replaceAll(list)
            }
        }
        // A tap on a null entry does nothing, and position is not used.
        adapter.setItemClickListener { bookmarkEntity: BookmarkEntity?, position: Int ->
            bookmarkEntity?.let { openUrl(it.url) }
        }
    }

    private fun openUrl(url: String) {
        SearchManager.getInstance().search(url)
        // Finishing the activity closes this screen right after the URL is passed to
        // SearchManager.
        activity?.finish()
    }

    companion object{
        fun newInstance(): SearchPageCollectFragment {
            // The bundle stays empty; nothing in this fragment reads arguments.
            val args = Bundle()

            val fragment = SearchPageCollectFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
