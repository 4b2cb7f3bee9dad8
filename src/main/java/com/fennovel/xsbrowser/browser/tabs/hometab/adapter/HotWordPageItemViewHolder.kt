/*
 * Shows one hot word, with a flame-style icon when the word is flagged hot, and searches for the
 * word when the cell is tapped.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.View
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean
import com.fennovel.xsbrowser.databinding.ViewHolderHotWordPageItemBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.search.SearchManager

class HotWordPageItemViewHolder(viewBinding: ViewHolderHotWordPageItemBinding)
    : BaseViewHolder<HotWordBean.Word>(viewBinding.root) {

    val binding: ViewHolderHotWordPageItemBinding = viewBinding

    override fun bind(item: HotWordBean.Word?, position: Int) {
        item?.let {
            binding.title.text = it.word

            // Only isHot == 1 shows the icon; any other value hides it. Both branches are needed
            // because the view is recycled.
            if (it.isHot == 1) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(item: HotWordBean.Word?, position: Int) {
        super.onItemClick(item, position)
        // A null item passes a null word to search.
        SearchManager.getInstance().search(item?.word)
    }
}
