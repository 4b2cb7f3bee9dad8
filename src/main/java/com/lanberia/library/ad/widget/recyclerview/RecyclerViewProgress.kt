/*
 * Draws a horizontal scroll indicator: a rounded track that fills the view and a rounded thumb
 * that slides with the scroll fraction. Callers set mMaxOffset to the largest scroll offset, then
 * pass each current offset to setProgress. setProgress stores the fraction and schedules a redraw,
 * and onDraw paints the track first and the thumb over it.
 */
package com.lanberia.library.ad.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RecyclerViewProgress : FrameLayout {
    // 横向滑动的百分比，范围在0~1
    var mProgress = 0f
    var mMaxOffset = 0f
    /**
     * Thumb width as a fraction of the view width.
     */
    var mPercent = 0.5f
    var progressPaint: Paint? = null
    var progressBgPaint: Paint? = null

    constructor(context: Context) : super(context) {
        initPaints(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints(context, attrs)
    }
    fun drawBackground(canvas: Canvas?) {
        canvas?.apply {
            drawRoundRect(
                RectF(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                ),
                30f,
                30f,
                progressBgPaint ?: Paint(),
            )
        }
    }

    fun drawProgress(canvas: Canvas?) {
        canvas?.apply {
            val rectF = RectF()
            val progressWidth = width * mPercent
            // The thumb travels over the width it doesn't cover. For example, a width of 200 and
            // mPercent 0.5 give a thumb 100 wide, so a progress of 0.3 puts its left edge at 30.
            val startX = (width - progressWidth) * mProgress
            rectF.left = startX
            rectF.top = 0f
            rectF.right = startX + progressWidth
            rectF.bottom = height.toFloat()

            drawRoundRect(
                rectF,
                30f,
                30f,
                progressPaint ?: Paint(),
            )
        }
    }

    fun initPaints(context: Context?, attrs: AttributeSet?) {
        // A FrameLayout skips onDraw until it is told that it draws.
        setWillNotDraw(false)
        progressPaint = Paint()
        progressPaint?.apply {
            isAntiAlias = true
            color = Color.parseColor("#25D5CE")
            style = Paint.Style.FILL
        }
        progressBgPaint = Paint()
        progressBgPaint?.apply {
            isAntiAlias = true
            color = Color.parseColor("#D4DBDE")
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setProgress(currentOffset: Float) {
        // A zero maximum leaves progress and the drawing unchanged and avoids dividing by zero.
        // Offsets outside 0 to mMaxOffset give fractions outside 0 to 1, which draw the thumb past
        // the track's ends.
        if (mMaxOffset != 0f) {
            mProgress = currentOffset / mMaxOffset
            // postInvalidate lets setProgress be called from any thread.
            postInvalidate()
        }
    }
}
