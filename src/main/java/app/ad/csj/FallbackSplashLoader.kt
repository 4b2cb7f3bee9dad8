/*
 * Fetches a CSJ splash ad sized to the screen and shows it from the render callback, without a
 * separate show step. loadAd builds the AdSlot and passes FallbackSplashLoadCallback. On render
 * success that callback calls onSplashLoaded, attaches FallbackSplashInteractionListener and calls
 * showSplashView on adContainer. Show, click and close map to onAdShow, onAdClicked and
 * onAdDismiss, while load and render failures map to onAdFailed; the loader keeps no ad reference,
 * so release has nothing to clear.
 */
package app.ad.csj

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
 * 穿山甲开屏广告加载器，渲染成功后直接展示
 */
class FallbackSplashLoader : ShakeSplashAd() {

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) return

        val screenWidthDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenWidth(activity))
        // Both sizes lose 100 dp of height, the express size in dp and the image size in px; a
        // screen 780 dp tall gives an express height of 680 dp.
        val screenHeightDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenHeight(activity)).minus(100)
        val imgWidth = ScreenUtils.getScreenWidth(activity)
        val imgHeight = ScreenUtils.getScreenHeight(activity) - DensityUtils.instance.dpToPx(100f)

        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(imgWidth.toInt(), imgHeight.toInt())
            .setExpressViewAcceptedSize(screenWidthDp, screenHeightDp)
            .build()

        val ad = TTAdSdk.getAdManager().createAdNative(activity)
        // 3500 is the timeout in milliseconds; if createAdNative returns null, no request is made
        // and the listener hears nothing.
        ad?.loadSplashAd(adSlot, FallbackSplashLoadCallback(listener, this), 3500)
    }
    
    override fun release() {
    }

    /**
     * 内部类：加载回调
     */
    private class FallbackSplashLoadCallback(
        private val listener: AdEventListener?,
        private val loader: FallbackSplashLoader
    ) : TTAdNative.CSJSplashAdListener {
        
        /**
         * Ignored; only the render result decides whether the ad is shown.
         */
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

        override fun onSplashLoadFail(error: CSJAdError?) {
            // A missing error becomes code 0 and an empty message.
            listener?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            listener?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            // A null ad ends the flow without any listener call.
            if (ad == null) return
            
            loader.onSplashLoaded(ad)

            ad.setSplashAdListener(FallbackSplashInteractionListener(listener))
            ad.showSplashView(loader.adContainer) 
        }

        /**
         * 内部类：交互回调
         */
        private class FallbackSplashInteractionListener(
            private val listener: AdEventListener?
        ) : CSJSplashAd.SplashAdListener {
            
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                listener?.onAdShow()
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                listener?.onAdClicked()
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                listener?.onAdDismiss()
            }
        }
    }
    
    // 渲染成功时调用，当前为空实现
    fun onSplashLoaded(ad: CSJSplashAd) {}
}
