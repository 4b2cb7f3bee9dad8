/*
 * bindAd builds a frame holding a TextView with the ad's description. It registers that frame with
 * the ad for interaction, forwarding clicks and shows to the listener. It then hands the frame to
 * SplashTemplateParentView, which wraps it with the splash shell and the optional shake overlay.
 */
package com.lanberia.library.ad.adsdk.ks.custom

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import com.kwad.sdk.api.KsNativeAd
import com.lanberia.library.ad.adsdk.csj.splashview.SplashTemplateParentView

/**
 * 快手自渲染开屏：以广告描述自渲染，外层沿用模板开屏的跳过倒计时与摇一摇
 */
class KsCustomSplashView(context: Context) : FrameLayout(context) {

    fun bindAd(activity: FragmentActivity, ad: KsNativeAd, shakeEnabled: Boolean, listener: AdEventListener?) {
        val adView = FrameLayout(activity)
        val descView = TextView(activity)
        descView.text = ad.adDescription
        adView.addView(descView)
        // The frame is passed both as the container and as the only view in the clickable list.
        ad.registerViewForInteraction(adView, listOf<View>(adView), object : KsNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: KsNativeAd?) {
                listener?.onAdClicked()
            }

            override fun onAdShow(ad: KsNativeAd?) {
                listener?.onAdShow()
            }
        })
        val parentView = SplashTemplateParentView(activity)
        // The same listener also reaches the template, which passes it on to
        // SplashParentView.showSplash.
        parentView.bindAdView(activity, adView, shakeEnabled, listener)
        addView(parentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
