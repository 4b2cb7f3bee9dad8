/*
 * Holds the ad SDK settings as plain mutable properties: per-network app ids, the splash
 * placement, user and build identity, and a debug flag. Every field starts as null or false, so
 * readers must handle unset values. Tracking credentials and server-issued SDK info are nested
 * holders, reached only through explicit getter and setter pairs.
 */
package app.ad

/**
 * 广告 SDK 配置，由宿主在 AdSdk.init 时传入
 */
class AdSdkConfig {
    var appKey: String? = null
    var baiduAppId: String? = null
    var csjAppId: String? = null
    var gdtAppId: String? = null
    var ksAppId: String? = null
    var splashId: String? = null
    var userId: String? = null
    var channelName: String? = null
    var versionName: String? = null
    var packageName: String? = null
    var isDebugMode: Boolean = false
    /**
     * Read and written only through getTrackingConfig and setTrackingConfig below; nothing is
     * checked on set, so passing null clears it.
     */
    private var trackingConfig: TrackingConfig? = null
    private var sdkInfo: SdkInfo? = null

    fun getTrackingConfig(): TrackingConfig? {
        return trackingConfig
    }

    fun setTrackingConfig(trackingConfig: TrackingConfig?) {
        this.trackingConfig = trackingConfig
    }

    fun getSdkInfo(): SdkInfo? {
        return sdkInfo
    }

    fun setSdkInfo(sdkInfo: SdkInfo?) {
        this.sdkInfo = sdkInfo
    }

    /**
     * 统计归因配置
     */
    class TrackingConfig(
        var trackingId: String? = null,
        var trackingKey: String? = null,
        var trackingSecret: String? = null
    )

    /**
     * 广告服务端下发的 SDK 信息
     */
    class SdkInfo(
        var sdkAppId: String? = null,
        var sdkSecret: String? = null,
        var isSdkEnabled: Boolean = false
    )
}
