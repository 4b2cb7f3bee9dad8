/*
 * Initializes the Baidu ad SDK from AdSdkContext only when a Baidu app id is present, then sets
 * the SDK's device-id, location, storage and app-list permission flags to true.
 */
package app.ad.sdk.baidu

import android.content.Context
import android.text.TextUtils
import app.ad.config.AdSdkContext
import app.sdk.lib.ad.log.AdLogger
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

/**
 * 百度广告sdk初始化
 */
internal object BaiduSdkInitializer {
    /**
     * 构建百度广告sdk配置项
     *
     * @param context 上下文
     * @return 百度广告sdk配置项
     */
    private fun buildConfig(context: Context): BDAdConfig {
        // The app key is passed as the app name and the Baidu app id as the appsid.
        return BDAdConfig.Builder()
            .setAppName(AdSdkContext.appKey)
            .setAppsid(AdSdkContext.baiduAppId)
            .build(context)
    }

    /**
     * 初始化百度sdk
     *
     * @param context 上下文
     */
    private fun initSdk(context: Context?) {
        // A null context skips initialization silently.
        if (context != null) {
            buildConfig(context).init()
            // 权限：是否读取设备id
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            // 权限：是否允许 SDK 获取地理位置
            MobadsPermissionSettings.setPermissionLocation(true)
            // 权限：是否允许mssp读写sd卡
            MobadsPermissionSettings.setPermissionStorage(true)
            // 权限：是否允许SDK获得应用列表信息
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    /**
     * 安全地初始化百度sdk
     *
     * @param context 上下文
     */
    fun initSdkSafely(context: Context?) {
        try {
            // TextUtils.isEmpty treats null and empty alike, so either case logs instead of
            // initializing; any Exception thrown is caught and printed, so callers never see it.
            if (!TextUtils.isEmpty(AdSdkContext.baiduAppId)) {
                initSdk(context)
            } else {
                /* 缺失百度 appsid，无法初始化 */
                AdLogger.log(msg = "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
