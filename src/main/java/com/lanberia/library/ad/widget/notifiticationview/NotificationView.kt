/*
 * A FrameLayout that inflates ad_view_notification_view into itself and exposes its frame_ad child
 * as adContainer for callers to fill. It also turns an upward finger drag into the close callback.
 * Touches are only watched in dispatchTouchEvent and then passed on as usual, so child views still
 * receive them.
 */
package com.lanberia.library.ad.widget.notifiticationview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lanberia.library.ad.R

/**
 * 用于顶部弹窗的View封装
 */
class NotificationView : FrameLayout {

    /**
     * 关闭监听对象
     */
    private var closeListener: (() -> Unit)? = null

    /**
     * 广告容器
     */
    var adContainer: FrameLayout? = null

    /**
     * Both constructors inflate the same layout with this view as root, so adContainer is set
     * whichever way the view is created.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ad_view_notification_view, this)
        adContainer = findViewById(R.id.frame_ad)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ad_view_notification_view, this)
        adContainer = findViewById(R.id.frame_ad)
    }

    /**
     * 记录手指触摸时Y值
     */
    private var touchStartY = 0f

    /**
     * Drag example: a DOWN at y=300 followed by a MOVE at y=190 gives -110, which is below -100,
     * so closeListener fires. Both y values are relative to this view.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // 处理手指的移动关闭
                val touchY = event.y
                // 当手指上划超过此距离进行关闭处理
                if (touchY - touchStartY < -100f) {
                    // 判断为关闭
                    closeListener?.invoke()
                }
            }
            else -> {
            }
        }
        // Returns the normal dispatch result, so the gesture is observed, not consumed.
        return super.dispatchTouchEvent(event)
    }

    /**
     * 设置触摸关闭监听
     */
    fun setOnAdTouchCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }
}
