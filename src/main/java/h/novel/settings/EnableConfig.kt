package h.novel.settings

import h.t.c.a.c

/**
 * Single on/off setting, off by default.
 */
class EnableConfig {

    @c("enable")
    var enabled = false

    fun createInstance(): EnableConfig {
        return EnableConfig()
    }
}
