package app.bridge.screenshot.model

import h.n.h.a.data.ModelBase

class ScreenshotResult : ModelBase() {
    /**
     * [Required] the saved file, or the gallery's uri
     */
    var path: String? = null

    companion object {
        @JvmStatic
        fun toMap(data: ScreenshotResult): Map<String, Any>? {
            // A null path gives a null map, not an empty one.
            val path = data.path ?: return null
            return mapOf("path" to path)
        }
    }
}
