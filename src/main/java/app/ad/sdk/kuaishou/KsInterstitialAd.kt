/*
 * Loads one Kuaishou interstitial ad for placeId and shows it as soon as it loads. Load errors and
 * empty results go to onAdFailed. Show and page dismiss are forwarded to the listener, and clicks
 * are not. release only drops the reference.
 */
package app.ad.sdk.kuaishou

import ad.splash.FullScreenAdBase
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdDisplayListener
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd as KsInterstitial
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手插屏广告，加载成功后直接展示
 */
class KsInterstitialAd : FullScreenAdBase() {

    private var ad: KsInterstitial? = null

    override fun loadAd(activity: FragmentActivity, listener: AdDisplayListener?) {
        if (activity.isFinishing) {
            return
        }
        // A null placeId gives 0, and a non-numeric one such as "abc" throws
        // NumberFormatException, which is caught and also gives 0; the request then goes out with
        // position 0 instead of failing here.
        val posId: Long = try {
            placeId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        val scene: KsScene = KsScene.Builder(posId).build()
        // When getLoadManager returns null, the safe call skips the request and the listener is
        // never called.
        KsAdSDK.getLoadManager()?.loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {
            override fun onError(code: Int, msg: String?) {
                listener?.onAdFailed(code, msg ?: "")
            }

            // The ad count is not used.
            override fun onRequestResult(adNumber: Int) {}

            override fun onInterstitialAdLoad(ads: List<KsInterstitial>?) {
                if (ads.isNullOrEmpty()) {
                    // A null or empty list fails with code -2 and an empty message.
                    listener?.onAdFailed(-2, "")
                    return
                }
                val interstitialAd = ads[0]
                ad = interstitialAd
                interstitialAd.setAdInteractionListener(object : KsInterstitial.AdInteractionListener {
                    override fun onAdShow() {
                        listener?.onAdShow()
                    }

                    // Clicks are not forwarded to the listener.
                    override fun onAdClicked() {}

                    override fun onPageDismiss() {
                        listener?.onAdDismiss()
                    }
                })
                // If the activity closed during loading, the ad is not shown and no callback
                // follows.
                if (!activity.isFinishing) {
                    interstitialAd.showInterstitialAd(activity)
                }
            }
        })
    }

    override fun release() {
        ad = null
    }
}
