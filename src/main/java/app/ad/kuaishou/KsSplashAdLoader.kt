/*
 * Loads a Kuaishou splash ad and shows it in the same callback, with no separate show step and no
 * stored ad instance. The scene carries only the position id. The resulting view goes into
 * adContainer, and clicks, errors, end of display and skips are forwarded to the AdEventListener.
 */
package app.ad.kuaishou

import androidx.fragment.app.FragmentActivity
import ad.splash.ShakeSplashAd
import app.ad.listener.AdEventListener
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

class KsSplashAdLoader : ShakeSplashAd() {
    override fun release() {
    }

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) {
            return
        }
        ScreenUtils.getScreenWidth(activity)
        DensityUtils.pxToDp(ScreenUtils.getScreenHeight(activity))
        // A placeId that is null or not a valid Long gives position 0 instead of an exception.
        val posId: Long = try {
            placeId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Unlike the other two Kuaishou loaders, this one sets no width or height on the scene.
        val scene: KsScene = KsScene.Builder(posId).build()
        val manager = KsAdSDK.getLoadManager()
        manager?.loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onRequestResult(adNumber: Int) {}

            // A load error ends the flow here, and no view is built.
            override fun onError(code: Int, message: String?) {
                listener?.onAdFailed(code, message)
            }

            override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                // The interaction listener is attached while the view is created, so events are
                // forwarded from the first display onward.
                val view = ksSplashScreenAd?.getView(activity, object : KsSplashScreenAd.SplashScreenAdInteractionListener{
                    override fun onAdClicked() {
                        listener?.onAdClicked()
                    }
                    override fun onAdShowError(code: Int, msg: String?) {
                        listener?.onAdFailed(code, msg)
                    }

                    override fun onAdShowStart() {

                    }
                    // A finished display and a skip both end the splash, and each is reported as
                    // onAdDismiss.
                    override fun onAdShowEnd() {
                        listener?.onAdDismiss()
                    }
                    override fun onSkippedAd() {
                        listener?.onAdDismiss()
                    }

                    override fun onDownloadTipsDialogShow() {

                    }
                    override fun onDownloadTipsDialogDismiss() {

                    }
                    override fun onDownloadTipsDialogCancel() {

                    }

                })
                // The view is attached only while the activity is not finishing. onAdShow is still
                // called afterwards in both cases.
                if (!activity.isFinishing) {
                    adContainer?.removeAllViews()
                    adContainer?.addView(view)
                }
                listener?.onAdShow()
            }

        })
    }
}
