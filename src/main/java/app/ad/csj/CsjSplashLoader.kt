/*
 * Loads a CSJ splash ad in one step and shows it in a second. loadAd sends an AdSlot to the SDK
 * with SplashLoadCallback, which stores the rendered ad in splashAd. showAd then attaches
 * SplashInteractionListener2 and puts the ad's splashView into adContainer. showAd only finds an
 * ad after onSplashRenderSuccess has run, and release clears it; load and render failures with a
 * null error fall back to code -1002.
 */
package app.ad.csj

import ad.splash.BaseSplashAd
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
 * 穿山甲开屏广告加载器 (CsjSplashLoader)
 * 继承自 BaseSplashAd，对接穿山甲 SDK。
 */
class CsjSplashLoader : BaseSplashAd() {

    /**
     * Written only by onSplashRenderSuccess and cleared only by release; showAd does not clear it,
     * so a second showAd reuses the same ad.
     */
    var splashAd: CSJSplashAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        // 检查 Activity 是否正在销毁
        if (activity.isFinishing) return

        // 计算广告尺寸
        val screenWidthDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenWidth(activity))
        // For a screen 780 dp tall the express height is 680 dp, while the image height subtracts
        // the same 100 dp converted to px.
        val screenHeightDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenHeight(activity)).minus(100) // 减去预留高度
        
        // 图片物理像素尺寸
        val imgWidth = ScreenUtils.getScreenWidth(activity)
        val imgHeight = ScreenUtils.getScreenHeight(activity) - DensityUtils.instance.dpToPx(100f)

        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(imgWidth.toInt(), imgHeight.toInt())
            .setExpressViewAcceptedSize(screenWidthDp, screenHeightDp)
            .build()

        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            adSlot,
            SplashLoadCallback(listener, this),
            3500 // 超时时间
        )
    }

    override fun showAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (splashAd != null) {
            splashAd?.setSplashAdListener(SplashInteractionListener2(listener))
            val splashView = splashAd?.splashView

            // If the activity is finishing, the listener is still attached, but the view is not
            // added and no failure is reported.
            if (!activity.isFinishing) {
                // Clearing first leaves the ad view as the container's only child.
                adContainer?.removeAllViews()
                adContainer?.addView(splashView)
            }
        } else {
            // Uses the same code and message as a null ad in onSplashRenderSuccess.
            listener?.onAdFailed(-2, "无广告数据")
        }
    }

    override fun release() {
        splashAd = null
    }

    /**
     * 内部类：开屏加载回调
     */
    private class SplashLoadCallback(
        private val listener: AdEventListener?,
        private val loader: CsjSplashLoader
    ) : TTAdNative.CSJSplashAdListener {
        
        /**
         * Nothing is stored here, so showAd reports -2 until rendering succeeds.
         */
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            // 留给 onSplashRenderSuccess 处理
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            listener?.onAdFailed(error?.code ?: -1002, error?.msg ?: "无日志返回")
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            listener?.onAdFailed(error?.code ?: -1002, error?.msg ?: "无日志返回")
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            if (ad == null) {
                listener?.onAdFailed(-2, "无广告数据")
                return
            }
            loader.splashAd = ad
        }
    }

    /**
     * 内部类：开屏交互回调
     */
    private class SplashInteractionListener2(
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
