// Stand-in for the GDT ad SDK's direct splash adapter: every load answers no-fill.
package app.ad.provider

import ad.splash.ShakeSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener

/**
 * 广点通开屏直出广告；未集成广点通 sdk，加载总是无填充
 */
class SplashDirectProvider : ShakeSplashAd() {

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        GdtSdkInitializer.answerNoAd { code, msg -> listener?.onAdFailed(code, msg) }
    }

    override fun release() {
    }
}
