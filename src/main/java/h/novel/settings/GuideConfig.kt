/*
 * Gson-mapped guide settings: an enable flag, show-count and frequency limits, a chapter count,
 * and replacement channel and name strings.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class GuideConfig {

    @SerializedName("enable")
    var enabled = false

    @SerializedName("totalLimitShowCount")
    var totalLimitShowCount = 0

    @SerializedName("freqTime")
    var freqTime = 0

    /**
     * Defaults to 2 chapters when chapterCount is absent.
     */
    @SerializedName("chapterCount")
    var chapterCount = 2

    @SerializedName("replaceChannel")
    var replaceChannel = ""

    @SerializedName("replaceName")
    var replaceName = "免费小说"

    fun createInstance(): GuideConfig {
        return GuideConfig()
    }
}
