package h.novel.settings

import h.t.c.a.c

/**
 * Guide settings; the defaults mean disabled, with no show limit and no frequency configured.
 */
class GuideConfig {

    @c("enable")
    var enabled = false

    @c("totalLimitShowCount")
    var totalLimitShowCount = 0

    @c("freqTime")
    var freqTime = 0

    @c("chapterCount")
    var chapterCount = 2

    @c("replaceChannel")
    var replaceChannel = ""

    @c("replaceName")
    var replaceName = "免费小说"

    fun createInstance(): GuideConfig {
        return GuideConfig()
    }
}
