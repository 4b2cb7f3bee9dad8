/*
 * Transparent frame layout that draws a laser-line bitmap sweeping from above its top edge to
 * below its bottom edge, repeating while the view is attached to a window. A ValueAnimator from 0
 * to 1 writes progress and calls invalidate on each frame, and onDraw places the bitmap from that
 * progress. The animator is built once and reused: attaching starts it and detaching cancels it.
 */
package com.fennovel.xsbrowser.qrcode

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.fennovel.xsbrowser.R

class ScanningLayout : FrameLayout {
    /**
     * Reused on every frame, so drawing allocates no rectangle.
     */
    private val bitmapRect: RectF = RectF()
    private var laserBitmap: Bitmap? = null
    private val paint: Paint = Paint()
    /**
     * Fraction of the current sweep, from 0 to 1, written only by the animator.
     */
    private var progress = 0.0f
    private var animator: ValueAnimator? = null

    class ScanAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadLaserBitmap(context)
        // A background, even a transparent one, lets this ViewGroup run onDraw; without one the
        // laser would never be drawn.
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun onAnimatorUpdate(animation: ValueAnimator) {
        // A Float, because the animator was created with ofFloat.
        progress = animation.animatedValue as Float
        invalidate()
    }

    private fun drawLaser(canvas: Canvas) {
        val width = width
        laserBitmap?.let { bitmap ->
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Progress 0 places the bitmap just above the top edge and progress 1 just below the
            // bottom edge.
            val travelDistance = (height + bitmapHeight) * progress
            // Centred with integer division: width 1080 and bitmap 600 give left 240 and right
            // 840. An odd difference drops the half pixel.
            bitmapRect.left = ((width - bitmapWidth) / 2).toFloat()
            bitmapRect.right = bitmapRect.left + bitmapWidth
            // With height 1000, bitmap height 20 and progress 0.5, travelDistance is 510, so top
            // is 490 and bottom is 510.
            bitmapRect.top = -bitmapHeight + travelDistance
            bitmapRect.bottom = bitmapRect.top + bitmapHeight
            canvas.drawBitmap(bitmap, null, bitmapRect, paint)
        }
    }

    private fun loadLaserBitmap(context: Context) {
        BitmapFactory.Options()
        // Null options decode at the density-scaled size; if decoding returns null, drawLaser
        // draws nothing.
        laserBitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.qrcode_scanning_line,
            null,
        )
    }

    private fun startScanAnimation() {
        // Created only once, so repeated attach and detach cycles never stack duplicate update
        // listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator?.addUpdateListener { animation ->
                onAnimatorUpdate(animation)
            }
            animator?.addListener(ScanAnimatorListener())
        }
        // Loop forever, one sweep every five seconds
        animator?.repeatCount = -1
        animator?.duration = 5000L
        animator?.start()
    }

    private fun stopScanAnimation() {
        // Cancel stops the updates; progress keeps its last value until the next start begins the
        // sweep again at 0.
        animator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startScanAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScanAnimation()
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            drawLaser(canvas)
        }
    }
}
