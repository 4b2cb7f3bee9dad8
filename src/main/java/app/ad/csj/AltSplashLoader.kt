/*
 * Requests a CSJ splash ad sized to the screen minus a 100 dp strip and shows it as soon as it
 * renders. loadAd builds the AdSlot and hands AltSplashLoadCallback to the SDK. On render success
 * the callback calls onSplashLoaded, attaches an AltSplashInteractionListener and shows the ad in
 * the loader's adContainer. Failures and show, click and close events all go to the same
 * AdEventListener, and no ad reference is kept on the loader.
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

class AltSplashLoader : ShakeSplashAd() {

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) return

        // Express size is in dp and image size is in px, and each takes 100 dp off the height; for
        // a 2340 px screen where dpToPx(100f) gives 300, the image height is 2040 px.
        val screenWidthDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenWidth(activity))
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
        // The third argument is the timeout in milliseconds; a null AdNative skips the request, so
        // no callback ever fires.
        ad?.loadSplashAd(adSlot, AltSplashLoadCallback(listener, this), 3500)
    }
    
    override fun release() {}

    private class AltSplashLoadCallback(
        private val listener: AdEventListener?,
        private val loader: AltSplashLoader
    ) : TTAdNative.CSJSplashAdListener {
        
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

        override fun onSplashLoadFail(error: CSJAdError?) {
            // A null error is reported as code 0 with an empty message.
            listener?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            listener?.onAdFailed(error?.code ?: 0, error?.msg ?: "")
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            // A null ad ends here without any listener call.
            if (ad == null) return
            
            loader.onSplashLoaded(ad)

            // The interaction listener is attached before showSplashView so that the show event
            // can reach it.
            ad.setSplashAdListener(AltSplashInteractionListener(listener))
            ad.showSplashView(loader.adContainer)
        }

        private class AltSplashInteractionListener(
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
