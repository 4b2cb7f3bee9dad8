/*
 * Loads a full-screen video ad for placeId and shows it on the given activity as soon as the SDK
 * reports it cached. The express size is a square taken from the screen width. Show and close
 * events are passed on as onAdShow and onAdDismiss, and load errors as onAdFailed. release does
 * nothing, and the ad stays in videoAd.
 */
package app.ads.csj

import ad.splash.FullScreenAdBase
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdDisplayListener
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * 穿山甲全屏视频广告
 * */
class FullScreenVideoAd : FullScreenAdBase() {

    /**
     * Assigned in the cached callback, even when the ad is null, and never cleared.
     */
    var videoAd: TTFullScreenVideoAd? = null
    override fun loadAd(context: FragmentActivity, callback: AdDisplayListener?) {
        if (context.isFinishing) {
            return
        }


        // For example, if pxToDp returns 360 for the screen width, width becomes 340 and the slot
        // asks for a 340×340 express view.
        val adWidth =
            DensityUtils.pxToDp(ScreenUtils.getScreenWidth(context))

        val width = adWidth - 20

        //创建广告请求参数AdSlot
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(placeId).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width.toFloat(), width.toFloat())
                .build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        //调用loadFullScreenVideoAd请求广告
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    callback?.onAdFailed(code, message ?: "")
                }

                // The loaded ad is ignored here; the ad is shown only once the cached overload
                // with an ad argument runs.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                }

                /**
                 * 视频广告缓存成功
                 */
                override fun onFullScreenVideoCached() {

                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    videoAd = ad
                    ad?.let {
                        // The interaction listener is attached before showFullScreenVideoAd below,
                        // so show and close events go to the callback.
                        videoAd?.setFullScreenVideoAdInteractionListener(object :
                            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

                            override fun onAdVideoBarClick() {
                            }

                            override fun onAdShow() {
                                callback?.onAdShow()
                            }

                            override fun onAdClose() {
                                callback?.onAdDismiss()
                            }

                            override fun onVideoComplete() {

                            }

                            override fun onSkippedVideo() {

                            }
                        })
                    } ?: let {
                        // A null ad is reported as -2, and the safe call on the next line then
                        // shows nothing.
                        callback?.onAdFailed(-2, "无广告数据")
                    }
                    ad?.showFullScreenVideoAd(context)
                }
            })
    }

    /**
     * There is nothing to free here; videoAd keeps its reference.
     */
    override fun release() {

    }

}
