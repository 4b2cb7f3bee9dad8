/*
 * Binds one home-screen category section: a title, a label made of a fixed prefix plus the title,
 * and a vertical nested list of the category's sites. The nested adapter and layout manager are
 * attached once at creation and reused, and replaceAll swaps in each category's sites on bind.
 */
package com.fennovel.xsbrowser.browser.website.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory
import com.fennovel.xsbrowser.databinding.ViewHolderWebsiteCategoryHomeBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter

class WebsiteCategoryHomeViewHolder(
    private val binding: ViewHolderWebsiteCategoryHomeBinding) : BaseViewHolder<DTOWebsiteCategory.DTOWebsiteCategoryList>(binding.root) {

    private val adapter = WebsiteCategoryHomeItemAdapter()

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    override fun bind(data: DTOWebsiteCategory.DTOWebsiteCategoryList?, position: Int) {
        data?.apply {
            binding.secondTextView.text = title
            binding.firstTextView.text = "更多$title"
            adapter.replaceAll(websiteList)
        }
        // Tapping the layout opens this category's full site list, as in
        // WebsiteCategoryViewHolder. The listener is set on every bind, but with null data it does
        // nothing.
        binding.layout.setOnClickListener {
            data?.apply {
                ARouter.getInstance().build("/browser/websiteList").withInt("id", id).withString("title", title).navigation()
            }
        }
    }

}
