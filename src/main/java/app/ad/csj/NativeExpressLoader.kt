/*
 * Loads one CSJ native express template ad and shows it inside adContainer, wrapped in a
 * SplashTemplateParentView. loadAd records the template load event and requests the ad.
 * NativeExpressLoadCallback stores the first result in expressAd, wires the interaction listener
 * and dislike dialog, then calls render. ExpressInteractionListener's onRenderSuccess records the
 * show event, wraps the view and swaps it into the container, while clicks, shows and render
 * errors go to the AdEventListener. release destroys and clears the stored ad.
 */
package app.ad.csj

import ad.splash.ShakeSplashAd
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.csj.dislike.DislikeDialog
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.SplashAdEvents
import app.sdk.lib.ad.stat.StatManager
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanberia.library.ad.adsdk.csj.splashview.SplashTemplateParentView

/**
 * 穿山甲原生模板开屏广告加载器
 */
class NativeExpressLoader : ShakeSplashAd() {

    private var expressAd: TTNativeExpressAd? = null

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) return

        val widthDp = DensityUtils.instance.pxToDp(ScreenUtils.getScreenWidth(activity))
        // 宽度减去 40dp
        val expectedWidth = widthDp.minus(40)

        // Only one ad is asked for, and only adList[0] is used.
        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expectedWidth, 0f)
            .build()

        val adVar = TTAdSdk.getAdManager().createAdNative(activity)
        StatManager.instance.trackEvent(SplashAdEvents.templateLoadEvent)
        adVar.loadNativeExpressAd(adSlot, NativeExpressLoadCallback(listener, this, activity))
    }

    override fun release() {
        expressAd?.destroy()
        expressAd = null
    }

    /**
     * 加载回调
     */
    private class NativeExpressLoadCallback(
        private val listener: AdEventListener?,
        private val loader: NativeExpressLoader,
        private val activity: FragmentActivity
    ) : TTAdNative.NativeExpressAdListener {
        
        override fun onError(code: Int, message: String?) {
            // The SDK code and message are passed on unchanged, and the message may be null.
            listener?.onAdFailed(code, message)
        }

        override fun onNativeExpressAdLoad(adList: MutableList<TTNativeExpressAd>?) {
            // A null or empty list is reported as -2 rather than through onError.
            if (adList.isNullOrEmpty()) {
                listener?.onAdFailed(-2, "无广告数据")
                return
            }

            // Overwrites expressAd; all listeners are attached before render() so that its outcome
            // reaches ExpressInteractionListener.
            loader.expressAd = adList[0]
            
            // 监听广告交互事件
            loader.expressAd?.setExpressInteractionListener(ExpressInteractionListener(listener, activity, loader))

            // 设置反馈弹窗
            val dislikeInfo = loader.expressAd?.dislikeInfo
            loader.expressAd?.setDislikeDialog(DislikeDialog(activity, dislikeInfo))
            // The dislike callback ignores show, cancel and selection, so choosing a dislike
            // option neither removes the ad nor notifies the listener.
            loader.expressAd?.setDislikeCallback(activity, EmptyDislikeCallback())

            // 触发渲染
            loader.expressAd?.render()
        }
        
        /**
         * 交互事件监听
         */
        private class ExpressInteractionListener(
            private val listener: AdEventListener?,
            private val activity: FragmentActivity,
            private val loader: NativeExpressLoader
        ) : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                // The click is recorded in StatManager before the listener hears of it.
                StatManager.instance.trackEvent(SplashAdEvents.templateClickEvent)
                listener?.onAdClicked()
            }

            override fun onAdShow(view: View?, type: Int) {
                listener?.onAdShow()
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
                listener?.onAdFailed(code, message)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // A null view ends here with no callback to the listener.
                if (view == null) return
                
                try {
                    val hostActivity = activity
                    val currentLoader = loader
                    val callback = listener
                    
                    StatManager.instance.trackEvent(SplashAdEvents.templateShowEvent)
                    
                    // A view that already has a parent is freed by clearing that whole parent,
                    // which also drops any siblings; a parent that is not a ViewGroup throws and
                    // lands in the catch.
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeAllViews()
                    }
                    
                    // 将模板 View 包装到父视图中
                    val parentView = SplashTemplateParentView(hostActivity)
                    // The wrapper gets the loader's shakeEnabled flag and the same listener.
                    parentView.bindAdView(hostActivity, view, currentLoader.shakeEnabled, callback)
                    
                    // 放入广告容器并显示
                    val container = currentLoader.adContainer
                    // The container is emptied, filled with the wrapper and made visible, so it
                    // shows only this ad; a null container skips all three steps without any
                    // report.
                    container?.removeAllViews()
                    container?.addView(parentView)
                    container?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // Any exception while wrapping or attaching is reported as -1000 with a fixed
                    // message.
                    listener?.onAdFailed(-1000, "加载异常")
                    e.printStackTrace()
                }
            }
        }
        
        /**
         * 空关闭回调
         */
        private class EmptyDislikeCallback : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onCancel() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {}
        }
    }
}
