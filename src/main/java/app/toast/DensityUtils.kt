/*
 * Converts between dp and px using the application's display density, adding 0.5 to each nonzero
 * result.
 */
package app.toast

import app.ad.config.AdSdkContext

/**
 * Desc：px与dp转换工具类
 *
 */
object DensityUtils {
    @JvmField
    val instance = this

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(dp: Float): Float {
        if (dp == 0F) return 0F
        var resource = AdSdkContext.getApplication()?.resources
        // Without resources, or with zero density, this assumes a density of 3, so 10 dp gives
        // 30.5 px.
        if (null == resource) return dp * 3 + 0.5F
        //手机的分辨率,如果这里出现问题，可以换成固定的值3.0f
        var scale = resource.displayMetrics.density
        if (scale == 0F) return dp * 3 + 0.5F
        return dp * scale + 0.5F
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDp( px: Float): Float {
        if (px == 0F) return 0F
        // Without resources pxToDp returns 0, unlike the density-3 fallback in dpToPx.
        var resource = AdSdkContext.getApplication()?.resources ?: return 0F
        //手机的分辨率
        var scale = resource.displayMetrics.density
        if (scale == 0F) return px / 3 + 0.5F
        return px / scale + 0.5F
    }
}
