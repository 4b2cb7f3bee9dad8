// Stand-in for the GDT ad SDK's interstitial adapter: every load answers no-fill.
package app.ad.provider

import ad.splash.FullScreenAdBase
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdDisplayListener

/**
 * 广点通插屏广告；未集成广点通 sdk，加载总是无填充
 */
class InterstitialAdProvider : FullScreenAdBase() {

    override fun loadAd(activity: FragmentActivity, listener: AdDisplayListener?) {
        GdtSdkInitializer.answerNoAd { code, msg -> listener?.onAdFailed(code, msg) }
    }

    override fun release() {
    }
}
