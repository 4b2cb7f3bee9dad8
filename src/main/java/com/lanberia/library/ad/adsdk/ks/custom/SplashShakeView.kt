/*
 * Shows a splash-ad shake prompt: it inflates a layout with an image, wobbles that image
 * endlessly, and listens to the accelerometer to report shakes. registerSensor starts both the
 * sensor listener and the animation, and unregisterSensor stops both, so callers should pair them.
 * Shakes reach the single callback set by setShakeListener, spaced out by lastShakeTime.
 */
package com.lanberia.library.ad.adsdk.ks.custom

import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.lanberia.library.ad.R

import kotlin.math.abs

class SplashShakeView : FrameLayout, SensorEventListener {

    private var shakeImage: ImageView? = null
    private var sensorManager: SensorManager? = null
    private var shakeListener: (() -> Unit)? = null
    /**
     * Wall-clock time of the last reported shake. It starts at 0, so the first qualifying event
     * passes the 300 ms gap.
     */
    private var lastShakeTime: Long = 0
    private var shakeAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.ad_view_splash_shake_view, this)
        if (inflate != null) {
            this.shakeImage = inflate.findViewById(R.id.img_shake)
        }

        try {
            // If the lookup or cast throws, sensorManager stays null and the register and
            // unregister calls do nothing for the sensor.
            this.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.ad_view_splash_shake_view, this)
        if (inflate != null) {
            this.shakeImage = inflate.findViewById(R.id.img_shake)
        }

        try {
            this.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerSensor() {
        try {
            sensorManager?.registerListener(
                this,
                sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The animation starts even if sensor registration failed.
        startShakeAnimation()
    }

    private fun startShakeAnimation() {
        // Cancelling first stops repeated registerSensor calls from leaving an older animator
        // running beside the new one.
        shakeAnimator?.cancel()
        shakeAnimator = ValueAnimator.ofFloat(0f, 0.2f, 0f)
        shakeAnimator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            shakeImage?.apply {
                pivotX = width / 2f
                pivotY = height / 2f
                // The value goes from 0 to 0.2 and back each second, so the image turns from 0 to
                // 72 degrees and back around its center.
                rotation = value * 360
            }
        }
        shakeAnimator?.duration = 1000
        shakeAnimator?.repeatCount = ValueAnimator.INFINITE
        shakeAnimator?.start()
    }

    fun unregisterSensor() {
        try {
            sensorManager?.unregisterListener(this)
            shakeAnimator?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val values = event?.values
        // Only events carrying exactly three axis values are checked.
        if (values != null && values.size == 3) {
            val x = values[0]
            val y = values[1]
            val z = values[2]
            // 加速度超过阈值且距上次摇动超过 300ms 时回调
            if (abs(x) > 6 || abs(y) > 13 || abs(z) > 13) {
                val now = System.currentTimeMillis()
                // lastShakeTime moves only when a shake is reported. Example: events at 1000, 1200
                // and 1400 ms report at 1000 and 1400, because 1200 is 200 ms after the last
                // report and 1400 is 400 ms after it.
                if (now - lastShakeTime > 300) {
                    lastShakeTime = now
                    shakeListener?.invoke()
                }
            }
        }
    }

    fun setShakeListener(listener: (() -> Unit)?) {
        shakeListener = listener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
