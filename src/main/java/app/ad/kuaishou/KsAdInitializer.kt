/*
 * Configures and starts the Kuaishou ad SDK using values from AdSdkContext. createConfig builds
 * the SdkConfig, and init passes it to KsAdSDK.init before calling KsAdSDK.start. initSafely wraps
 * init: it only logs when ksAppId is empty, and it catches and prints any exception so callers
 * never see one.
 */
package app.ad.kuaishou

import android.content.Context
import android.text.TextUtils
import app.ad.config.AdSdkContext
import app.sdk.lib.ad.log.AdLogger
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

object KsAdInitializer {

    /**
     * 构建SdkConfig
     */
    fun createConfig(): SdkConfig {
        return SdkConfig.Builder()
            .appId(AdSdkContext.ksAppId)
            .appName(AdSdkContext.appKey)
            .showNotification(true)
            .debug(AdSdkContext.isDebugMode)
            .build()
    }

    /**
     * 初始化快手方法
     */
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        KsAdSDK.init(context, createConfig())
        KsAdSDK.start()
    }

    /**
     * 安全初始化，可以传empty
     */
    fun initSafely(context: Context?) {
        try {
            if (!TextUtils.isEmpty(AdSdkContext.ksAppId)) {
                init(context)
            } else {
                AdLogger.log(msg = "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
