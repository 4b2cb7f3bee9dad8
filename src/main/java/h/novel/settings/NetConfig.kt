package h.novel.settings

import h.t.c.a.c

/**
 * Paths list starts empty, so no path is checked until settings supply one.
 */
class NetConfig {

    @c("check_url_paths")
    var checkUrlPaths = emptyList<String>()

}
