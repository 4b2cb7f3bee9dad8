package app.sdk.lib.ad.log

import android.util.Log
import app.ad.config.AdSdkContext

/**
 * 广告日志，仅在开启 Logcat 调试模式时输出
 */
object AdLogger {
    private const val TAG = "AdSdk"

    fun log(tag: String = TAG, msg: String?) {
        if (AdSdkContext.isDebugLogcatEnabled()) {
            // A null message is logged as an empty string.
            Log.d(tag, msg ?: "")
        }
    }
}
