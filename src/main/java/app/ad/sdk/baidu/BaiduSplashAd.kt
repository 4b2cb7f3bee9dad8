/*
 * Loads a Baidu splash ad into a field and shows it in the ad container in a separate showAd step.
 * BaiduSplashListener maps present, click, dismiss, skip and failure callbacks onto
 * AdEventListener. A successful load raises no callback of its own.
 */
package app.ad.sdk.baidu

import ad.splash.BaseSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

/**
 * 百度开屏广告
 */
class BaiduSplashAd : BaseSplashAd() {

    private var splashAd: SplashAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) {
            return
        }
        val height = ScreenUtils.getScreenHeight(activity).toFloat()
        // Height is the raw screen-height value and width is pxToDp of the screen width minus 100,
        // both truncated to Int; if pxToDp returns 360.0, the width is 260.
        val width = DensityUtils.pxToDp(ScreenUtils.getScreenWidth(activity).toFloat()) - 100

        // All extras are strings: a timeout of 4200, and adEnabled as "true" or "false" for both
        // download info and the dialog frame.
        val request = RequestParameters.Builder()
            .addExtra("timeout", "4200")
            .addExtra("displayDownloadInfo", adEnabled.toString())
            .addExtra("use_dialog_frame", adEnabled.toString())
            .setHeight(height.toInt()).setWidth(width.toInt()).build()
        splashAd = SplashAd(activity, placeId, request, BaiduSplashListener(listener))
        splashAd?.load()
    }

    override fun showAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (splashAd != null) { /* 存在开屏广告，则展示 */
            splashAd?.show(adContainer)
        } else { /* 不存在开屏广告，则关闭开屏页面 */
            // With no splash ad, including after release has cleared it, the caller gets a dismiss
            // so the splash screen can close.
            listener?.onAdDismiss()
        }
    }

    override fun release() {
        splashAd?.destroy()
        splashAd = null
    }

    private class BaiduSplashListener(private val listener: AdEventListener?) :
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
            // Every failure uses code -1002; the message may be null.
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
