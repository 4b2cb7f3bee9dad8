/*
 * Shows one grid entry as a title and an icon, and on click opens its target by jumpType. A
 * jumpType of 1 opens stations.h5 in AdWebViewActivity, 2 fires an ACTION_VIEW intent for
 * stations.deeplink, and any other value does nothing.
 */
package com.lanberia.library.ad.adapi.douyin.adapter

import android.content.Intent
import android.net.Uri
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsGrid
import com.lanberia.library.ad.databinding.AdViewHolderDouyinGirdBinding
import com.lanberia.library.ad.webview.AdWebViewActivity
import com.lanberia.library.ad.widget.recyclerview.BaseViewHolder
import app.ad.config.AdSdkContext
import app.toast.ImageLoader

class DouYinCpsGridViewHolder(var viewBinding: AdViewHolderDouyinGirdBinding) :
    BaseViewHolder<DTODouYinCpsGrid.DTODouYinCpsGridItem>(viewBinding.root) {

    /**
     * A null item skips binding entirely, so the views keep whatever they last showed.
     */
    override fun bindItem(item: DTODouYinCpsGrid.DTODouYinCpsGridItem?, position: Int) {
        item?.let {
            viewBinding.tvName.text = it.title
            ImageLoader.loadImageUrl(viewBinding.imgIcon, it.icon)
        }
    }

    override fun onClicked(item: DTODouYinCpsGrid.DTODouYinCpsGridItem?, position: Int) {
        super.onClicked(item, position)
        item?.let {
            when (it.jumpType) {
                1 -> {
                    AdWebViewActivity.start(
                        AdSdkContext.getApplication(),
                        it.stations?.h5,
                        it.title
                    )
                }
                2 -> {
                    // The catch covers a failing parse or startActivity, such as no installed app
                    // handling the deeplink; the click then only logs.
                    try {
                        val deeplink = it.stations?.deeplink
                        if (deeplink != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                            // The application context is not an Activity, so
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // getApplication() may return null, and then nothing is started.
                            AdSdkContext.getApplication()?.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
