package app.common.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView

object ScreenshotUtils {
    /**
     * The visible part of the page; null while the WebView has no size.
     */
    @JvmStatic
    fun captureWebView(webView: WebView): Bitmap? = drawView(webView)

    /**
     * The Activity's whole window; null while it has no size.
     */
    @JvmStatic
    fun captureActivity(activity: Activity): Bitmap? = drawView(activity.window.decorView)

    private fun drawView(view: View): Bitmap? {
        // Before layout the size is 0, and createBitmap throws on a zero width or height.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        // ARGB_8888 takes 4 bytes a pixel: a 1080×1920 view needs about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
