/*
 * Initializes and starts the TTAdSdk with the csj app id, the app key as app name and the debug
 * flag, all read from AdSdkContext. The callback is told only when start succeeds. Every other
 * outcome is just logged or printed.
 */
package app.ad.sdk.csj

import android.app.Application
import android.text.TextUtils
import app.ad.config.AdSdkContext
import app.ad.sdk.AdInitCallback
import app.sdk.lib.ad.log.AdLogger
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲广告sdk初始化
 */
object CsjSdkInitializer {

    /**
     * 初始化穿山甲sdk，启动成功后回调 onReady；未配置 app id 时不初始化
     */
    fun init(app: Application, callback: AdInitCallback?) {
        // With no app id the SDK is neither initialized nor started, and onReady is never called.
        val appId = AdSdkContext.getCsjAppId()
        if (TextUtils.isEmpty(appId)) {
            AdLogger.log(msg = "csj app id is empty")
            return
        }
        try {
            TTAdSdk.init(
                app, TTAdConfig.Builder()
                    .appId(appId)
                    .appName(AdSdkContext.appKey)
                    .debug(AdSdkContext.isDebugMode)
                    .build()
            )
            // start runs after init; a failure to start is only logged, and the callback is not
            // told.
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    callback?.onReady()
                }

                override fun fail(code: Int, msg: String?) {
                    AdLogger.log(msg = "csj start fail: $code $msg")
                }
            })
        } catch (e: Exception) {
            // Exceptions from init or start are printed rather than rethrown, so the caller
            // carries on.
            e.printStackTrace()
        }
    }
}
