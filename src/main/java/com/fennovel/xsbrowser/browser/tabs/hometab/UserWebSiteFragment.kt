/*
 * Shows one page of user websites in a five-column grid. The sites are passed in through the
 * fragment arguments. newInstance copies the list into a serializable ArrayList under "arg_data".
 * After the view is created, loadSites reads that list back and hands it to a UserWebsiteAdapter.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebsiteAdapter
import com.fennovel.xsbrowser.databinding.ItemPageUserWebsiteBinding
import app.entity.WebsiteEntity

class UserWebSiteFragment : Fragment() {

    var binding: ItemPageUserWebsiteBinding? = null

    companion object Factory {
        fun newInstance(items: List<WebsiteEntity>?): UserWebSiteFragment {
            return UserWebSiteFragment().apply {
                val args = Bundle()
                // A null list puts nothing under "arg_data", so loadSites later finds no data.
                items?.let {
                    // The copy is an ArrayList because putSerializable needs a Serializable value.
                    val list = ArrayList<WebsiteEntity>()
                    list.addAll(it)
                    args.putSerializable("arg_data", list)
                }
                setArguments(args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemPageUserWebsiteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadSites()
    }

    fun loadSites() {

        // A missing key gives null, which the non-null cast rejects. The catch turns that, or any
        // other failure, into null, and the grid then stays empty.
        @Suppress("UNCHECKED_CAST")
        val items = try {
            this.arguments?.let { it.getSerializable("arg_data") as ArrayList<WebsiteEntity> }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val adapter = UserWebsiteAdapter()

        binding?.recyclerView?.adapter = adapter
        // Five cells per row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 5)

        items?.let { adapter.replaceAll(it) }
    }
}
