/*
 * Holds small shared helpers for bridge code: a shared global bridge view and main-thread Handler,
 * dotted-name and string checks, main-thread detection, and URI host extraction.
 */
package bridge.util

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.bytebridge.base.context.GlobalBridgeView

internal object BridgeUtils {
    val globalBridgeView = GlobalBridgeView()

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun lastSegment(bridgeName: String): String {
        // Splits on literal dots and keeps the last piece, so "app.user.login" gives "login". A
        // name without dots is returned whole, and a trailing dot yields "".
        return bridgeName.split(Regex("\\.")).last()
    }

    fun isNullOrEmpty(input: String?): Boolean {
        return input == null || input.length == 0
    }

    fun isMainThread(): Boolean {
        // Both the current looper and the main looper's thread are compared. A thread with no
        // looper gets null from myLooper and so counts as off the main thread.
        return Looper.myLooper() === Looper.getMainLooper() && Looper.getMainLooper().getThread() === Thread.currentThread()
    }

    fun isHttpUrl(url: String): Boolean {
        return !isNullOrEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))
    }

    fun getUriHost(uriString: String): String? {
        val uri: Uri = if (Build.VERSION.SDK_INT < 27) {
            val index = uriString.indexOf('\\')
            if (index == -1) {
                Uri.parse(uriString)
            } else {
                Uri.parse(uriString.substring(0, index))
            }
        } else {
            Uri.parse(uriString)
        }
        return uri.host
    }
}
