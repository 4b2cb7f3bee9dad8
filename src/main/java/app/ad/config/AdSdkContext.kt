package app.ad.config

import android.app.Application
import android.text.TextUtils
import app.ad.AdSdkConfig
import app.sdk.lib.store.MmkvStore

/**
 * 广告 SDK 上下文全局持有者，负责保存 Application 和 AdSdkConfig，提供全局访问能力。
 */
object AdSdkContext {
    // ==========================================
    // 配置相关
    // ==========================================

    /**
     * 广告 SDK 配置（包含所有配置信息）
     */
    private var adSdkConfig: AdSdkConfig? = null

    /**
     * 设置广告 SDK 配置
     *
     * @param config 广告 SDK 配置
     */
    fun setAdSdkConfig(config: AdSdkConfig?) {
        this.adSdkConfig = config
    }

    // ==========================================
    // Application 相关
    // ==========================================

    /**
     * Application 上下文
     */
    private var application: Application? = null

    /**
     * 设置 Application 上下文
     *
     * @param context Application 上下文
     */
    fun setApplication(context: Application) {
        this.application = context
    }

    fun getApplication(): Application? {
        return application
    }

    /**
     * 获取广告 SDK 的 App Key
     *
     * @return App Key，如果未设置配置则返回空字符串
     */
    val appKey: String get() {
        // Every getter here returns an empty string instead of null when nothing is set.
        return adSdkConfig?.appKey ?: ""
    }

    /**
     * 获取 Baidu App ID
     */
    val baiduAppId: String get() {
        // The ID cached from the server config wins. The value from the local AdSdkConfig is used
        // only when the cached one is null or empty.
        var appId = AdConfigManager.getBaiduAppId()
        if (TextUtils.isEmpty(appId)) {
            appId = adSdkConfig?.baiduAppId
        }
        return appId ?: ""
    }

    /**
     * 获取 Csj App ID
     */
    fun getCsjAppId(): String {
        // The server-cached ID takes priority over the ID from the local config.
        var appId = AdConfigManager.getCsjAppId()
        if (TextUtils.isEmpty(appId)) {
            appId = adSdkConfig?.csjAppId
        }
        return appId ?: ""
    }

    /**
     * 获取 Splash ID
     */
    fun getSplashId(): String {
        return adSdkConfig?.splashId ?: ""
    }

    /**
     * 获取 Gdt App ID
     */
    fun getGdtAppId(): String {
        // The server-cached ID takes priority over the ID from the local config.
        var appId = AdConfigManager.getGdtAppId()
        if (TextUtils.isEmpty(appId)) {
            appId = adSdkConfig?.gdtAppId
        }
        return appId ?: ""
    }

    /**
     * This returns the Kuaishou SDK App ID. The server-cached value wins, with the local config as
     * fallback and an empty string if both are missing.
     */
    val ksAppId: String get() {
        var appId = AdConfigManager.getKsAppId()
        if (TextUtils.isEmpty(appId)) {
            appId = adSdkConfig?.ksAppId
        }
        return appId ?: ""
    }

    /**
     * 获取 User ID
     */
    fun getUserId(): String {
        return adSdkConfig?.userId ?: ""
    }

    /**
     * 获取 Tracking ID
     */
    fun getTrackingId(): String {
        return adSdkConfig?.getTrackingConfig()?.trackingId ?: ""
    }

    /**
     * 获取 Tracking Key
     */
    fun getTrackingKey(): String {
        return adSdkConfig?.getTrackingConfig()?.trackingKey ?: ""
    }

    /**
     * 获取 Tracking Secret
     */
    fun getTrackingSecret(): String {
        return adSdkConfig?.getTrackingConfig()?.trackingSecret ?: ""
    }

    /**
     * 获取 Channel Name
     */
    fun getChannelName(): String {
        return adSdkConfig?.channelName ?: ""
    }

    /**
     * 获取 SDK App ID
     */
    fun getSdkAppId(): String {
        return adSdkConfig?.getSdkInfo()?.sdkAppId ?: ""
    }

    /**
     * 获取 SDK Secret
     */
    fun getSdkSecret(): String {
        return adSdkConfig?.getSdkInfo()?.sdkSecret ?: ""
    }

    /**
     * 获取 Version Name
     */
    fun getVersionName(): String {
        return adSdkConfig?.versionName ?: ""
    }

    /**
     * 获取 Package Name
     */
    fun getPackageName(): String {
        return adSdkConfig?.packageName ?: ""
    }

    /**
     * 是否为调试模式
     */
    val isDebugMode: Boolean get() {
        // This is false until a config is set.
        return adSdkConfig?.isDebugMode ?: false
    }

    /**
     * 是否开启 Logcat 调试日志
     */
    fun isDebugLogcatEnabled(): Boolean {
        // 从本地缓存读取，默认为 false（关闭）
        return MmkvStore.getBoolean("cache_key_debug_logcat_mode", false)
    }

    // ==========================================
    // SdkInfo 快捷访问方法
    // ==========================================

    /**
     * 是否启用 SDK
     */
    fun getIsSdkEnabled(): Boolean {
        // The SDK counts as disabled when either the config or its SDK info is missing.
        return adSdkConfig?.getSdkInfo()?.isSdkEnabled ?: false
    }
}
