/*
 * Binds one user website in edit mode, showing its icon (or a fallback edit drawable) and its
 * title. It registers a child click on the icon view and a touch hook that tells the owner when a
 * press begins. The owner sets that hook through setOnDownTouch, and until then presses report
 * nothing.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter

import android.view.MotionEvent
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.ViewHolderUserWebsiteEditBinding
import com.dorromex.baselib.recycler.BaseViewHolder
import app.entity.WebsiteEntity
import app.util.loadImage

class WebUserSiteEditViewHolder(val binding: ViewHolderUserWebsiteEditBinding) :
    BaseViewHolder<WebsiteEntity>(binding.root) {

    private var onDownTouch: (() -> Unit)? = null

    override fun bind(data: WebsiteEntity?, position: Int) {
        with(binding) {

            data?.let {
                // The edit drawable is shown when the site has no icon.
                editIcon.loadImage(it.iconUrl ?: R.drawable.icon_home_edit)
                title.text = it.title
            }

            // This is registered on every bind, even when data is null, and uses the position
            // current at bind time.
            bindChildClick(binding.icon, data, adapterPosition)
            // Reports a press without consuming the touch event
            itemView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onDownTouch?.invoke()
                }
                false
            }
        }
    }

    override fun onItemClick(data: WebsiteEntity?, position: Int) {
        super.onItemClick(data, position)
    }

    fun setOnDownTouch(run: (() -> Unit)?) {
        this.onDownTouch = run
    }
}
