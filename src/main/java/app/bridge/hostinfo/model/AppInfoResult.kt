/*
 * Holds the five host and device strings for the app-info bridge and flattens them into a map for
 * the bridge response, where a single missing field turns the whole result into null.
 */
package app.bridge.hostinfo.model

import h.n.h.a.data.ModelBase

/**
 * AppInfo result.
 */
class AppInfoResult : ModelBase() {
    /**
     * [Required] App名称
     */
    var appName: String? = null
    /**
     * [Required] App版本号
     */
    var appVersion: String? = null
    /**
     * [Required] 系统版本号
     */
    var osVersion: String? = null
    /**
     * [Required] 平台
     */
    var devicePlatform: String? = null
    /**
     * [Required] 机型
     */
    var deviceModel: String? = null

    companion object {
        @JvmStatic
        fun toMap(data: AppInfoResult): Map<String, Any>? {
            // All five fields are required: if any one is null, the result is null rather than a
            // partial map.
            return if (data.appName != null && data.appVersion != null && data.osVersion != null && data.devicePlatform != null && data.deviceModel != null) {
                val map = mutableMapOf<String, Any>()
                // These null checks repeat the guard above, so each key is always written, and the
                // map keeps insertion order with appName first.
                data.appName?.apply {
                    map.put("appName", this)
                }
                data.appVersion?.apply {
                    map.put("appVersion", this)
                }
                data.osVersion?.apply {
                    map.put("osVersion", this)
                }
                data.devicePlatform?.apply {
                    map.put("devicePlatform", this)
                }
                data.deviceModel?.apply {
                    map.put("deviceModel", this)
                }
                map
            } else {
                null
            }
        }
    }
}
