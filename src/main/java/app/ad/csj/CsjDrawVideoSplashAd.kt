/*
 * Loads one TTAdSdk express draw-feed ad sized to the whole screen, renders it, and on render
 * success wraps the rendered view in a SplashTemplateParentView placed alone in the inherited
 * adContainer. Load errors, an empty result and render failures all end in onAdFailed on the
 * listener. Show and click are both tracked through StatManager before they are forwarded to the
 * listener. The loaded ad is kept in drawAd so that release can destroy it.
 */
package app.ad.csj

import ad.splash.ShakeSplashAd
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.SplashAdEvents
import app.sdk.lib.ad.stat.StatManager
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanberia.library.ad.adsdk.csj.splashview.SplashTemplateParentView

/**
 * 穿山甲 Draw 视频信息流广告作开屏，渲染成功后放入开屏容器
 */
class CsjDrawVideoSplashAd : ShakeSplashAd() {

    private var drawAd: TTNativeExpressAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        // A closing activity returns at once, and the listener gets no callback at all.
        if (activity.isFinishing) return

        // The express size is given in dp, so the screen's pixel size is converted first; width
        // and height together ask the ad to fill the screen.
        val widthDp = DensityUtils.pxToDp(ScreenUtils.getScreenWidth(activity))
        val heightDp = DensityUtils.pxToDp(ScreenUtils.getScreenHeight(activity))
        // Only one ad is requested, and only the first entry of the result is used below.
        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(widthDp, heightDp)
            .build()

        // Tracked before the request is sent, so this counts attempts, including ones that later
        // fail.
        StatManager.trackEvent(SplashAdEvents.drawLoadEvent)
        TTAdSdk.getAdManager().createAdNative(activity).loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onAdFailed(code, message ?: "")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads.isNullOrEmpty()) {
                    // A successful callback with a null or empty list is reported as failure code
                    // -2.
                    listener?.onAdFailed(-2, "无广告数据")
                    return
                }
                val ad = ads[0]
                // Kept so release can call destroy on it later.
                drawAd = ad
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        StatManager.trackEvent(SplashAdEvents.drawClickEvent)
                        listener?.onAdClicked()
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        StatManager.trackEvent(SplashAdEvents.drawShowEvent)
                        listener?.onAdShow()
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        listener?.onAdFailed(code, msg ?: "")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        // A missing view or a closing activity ends here without any callback.
                        if (view == null || activity.isFinishing) return
                        (view.parent as? ViewGroup)?.removeView(view)
                        // The draw video gets the same skip countdown and shake hint as the
                        // template splash.
                        val parentView = SplashTemplateParentView(activity)
                        parentView.bindAdView(activity, view, shakeEnabled, listener)
                        // Clears earlier content so the wrapped ad is the container's only child.
                        adContainer?.removeAllViews()
                        adContainer?.addView(parentView)
                        adContainer?.visibility = View.VISIBLE
                    }
                })
                // Rendering starts only after the interaction listener is set, and its result
                // arrives in onRenderSuccess or onRenderFail above.
                ad.render()
            }
        })
    }

    override fun release() {
        // Frees the SDK ad; clearing the field stops a second release from destroying it twice.
        drawAd?.destroy()
        drawAd = null
    }
}
