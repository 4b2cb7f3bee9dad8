/*
 * Gson-mapped common switches for the novel channel; most default to enabled, while leak
 * monitoring and debug default off.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class CommonConfig {

    // 是否开启内存泄露检测
    @SerializedName("leak_monitor_enabled")
    var leakMonitorEnabled = false

    // 是否调试模式
    @SerializedName("is_debug")
    var debug = false

    // 是否开启全局滑动返回
    @SerializedName("slide_back_enabled")
    var slideBackEnabled = true

    // 是否显示电池电量
    @SerializedName("display_battery_enabled")
    var displayBatteryEnabled = true

    // 是否开启原生分享
    @SerializedName("native_share_enabled")
    var nativeShareEnabled = true

    /**
     * Maps the verify_switch key; defaults to true when the key is absent.
     */
    @SerializedName("verify_switch")
    var verifySwitch = true

    fun createInstance(): CommonConfig {
        return CommonConfig()
    }
}
