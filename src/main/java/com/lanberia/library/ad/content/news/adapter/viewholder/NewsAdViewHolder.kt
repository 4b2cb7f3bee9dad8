/*
 * Renders an SDK ad row from the ad sources of an item such as DTONewsAd. bindItem sizes an
 * AdConfig to the screen width, points it at the container frame, and asks a TemplateAdLoader to
 * load into it. The load listener then shows or hides the parent layout as the ad appears or is
 * dismissed. Loading needs an Activity context; with any other context, or when there are no ad
 * sources, nothing is requested.
 */
package com.lanberia.library.ad.content.news.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lanberia.library.ad.R
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem
import h.v.a.ad.AdConfig
import ad.splash.TemplateAdLoader
import app.ad.listener.AdStatusListener
import app.toast.DensityUtils
import app.toast.ScreenUtils

class NewsAdViewHolder(view: View) : BaseNewsViewHolder(view) {

    companion object {

        fun createViewHolder(parent: ViewGroup): BaseNewsViewHolder {
            return NewsAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_news_ad_sdk, parent, false
                )
            )
        }

    }

    private var adContainer: FrameLayout? = null
    private var adParent: RelativeLayout? = null
    /**
     * Created on the first bind and reused by every later bind of this holder. Each bind starts a
     * new load with the same loader.
     */
    private var adLoader: TemplateAdLoader? = null

    init {
        adContainer = itemView.findViewById(R.id.frame_ad_container)
        adParent = itemView.findViewById(R.id.rel_ad_parent)
    }

    override fun bindItem(item: IDTONewsListItem?, position: Int) {
        if (adLoader == null) {
            adLoader = TemplateAdLoader()
        }
        item?.let {
            val adSourceList = item.getAdSources()
            if (adSourceList != null) {
                // The loader takes an Activity. When the row was inflated with some other context,
                // such as an application or wrapped context, the ad is skipped.
                val activity = itemView.context
                if (activity is Activity) {
                    val config = AdConfig()
                    // For example, a 1080 px wide screen where 32 dp equals 96 px gives an ad
                    // width of 984 px.
                    config.width =
                        ScreenUtils.getScreenWidth(itemView.context) - DensityUtils.instance.dpToPx(32f)
                    config.container = adContainer
                    adLoader?.load(
                        itemView.context as Activity,
                        config,
                        adSourceList,
                        object : AdStatusListener {
                            // Failures are ignored, so the parent keeps whatever visibility its
                            // layout or an earlier callback set.
                            override fun onAdFailed(code: Int, message: String) {

                            }

                            override fun onAdShow() {
                                adParent?.visibility = View.VISIBLE
                            }

                            override fun onAdDismiss() {
                                adParent?.visibility = View.GONE
                            }
                        })
                }
            }
        }
    }

}
