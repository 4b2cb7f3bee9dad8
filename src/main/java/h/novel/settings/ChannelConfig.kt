package h.novel.settings

import h.t.c.a.c

/**
 * Groups the common, guide and net sections under their settings keys; each starts as a default
 * instance.
 */
class ChannelConfig {

    @c("novel_channel_common_config")
    var commonConfig = CommonConfig()

    @c("novel_channel_guide_prepose")
    var guideConfig = GuideConfig()

    @c("android_novel_net_config")
    var netConfig = NetConfig()

    fun createInstance(): ChannelConfig {
        return ChannelConfig()
    }
}
