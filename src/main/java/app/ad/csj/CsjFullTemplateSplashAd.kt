/*
 * Requests a TTAdSdk full-screen video ad sized to the screen and, once its video is cached, shows
 * it over the activity as the splash. The plain load callback does nothing. Only the cached
 * overload that carries the ad sets listeners and shows it. Show and bar click are tracked and
 * then forwarded, and closing the ad is reported as onAdDismiss. release only drops the reference.
 */
package app.ad.csj

import ad.splash.ShakeSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.SplashAdEvents
import app.sdk.lib.ad.stat.StatManager
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 穿山甲全屏模板广告作开屏，视频缓存完成后直接展示
 */
class CsjFullTemplateSplashAd : ShakeSplashAd() {

    private var videoAd: TTFullScreenVideoAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        // A closing activity returns without telling the listener.
        if (activity.isFinishing) return

        val widthDp = DensityUtils.pxToDp(ScreenUtils.getScreenWidth(activity))
        val heightDp = DensityUtils.pxToDp(ScreenUtils.getScreenHeight(activity))
        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(widthDp, heightDp)
            .build()

        // Tracked before the request, so failed loads are counted too.
        StatManager.trackEvent(SplashAdEvents.fullTemplateLoadEvent)
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onAdFailed(code, message ?: "")
            }

            // Ignored: the ad is shown only once its video is cached, in the overload below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            // The overload without an ad is ignored; the one that receives the ad does the work.
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                // A cached callback without an ad is reported as failure code -2.
                if (ad == null) {
                    listener?.onAdFailed(-2, "无广告数据")
                    return
                }
                videoAd = ad
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        StatManager.trackEvent(SplashAdEvents.fullTemplateShowEvent)
                        listener?.onAdShow()
                    }

                    // A click on the video bar is what this class counts and forwards as the ad
                    // click.
                    override fun onAdVideoBarClick() {
                        StatManager.trackEvent(SplashAdEvents.fullTemplateClickEvent)
                        listener?.onAdClicked()
                    }

                    // Closing is the only event that ends the splash for the listener; completion
                    // and skipping below report nothing.
                    override fun onAdClose() {
                        listener?.onAdDismiss()
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                // The activity may have closed while the video was caching; in that case the ad is
                // neither shown nor reported.
                if (!activity.isFinishing) {
                    ad.showFullScreenVideoAd(activity)
                }
            }
        })
    }

    override fun release() {
        // Only the reference is dropped; no destroy call is made on this ad type here.
        videoAd = null
    }
}
