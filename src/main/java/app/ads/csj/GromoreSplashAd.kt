/*
 * Loads a splash ad for placeId and, once it has rendered, shows it in adContainer. The ad area is
 * the full screen width and the screen height less 100 dp. Load and render failures go to
 * onAdFailed. Show, click and close are passed on as onAdShow, onAdClicked and onAdDismiss. 3500
 * is passed as loadSplashAd's timeout argument.
 */
package app.ads.csj

import ad.splash.ShakeSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 开屏广告
 * */
class GromoreSplashAd : ShakeSplashAd() {

    override fun loadAd(context: FragmentActivity, callback: AdEventListener?) {
        if (context.isFinishing) {
            return
        }

        // Height example: on a 1920 px screen where 100 dp is 300 px, the image height is 1620 px.
        // If pxToDp gives 640 for 1920, the express height is 540.
        val adWidth = DensityUtils.pxToDp(ScreenUtils.getScreenWidth(context))
        val adHeight =
            DensityUtils.pxToDp(ScreenUtils.getScreenHeight(context)) - 100

        val realWidth = ScreenUtils.getScreenWidth(context)
        val realHeight =
            ScreenUtils.getScreenHeight(context) - DensityUtils.dpToPx(100f)
        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(realWidth.toInt(), realHeight.toInt())
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .build()

        val mAdNative = TTAdSdk.getAdManager().createAdNative(context)
        mAdNative?.loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                // A successful load alone does nothing; display waits for onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {

                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    // A null error maps to code 0 with an empty message; the render failure below
                    // does the same.
                    callback?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    ad?.let {
                        // The hook receives each rendered ad before its listener is set.
                        onSplashLoaded(it)
                        ad.setSplashAdListener(object :
                            CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                                callback?.onAdShow()
                            }

                            override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                                callback?.onAdClicked()
                            }

                            override fun onSplashAdClose(splashAd: CSJSplashAd?, closedType: Int) {
                                callback?.onAdDismiss()
                            }

                        })
                        // The listener is set before this call, so show, click and close events
                        // from the displayed view reach the callback.
                        ad.showSplashView(adContainer)
                    }

                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    callback?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
                }

            },
            3500
        )

    }

    /**
     * Its body is empty, so calling it has no effect.
     */
    fun onSplashLoaded(splashAd: CSJSplashAd?) {}

    /**
     * Nothing is held here, so there is nothing to release.
     */
    override fun release() {

    }
}
