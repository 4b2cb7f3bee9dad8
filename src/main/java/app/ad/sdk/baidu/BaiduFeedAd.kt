/*
 * Loads a Baidu feed ad for the placeId held by the GridAdBase parent and renders the first
 * returned response in a BaiduTemplateView placed in the ad container. BaiduFeedAdListener turns
 * Baidu load, failure and no-fill callbacks into AdStatusListener calls, and the view's close
 * button hides the container and reports a dismiss.
 */
package app.ad.sdk.baidu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ad.splash.GridAdBase
import app.ad.listener.AdStatusListener
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.lanberia.library.ad.adsdk.baidu.BaiduTemplateView

/**
 * 百度信息流模板广告
 */
class BaiduFeedAd : GridAdBase() {

    override fun loadAd2(activity: Activity, listener: AdStatusListener?) {
        if (activity.isFinishing) {
            return
        }

        // A new manager and a default request are built on every call; results arrive in
        // BaiduFeedAdListener.
        val manager = BaiduNativeManager(activity, placeId)
        val request = RequestParameters.Builder().build()
        manager.loadFeedAd(
            request, BaiduFeedAdListener(
                activity, this, listener
            )
        )
    }

    override fun release() {

    }

    private class BaiduFeedAdListener(
        private var context: Activity, private val baiduFeedAd: BaiduFeedAd,
        private val listener: AdStatusListener?
    ) : BaiduNativeManager.FeedAdListener {
        override fun onNativeLoad(list: List<NativeResponse>?) {
            // A null or empty result reports nothing to the listener.
            if (!list.isNullOrEmpty()) {
                try {
                    val templateView = BaiduTemplateView(context)
                    templateView.setOnCloseClickListener {
                        onCloseClick(
                            baiduFeedAd, listener, it
                        )
                    }
                    // Clears whatever parent holds the view before it is placed into the
                    // container.
                    if (templateView.parent != null) {
                        (templateView.parent as ViewGroup).removeAllViews()
                    }
                    // Only the first response is shown, and it must be an XAdNativeResponse; a
                    // failed cast or any other exception in this block is printed, and onAdShow is
                    // not called.
                    templateView.showFeedAd(list[0] as XAdNativeResponse, baiduFeedAd.placeId)
                    val container = baiduFeedAd.adContainer
                    if (container != null) {
                        container.removeAllViews()
                        container.addView(templateView)
                        container.visibility = View.VISIBLE
                    }
                    // Reported once showFeedAd returns, even when no container is set.
                    listener?.onAdShow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onNativeFail(code: Int, message: String?, nativeResponse: NativeResponse?) {
            // Null messages become empty strings for the listener.
            listener?.onAdFailed(code, message ?: "")
        }

        override fun onNoAd(code: Int, message: String?, nativeResponse: NativeResponse?) {
            listener?.onAdFailed(code, message ?: "")
        }

        companion object {
            /* 关闭广告：隐藏容器并通知关闭 */
            private fun onCloseClick(
                baiduFeedAd: BaiduFeedAd, listener: AdStatusListener?, v: View
            ) {
                // Hides the container instead of removing the view; the next successful load
                // clears the container and adds a new view.
                baiduFeedAd.adContainer?.visibility = View.GONE
                listener?.onAdDismiss()
            }
        }

        override fun onLpClosed() {}

        override fun onVideoDownloadSuccess() {}

        override fun onVideoDownloadFailed() {}
    }
}
