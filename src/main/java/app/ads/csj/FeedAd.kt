/*
 * Requests one feed ad for placeId through TTAdSdk's native loader, keeps the first result in
 * feedAd and renders it. When rendering succeeds, the ad view is moved into adContainer and the
 * listener hears onAdShow. Load and render failures go to onAdFailed. Picking a dislike option
 * hides the container and reports onAdDismiss. release destroys the held ad.
 */
package app.ads.csj

import ad.splash.GridAdBase
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.listener.AdStatusListener
import app.toast.DensityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * 信息流广告
 */
class FeedAd : GridAdBase() {

    /**
     * Set by each successful load and read by the render callback; release destroys and clears it.
     */
    private var feedAd: TTFeedAd? = null
    /**
     * With feedAd already null, the safe call makes a repeated release do nothing.
     */
    override fun release() {
        feedAd?.destroy()
        feedAd = null
    }

    override fun loadAd2(activity: Activity, callback: AdStatusListener?) {
        // A finishing activity gets no request and no callback at all, so the listener hears
        // nothing in that case.
        if (activity.isFinishing) {
            return
        }
        // The base's width and height reach the slot twice: through pxToDp as the express size,
        // and as raw ints as the image size.
        val adWidth = DensityUtils.pxToDp(width)
        val adHeight = DensityUtils.pxToDp(height)
        // The slot asks for a single ad, which is why only ads[0] is used below.
        val adSlot = AdSlot.Builder()
            .setCodeId(placeId)
            .setSupportDeepLink(true)
            .setAdCount(1)//设置请求的广告数量
            //模板广告期望的宽高,单位dp
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .setImageAcceptedSize(width.toInt(), height.toInt())//符合场景的宽高
            .setMediationAdSlot(MediationAdSlot.Builder().build()) // 融合的参数
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .build()

        val mAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Loading is asynchronous, so these callbacks run after loadAd2 has returned.
        mAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                // A null message becomes an empty string, so the listener always gets non-null
                // text.
                callback?.onAdFailed(code, message ?: "")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // A null or empty list is reported as failure code -2 in the else branch.
                if (!ads.isNullOrEmpty()) {
                    feedAd = ads[0]
                    //设置渲染监听，渲染成功后把广告视图放入容器
                    feedAd?.setExpressRenderListener(object :
                        MediationExpressRenderListener {
                        override fun onRenderSuccess(
                            view: View?,
                            width: Float,
                            height: Float,
                            isExpress: Boolean
                        ) {
                            // The activity is checked again because it may have finished during
                            // the asynchronous load and render.
                            if (activity.isFinishing) {
                                return
                            }

                            // Any exception here is printed and swallowed, so neither onAdShow nor
                            // onAdFailed reaches the listener.
                            try {
                                val adView = feedAd?.getAdView()
                                // An Android view can have only one parent, so addView below would
                                // throw if the ad view were still attached elsewhere; its old
                                // parent is emptied first.
                                if (adView?.parent != null) {
                                    (adView.parent as ViewGroup).removeAllViews()
                                }
                                adContainer?.apply {
                                    removeAllViews()
                                    addView(adView)
                                    visibility = View.VISIBLE
                                }

                                // Show is reported here, once the view is placed; the SDK's own
                                // onAdShow below is left empty.
                                callback?.onAdShow()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onRenderFail(
                            view: View?,
                            msg: String?,
                            code: Int
                        ) {
                            callback?.onAdFailed(code, msg ?: "")
                        }

                        override fun onAdClick() {

                        }

                        override fun onAdShow() {


                        }
                    })
                    //使用默认模板中默认dislike弹出样式
                    feedAd?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {

                        }

                        // Any dislike choice empties and hides the container; feedAd itself is
                        // kept until release.
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            adContainer?.apply {
                                this.removeAllViews()
                                this.visibility = View.GONE
                            }
                            callback?.onAdDismiss()

                        }

                        override fun onCancel() {

                        }

                    })
                    // The result arrives in the render listener set above, so both listeners must
                    // be set before this call.
                    feedAd?.render()
                } else {
                    callback?.onAdFailed(-2, "无广告数据")
                }

            }
        })
    }


}
