/*
 * bindAdView places a SplashParentView filling this layout and has it show the ad view. When shake
 * is enabled, it adds a SplashShakeView at the bottom center and starts that view's sensor. A
 * shake logs a stat event and clicks the ad view. The overlay is kept in shakeView so that
 * detaching from the window can stop the sensor.
 */
package com.lanberia.library.ad.adsdk.csj.splashview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.SplashAdEvents
import app.sdk.lib.ad.stat.StatManager
import com.lanberia.library.ad.adsdk.ks.custom.SplashShakeView

/**
 * 模板开屏广告页：跳过倒计时外壳，开启摇一摇时叠加摇一摇提示，摇动等同点击广告
 */
class SplashTemplateParentView(context: Context) : FrameLayout(context) {

    private var shakeView: SplashShakeView? = null

    fun bindAdView(activity: FragmentActivity, adView: View, shakeEnabled: Boolean, listener: AdEventListener?) {
        val parentView = SplashParentView(activity, "s")
        addView(parentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        parentView.showSplash(activity, adView, listener)
        if (shakeEnabled) {
            val shake = SplashShakeView(activity)
            shake.setShakeListener {
                StatManager.trackEvent(SplashAdEvents.templateClickShakeEvent)
                // performClick runs the ad view's click listener, if one is set, just as a tap
                // would.
                adView.performClick()
            }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            addView(shake, params)
            shake.registerSensor()
            shakeView = shake
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // shakeView stays null unless bindAdView ran with shake enabled, so in that case nothing
        // is unregistered.
        shakeView?.unregisterSensor()
    }
}
