/*
 * Shows an explanatory overlay about one permission on top of an activity's content. showTips adds
 * a new PermissionTipsView to the window's decor view, and removeTips takes it off again, so the
 * two calls are meant to bracket a permission request. Both return quietly when the activity is
 * null or its decor view isn't a FrameLayout.
 */
package com.fennovel.xsbrowser.browser.download

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fennovel.xsbrowser.databinding.ViewPermissionTipsBinding

/**
 * 权限提示框
 */
class PermissionTipsView(context: Context, type: Int) : FrameLayout(context) {

    companion object {

        fun showTips(activity: Activity?, type: Int) {
            if (activity == null) {
                return
            }
            val decorView = activity.window.decorView
            if (decorView !is FrameLayout) {
                return
            }
            decorView.addView(PermissionTipsView(activity, type))
        }


        fun removeTips(activity: Activity?) {
            if (activity == null) {
                return
            }
            val decorView = activity.window.decorView
            if (decorView !is FrameLayout) {
                return
            }
            decorView.run {
                val childCount = childCount
                // Removes only the first tips view found. Breaking right after removeView also
                // keeps the loop from reading indices past the shrunken child count.
                for (index in 0 until childCount) {
                    val childView = getChildAt(index)
                    if (childView != null) {
                        if (childView is PermissionTipsView) {
                            removeView(childView)
                            break
                        }
                    }
                }
            }
        }
    }

    private var binding: ViewPermissionTipsBinding? = null

    init {
        binding = ViewPermissionTipsBinding.inflate(LayoutInflater.from(context), this, true)


        binding?.run {
            // Type 1 explains storage access, 2 location and 0 device identifiers. Any other type
            // leaves both text views with whatever the layout sets.
            when (type) {
                1 -> {
                    secondTextView?.text = "存储权限使用说明"
                    firstTextView?.text = "用在使用视频和图片下载功能时需要获取存储权限，方便下载视频和存储照片。"

                }

                2 -> {
                    secondTextView?.text = "位置权限使用说明："
                    firstTextView?.text = "用于提供定位城市的天气预报。"
                }

                0 -> {
                    secondTextView?.text = "设备权限使用说明："
                    firstTextView?.text = "接受并记录您的设备识别码相关信息，用于信息推送和数据安全保证等功能。"
                }
            }
        }
    }
}
