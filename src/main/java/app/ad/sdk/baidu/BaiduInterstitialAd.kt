/*
 * Loads a Baidu express interstitial for the placement and shows it as soon as it reports loaded.
 * Each load creates a new ExpressInterstitialAd and attaches a listener that maps close, failure
 * and no-fill onto the AdDisplayListener. It then starts the request; release destroys the current
 * instance.
 */
package app.ad.sdk.baidu

import ad.splash.FullScreenAdBase
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdDisplayListener
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener

/**
 * 百度插屏广告
 */
class BaiduInterstitialAd : FullScreenAdBase() {

    private var interstitialAd: ExpressInterstitialAd? = null

    override fun loadAd(activity: FragmentActivity, displayListener: AdDisplayListener?) {
        if (activity.isFinishing) {
            return
        }

        interstitialAd = ExpressInterstitialAd(activity, placeId)
        interstitialAd?.setLoadListener(object : ExpressInterstitialListener {
            override fun onAdClick() {

            }

            override fun onAdClose() { /* 广告关闭 */
                displayListener?.onAdDismiss()
            }

            override fun onAdFailed(code: Int, message: String?) { /* 加载广告失败 */
                // Load failures and no-fill (onNoAd) both report to onAdFailed, with a null
                // message turned into an empty string.
                displayListener?.onAdFailed(code, message ?: "")
            }

            override fun onADLoaded() { /* 广告加载成功 */
                /* 广告就绪时才展示 */
                interstitialAd?.let {
                    // The ad is shown only if the SDK reports it ready; a loaded ad that is not
                    // ready fails with code -2 and an empty message.
                    if (it.isReady) {
                        it.show(activity)
                        displayListener?.onAdShow()
                    } else {
                        displayListener?.onAdFailed(-2, "")
                    }
                }
            }

            override fun onAdCacheSuccess() {
            }

            override fun onAdCacheFailed() {
            }

            override fun onLpClosed() {
            }

            override fun onADExposed() {
            }

            override fun onADExposureFailed() {
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }

            override fun onNoAd(adError: Int, message: String?) { /* 广告无填充 */
                displayListener?.onAdFailed(adError, message ?: "")
            }
        })
        /* 弹窗模式 */
        interstitialAd?.apply {
            // The dialog-frame flag is taken from adEnabled in the base class before the request
            // starts.
            setDialogFrame(adEnabled)
        }

        interstitialAd?.load()
    }

    override fun release() {
        interstitialAd?.destroy()
    }
}
