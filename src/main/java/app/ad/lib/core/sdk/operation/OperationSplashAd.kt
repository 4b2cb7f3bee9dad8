/*
 * Shows the first item of the inherited operationData as a splash. It builds an
 * OperationSplashView, places it alone in adContainer, and then hands it the data and the
 * listener. No network or SDK request is made, and release has nothing to free.
 */
package app.ad.lib.core.sdk.operation

import ad.splash.ShakeSplashAd
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import com.lanberia.library.ad.adsdk.operation.splashview.OperationSplashView

/**
 * 运营开屏：展示广告源下发的第一条运营数据
 */
class OperationSplashAd : ShakeSplashAd() {

    override fun loadAd(activity: FragmentActivity, listener: AdEventListener?) {
        if (activity.isFinishing) return
        val data = operationData?.firstOrNull()
        // A null list and an empty list both fail here with code -2.
        if (data == null) {
            listener?.onAdFailed(-2, "无运营数据")
            return
        }
        val splashView = OperationSplashView(activity)
        adContainer?.removeAllViews()
        adContainer?.addView(splashView)
        adContainer?.visibility = View.VISIBLE
        splashView.show(activity, data, listener)
        // Fired as soon as show returns, not from any callback of the view.
        listener?.onAdShow()
    }

    override fun release() {
    }
}
