/*
 * Loads one Kuaishou native ad and renders it itself: only the ad's description goes into a
 * TextView inside a new FrameLayout. That layout is registered for interaction and placed alone in
 * adContainer. Load errors, an empty result, and a missing container or closing activity map to
 * onAdFailed codes. onAdShow is fired by this class once the view is attached, and the SDK's own
 * interaction callbacks are left empty.
 */
package app.ad.sdk.kuaishou

import ad.splash.GridAdBase
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.listener.AdStatusListener
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd as KsNative
import com.kwad.sdk.api.KsScene

/**
 * 快手信息流原生广告，以广告描述文案自渲染到容器中
 */
class KsNativeAd : GridAdBase() {

    private var ad: KsNative? = null

    override fun loadAd2(activity: Activity, listener: AdStatusListener?) {
        if (activity.isFinishing) {
            return
        }
        // Same parsing as the interstitial: a null or non-numeric placeId becomes position 0.
        val posId: Long = try {
            placeId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // The inherited width is converted to Int for the scene's requested width.
        val scene: KsScene = KsScene.Builder(posId).width(width.toInt()).build()
        KsAdSDK.getLoadManager()?.loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                listener?.onAdFailed(code, msg ?: "")
            }

            override fun onNativeAdLoad(ads: List<KsNative>?) {
                if (ads.isNullOrEmpty()) {
                    listener?.onAdFailed(-2, "")
                    return
                }
                // Copied to a local so the null check below holds for the rest of the callback.
                val container = adContainer
                // Checked only when the result arrives, because the load is asynchronous; either
                // case fails with code -1000.
                if (container == null || activity.isFinishing) {
                    listener?.onAdFailed(-1000, "")
                    return
                }
                val nativeAd = ads[0]
                ad = nativeAd
                val adView = FrameLayout(activity)
                val descView = TextView(activity)
                descView.text = nativeAd.adDescription
                adView.addView(descView)
                // The whole FrameLayout is passed as both the container and the only clickable
                // view, so a tap anywhere on it counts as a click.
                nativeAd.registerViewForInteraction(adView, listOf<View>(adView), object : KsNative.AdInteractionListener {
                    override fun onAdClicked(view: View?, ad: KsNative?) {}

                    override fun onAdShow(ad: KsNative?) {}
                })
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                // Reported right after the view is attached, because the SDK's onAdShow above does
                // nothing.
                listener?.onAdShow()
            }
        })
    }

    override fun release() {
        ad = null
    }
}
