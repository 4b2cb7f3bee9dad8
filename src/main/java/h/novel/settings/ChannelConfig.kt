/*
 * Gson-mapped channel settings grouping common, guide and network sub-configs, each starting as a
 * default instance so a missing JSON key leaves defaults.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class ChannelConfig {

    @SerializedName("novel_channel_common_config")
    var commonConfig = CommonConfig()

    @SerializedName("novel_channel_guide_prepose")
    var guideConfig = GuideConfig()

    @SerializedName("android_novel_net_config")
    var netConfig = NetConfig()

    fun createInstance(): ChannelConfig {
        return ChannelConfig()
    }
}
