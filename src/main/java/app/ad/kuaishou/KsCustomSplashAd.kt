/*
 * Loads a Kuaishou native ad and shows it as a custom splash inside adContainer through a
 * KsCustomSplashView. The requested size is the screen width, with a height reduced by 100 dp. The
 * load is tracked with StatManager before the request. Whether shake is enabled is passed to the
 * view, and the AdEventListener is handed on to the view for later events.
 */
package app.ad.kuaishou

import androidx.fragment.app.FragmentActivity
import ad.splash.ShakeSplashAd
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.StatManager
import app.toast.DensityUtils
import app.toast.ScreenUtils
import com.lanberia.library.ad.adsdk.ks.custom.KsCustomSplashView
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene

class KsCustomSplashAd : ShakeSplashAd() {

    override fun release() {
    }

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) {
            return
        }
        val width: Int = ScreenUtils.getScreenWidth(activity).toInt()
        // The height is the converted screen height minus 100. For example, if pxToDp returns 800,
        // the requested height is 700.
        val height: Int = (DensityUtils.pxToDp(ScreenUtils.getScreenHeight(activity)) - 100).toInt()
        // A null placeId, or one that does not parse as a Long, falls back to position 0 instead
        // of throwing.
        val posId: Long = try {
            placeId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        val scene: KsScene = KsScene.Builder(posId).width(width).height(height).build()
        val manager = KsAdSDK.getLoadManager()
        StatManager.trackEvent("splash_ad_load_ks_custom")
        manager?.loadNativeAd(scene, object : KsLoadManager.NativeAdListener {

            override fun onNativeAdLoad(list: List<KsNativeAd>?) {
                // A null or empty result is reported as -2. Otherwise only the first ad in the
                // list is used.
                if (list.isNullOrEmpty()) {
                    listener?.onAdFailed(-2, "")
                } else {
                    val splashView = KsCustomSplashView(activity)
                    val autoRefresh = shakeEnabled
                    splashView.bindAd(activity, list[0], autoRefresh, listener)
                    val container = adContainer
                    // If adContainer is null, the view is bound but never attached, and nothing
                    // further is reported from here.
                    if (container != null) {
                        container.removeAllViews()
                        container.addView(splashView)
                    }
                }
            }

            override fun onError(i: Int, s: String?) {
                listener?.onAdFailed(i, s)
            }

        })
    }
}
