/*
 * Shows one search-engine entry with its icon and title. firstImage marks the entry as selected
 * when its searchCode equals the code stored under "cache_key_search_code". The stored code is
 * read again on each bind, so a newly chosen engine appears marked once the list rebinds.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.text.TextUtils
import android.view.View
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.ViewHolderBottomSearchboxBinding
import com.fennovel.xsbrowser.http.bean.AppConfigBean
import com.dorromex.baselib.recycler.BaseViewHolder
import app.storage.KvStore
import app.util.loadImage

class BottomSearchBoxViewHolder(viewBinding: ViewHolderBottomSearchboxBinding)
    : BaseViewHolder<AppConfigBean.DTOSearchBox>(viewBinding.root) {

    val binding: ViewHolderBottomSearchboxBinding = viewBinding

    override fun bind(item: AppConfigBean.DTOSearchBox?, position: Int) {

        // For a null item nothing is set, and a recycled view keeps its old content.
        item?.let {

            // ic_wz is shown when the engine has no icon.
            binding.secondImage.loadImage(it.searchIcon ?: R.drawable.ic_wz)
            binding.label.text = it.searchTitle

            val searchCodeStorage = KvStore.getString("cache_key_search_code")

            // TextUtils.equals handles null and treats two nulls as equal. Both branches set
            // visibility, because recycled views carry over the state from their last bind.
            if (TextUtils.equals(searchCodeStorage, it.searchCode)) {
                binding.firstImage.visibility = View.VISIBLE
            } else {
                binding.firstImage.visibility = View.GONE
            }
        }
    }

}
