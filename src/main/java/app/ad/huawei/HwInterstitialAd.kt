/*
 * Loads a Huawei interstitial for the placeId inherited from FullScreenAdBase and shows it as soon
 * as it loads. Close, failure and impression events go to the AdDisplayListener as onAdDismiss,
 * onAdFailed and onAdShow. The InterstitialAd is held in the ad field from loadAd until release
 * sets it to null.
 */
package app.ad.huawei

import androidx.fragment.app.FragmentActivity
import ad.splash.FullScreenAdBase
import app.ad.listener.AdDisplayListener
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd

class HwInterstitialAd : FullScreenAdBase() {
    private var ad: InterstitialAd? = null

    override fun release() {
        ad = null
    }

    override fun loadAd(activity: FragmentActivity, listener: AdDisplayListener?) {
        if (activity.isFinishing) {
            return
        }
        // Assigning the field here replaces any interstitial from an earlier loadAd call on this
        // object.
        ad = InterstitialAd(activity).apply {
            adId = placeId
            adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    listener?.onAdDismiss()
                }

                override fun onAdFailed(i: Int) {
                    super.onAdFailed(i)
                    // The SDK error code is passed through unchanged.
                    listener?.onAdFailed(i, "")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    listener?.onAdShow()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // This reads the field, not the captured instance, so nothing is shown if
                    // release ran before the load finished.
                    this@HwInterstitialAd.ad?.let {
                        if (it.isLoaded) {
                            it.show(activity)
                        }
                    }
                }
            }
        }
        val adParam = AdParam.Builder().build()
        // loadAd is called only after adListener is set, so the load callbacks reach the listener
        // above.
        ad?.loadAd(adParam)
    }

}
