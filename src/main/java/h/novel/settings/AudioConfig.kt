package h.novel.settings

import h.t.c.a.c

class AudioConfig {

    @c("extra_info")
    var extraInfo = ""

    @c("enable_new_audio")
    var enableNewAudio = false

    fun createInstance(): AudioConfig {
        return AudioConfig()
    }
}
