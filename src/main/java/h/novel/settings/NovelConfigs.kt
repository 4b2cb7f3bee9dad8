/*
 * Exposes process-wide novel settings, each loaded once on first access through SettingsManager
 * and cached in a lazy. Any load that throws falls back to a default-constructed config, and that
 * fallback stays cached. Common settings derive from the channel config, so reading commonConfig
 * first also loads the channel settings.
 */
package h.novel.settings

import com.bytedance.novel.proguard.SettingsManager
import com.bytedance.novel.settings.NovelAudioSettings
import com.bytedance.novel.settings.NovelChannelGuideOldSettings
import com.bytedance.novel.settings.NovelChannelGuideSettings
import com.bytedance.novel.settings.NovelChannelSettings

object NovelConfigs {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads load once.
     */
    private val channelConfigLazy = lazy {
        try {
            SettingsManager.obtain(NovelChannelSettings::class.java).allConfigs
        } catch (e: Throwable) {
            ChannelConfig()
        }
    }


    /**
     * Catches Exception only, unlike the other loaders that catch Throwable.
     */
    private val commonConfigLazy = lazy {
        try {
            // Gson can leave commonConfig null despite its non-null type, so the elvis supplies a
            // default.
            channelConfig.commonConfig ?: CommonConfig()
        } catch (e: Exception) {
            CommonConfig()
        }
    }

    private val guideConfigLazy = lazy {
        try {
            SettingsManager.obtain(NovelChannelGuideSettings::class.java).config()
        } catch (e: Throwable) {
            GuideConfig()
        }
    }


    private val oldGuideConfigLazy = lazy {
        try {
            SettingsManager.obtain(NovelChannelGuideOldSettings::class.java).config()
        } catch (e: Throwable) {
            EnableConfig()
        }
    }


    private val netConfigLazy = lazy {
        channelConfig.netConfig
    }

    private val audioConfigLazy = lazy {
        try {
            SettingsManager.obtain(NovelAudioSettings::class.java).config()
        } catch (e: Throwable) {
            AudioConfig()
        }
    }


    val commonConfig: CommonConfig
        get() = commonConfigLazy.value

    val guideConfig: GuideConfig
        get() = guideConfigLazy.value

    val oldGuideConfig: EnableConfig
        get() = oldGuideConfigLazy.value

    val audioConfig: AudioConfig
        get() = audioConfigLazy.value

    val channelConfig: ChannelConfig
        get() = channelConfigLazy.value
}
