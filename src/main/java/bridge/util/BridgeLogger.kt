/*
 * Provides debug-only logging under one shared tag, prefixing each message with the given class
 * name.
 */
package bridge.util

import android.util.Log
import com.bytedance.sdk.bytebridge.base.ByteBridge

object BridgeLogger {

    private const val TAG = "bridge"

    fun d(className: String, message: String) {
        // isDebug is read again on every call rather than cached, and nothing is logged when it is
        // false.
        if (ByteBridge.getBridgeConfig().isDebug) {
            Log.d(TAG, "$className - $message")
        }
    }

    fun e(className: String, message: String) {
        if (ByteBridge.getBridgeConfig().isDebug) {
            Log.e(TAG, "$className - $message")
        }
    }
}
