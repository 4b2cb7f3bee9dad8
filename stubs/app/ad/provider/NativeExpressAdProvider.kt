// Stand-in for the GDT ad SDK's native express (template) adapter: every load answers no-fill.
package app.ad.provider

import ad.splash.GridAdBase
import android.app.Activity
import app.ad.listener.AdStatusListener

/**
 * 广点通模板广告；未集成广点通 sdk，加载总是无填充
 */
class NativeExpressAdProvider : GridAdBase() {

    override fun loadAd2(activity: Activity, listener: AdStatusListener?) {
        GdtSdkInitializer.answerNoAd { code, msg -> listener?.onAdFailed(code, msg) }
    }

    override fun release() {
    }
}
