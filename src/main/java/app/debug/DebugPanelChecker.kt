/*
 * Reads a boolean flag by reflection from a debug panel class, and falls back to true when the
 * lookup throws.
 */
package app.debug

import com.bytedance.novel.pangolin.debug.Reflector

object DebugPanelChecker {
    fun isApiEncrypt(): Boolean {
        return try {
            Reflector.on("com.novel.debug.DebugPanelFragment")
                .field("sApiEncrypt").get<Boolean>()
        } catch (t: Throwable) {
            true
        }
    }
}
