/*
 * Shows one page of up to six hot search words in a two-column grid. newInstance stores the page
 * index under "arg_position". After the view exists, onViewCreated calls loadHotWords. That method
 * slices the shared HotWordManager word list for this page and gives the slice to a new
 * HotWordPageItemAdapter.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.HotWordPageItemAdapter
import com.fennovel.xsbrowser.databinding.ItemPageHotWordBinding
import app.hotword.HotWordManager

class HotWordPageFragment : Fragment() {

    var binding: ItemPageHotWordBinding? = null

    companion object Factory {
        /**
         * Fragments are rebuilt from their arguments, so the page index travels in the Bundle
         * rather than in a field.
         */
        fun newInstance(position: Int): HotWordPageFragment {
            return HotWordPageFragment().apply {
                val args = Bundle()
                args.putInt("arg_position", position)
                setArguments(args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ItemPageHotWordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadHotWords()
    }

    fun loadHotWords() {

        // Missing arguments fall back to page 0.
        val position = this.arguments?.getInt("arg_position") ?: 0
        val all = HotWordManager.getInstance().words

        // Each page shows a slice of up to six hot words
        all?.takeIf { it.isNotEmpty() }
            ?.let {
                // Example with 14 words: page 2 gives start min(12, 13) = 12 and end min(18, 14) =
                // 14, so words 12 and 13 are shown.
                val start = (position * 6).coerceAtMost(it.size - 1)
                val end = ((position + 1) * 6).coerceAtMost(it.size)
                it.subList(start, end)
            }
            ?.let { words ->

                val adapter = HotWordPageItemAdapter()

                // A new adapter is created on each call, replacing any earlier one.
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 2)

                adapter.replaceAll(words)
            }
    }
}
