// Stand-in for the GDT ad SDK's preloaded splash adapter: every load answers no-fill.
package app.ad.provider

import ad.splash.BaseSplashAd
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener

/**
 * 广点通开屏预加载广告；未集成广点通 sdk，加载总是无填充
 */
class SplashAdProvider : BaseSplashAd() {

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        GdtSdkInitializer.answerNoAd { code, msg -> listener?.onAdFailed(code, msg) }
    }

    override fun showAd(activity: FragmentActivity, listener: AdEventListener?) {
        listener?.onAdFailed(-2, "无广告数据")
    }

    override fun release() {
    }
}
