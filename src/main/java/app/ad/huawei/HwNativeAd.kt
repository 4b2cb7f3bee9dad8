/*
 * Requests one Huawei native ad for placeId and lays it out inside adContainer, which comes from
 * GridAdBase. It picks a view layout from the ad's creativeType. The close button on that view
 * empties and hides the container and then reports onAdDismiss. Results reach the AdStatusListener
 * as onAdShow when a view is attached, and as onAdFailed with the SDK code, -1000 or -2 otherwise.
 */
package app.ad.huawei

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ad.splash.GridAdBase
import app.ad.listener.AdStatusListener
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.lanberia.library.ad.adsdk.hw.adview.NativeViewFactory

class HwNativeAd : GridAdBase() {

    override fun release() {
    }

    override fun loadAd2(activity: Activity, listener: AdStatusListener?) {
        val builder = NativeAdLoader.Builder(activity, placeId)
        // This flag is shared between the two callbacks. The native-ad callback sets it, and
        // onAdLoaded later reads it to decide whether to report a failure.
        var isAdLoaded = false
        val options = NativeAdConfiguration.Builder()
            .setRequestCustomDislikeThisAd(false)
            .setRequestMultiImages(true)
            .setChoicesPosition(NativeAdConfiguration.ChoicesPosition.TOP_LEFT)
            .build()
        builder.setNativeAdLoadedListener { ad ->
            // 包含这个广告的父容器
            val viewParent = adContainer
            // The container is read when the ad arrives, not when the request starts. If it is
            // null at that point, the ad is dropped and -1000 is reported.
            if (viewParent == null) {
                listener?.onAdFailed(-1000, "")
                return@setNativeAdLoadedListener
            }
            ad?.setDislikeAdListener { onDislike() }
            // The flag is set before the view is built. If createView then returns null, only the
            // -1000 failure below is reported, and onAdLoaded does not add a -2.
            isAdLoaded = true
            //关闭按钮被点击的事件
            val onAdCloseClick = View.OnClickListener { view -> dismissView(viewParent, listener, view) }
            val adView = createView(ad, viewParent, onAdCloseClick)
            if (adView != null) {
                // Clearing the container first means a repeated load replaces the previous ad view
                // instead of stacking on it.
                viewParent.removeAllViews()
                viewParent.addView(adView)
                viewParent.visibility = View.VISIBLE
                listener?.onAdShow()
            } else {
                listener?.onAdFailed(-1000, "")
            }
        }.setAdListener(object : AdListener() {
            override fun onAdFailed(i: Int) {
                super.onAdFailed(i)
                listener?.onAdFailed(i, "")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // If the SDK reports a load but isAdLoaded is still false, this reports -2. That
                // happens, for example, after the container was null, in which case -1000 was
                // already sent as well.
                if (!isAdLoaded) {
                    listener?.onAdFailed(-2, "")
                }
            }
        }).setNativeAdOptions(options).build().loadAd(AdParam.Builder().build())
    }

    /**
     * 创建视图
     */
    fun createView(
        ad: NativeAd?,
        parentView: ViewGroup,
        onAdCloseClick: View.OnClickListener
    ): View? {
        // Maps creativeType to a factory layout. For example, 2 or 102 gives the image-only view,
        // 3 or 6 the medium view, and 103 or 106 the app-download view. A null ad, any other type,
        // or an exception thrown by the factory returns null, which the caller reports as -1000.
        return try {
            val type: Int? = ad?.creativeType
            if (type == 2 || type == 102) {
                NativeViewFactory.createImageOnlyView(ad, parentView, onAdCloseClick)
            } else if (type == 3 || type == 6) {
                NativeViewFactory.createMediumView(ad, parentView, onAdCloseClick)
            } else if (type == 103 || type == 106) {
                NativeViewFactory.createAppDownloadView(ad, parentView, onAdCloseClick)
            } else if (type == 7 || type == 107) {
                NativeViewFactory.createSmallImageView(ad, parentView, onAdCloseClick)
            } else if (type == 8 || type == 108) {
                NativeViewFactory.createThreeImagesView(ad, parentView, onAdCloseClick)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun dismissView(
        viewParent: ViewGroup,
        listener: AdStatusListener?,
        it: View?
    ) {
        // Removes the ad view and sets the container to GONE so it takes no space, then tells the
        // listener the ad was dismissed.
        viewParent.removeAllViews()
        viewParent.visibility = View.GONE
        listener?.onAdDismiss()
    }

    private fun onDislike() {

    }


}
