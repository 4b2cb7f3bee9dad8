package app.toast

import android.content.Context

/**
 * Desc：屏幕尺寸工具类，单位 px
 */
object ScreenUtils {
    /**
     * 屏幕宽度(px)
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Float {
        // Both sizes follow the context's current display metrics, so rotation swaps them.
        return context.resources.displayMetrics.widthPixels.toFloat()
    }

    /**
     * 屏幕高度(px)
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Float {
        return context.resources.displayMetrics.heightPixels.toFloat()
    }
}
