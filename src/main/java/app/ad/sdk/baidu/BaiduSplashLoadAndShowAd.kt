/*
 * Loads a Baidu splash ad and displays it in the ad container with one loadAndShow call, so there
 * is no separate show step. The listener maps present, click, dismiss, skip and failure onto
 * AdEventListener, and reports skip as a dismiss.
 */
package app.ad.sdk.baidu

import ad.splash.ShakeSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

/**
 * 百度开屏广告（加载后直接展示）
 */
class BaiduSplashLoadAndShowAd : ShakeSplashAd() {

    private var splashAd: SplashAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) {
            return
        }
        ScreenUtils.getScreenHeight(activity)
        DensityUtils.pxToDp(ScreenUtils.getScreenWidth(activity).toFloat())

        // No width or height is set here, unlike BaiduSplashAd; the extras carry a 4200 timeout
        // and adEnabled as a string for download info and the dialog frame.
        val request = RequestParameters.Builder()
            .addExtra("timeout", "4200")
            .addExtra("displayDownloadInfo", adEnabled.toString())
            .addExtra("use_dialog_frame", adEnabled.toString())
            .build()
        splashAd = SplashAd(activity, placeId, request, BaiduSplashLoadAndShowListener(listener))
        // The container from the base class is handed to the SDK at load time, so it must be ready
        // before loadAd runs.
        splashAd?.loadAndShow(adContainer)
    }

    override fun release() {

    }

    private class BaiduSplashLoadAndShowListener(private val listener: AdEventListener?) :
        SplashInteractionListener {
        override fun onADLoaded() {

        }

        override fun onAdPresent() { /* 广告展现 */
            listener?.onAdShow()
        }

        override fun onAdClick() { /* 广告被点击 */
            listener?.onAdClicked()
        }

        override fun onAdDismissed() { /* 广告结束 */
            listener?.onAdDismiss()
        }

        override fun onAdFailed(message: String?) { /* 广告失败 */
            // Failures use code -1002 and may pass a null message.
            listener?.onAdFailed(-1002, message)
        }

        override fun onAdSkip() { /* 跳过广告 */
            listener?.onAdDismiss()
        }

        override fun onLpClosed() {}

        override fun onAdExposed() {}

        override fun onAdCacheSuccess() {}

        override fun onAdCacheFailed() {}
    }
}
