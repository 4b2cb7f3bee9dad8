package app.bridge.screenshot.model

import h.n.h.a.module.BaseModule
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.getString

/**
 * All optional: format "png" or JPEG, target "screen" or the page, returnType "fileURL" (a file in
 * the cache dir) or the gallery.
 */
class ScreenshotParams : BaseModule() {
    var format: String? = null
    var target: String? = null
    var returnType: String? = null

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): ScreenshotParams {
            // No value is checked or rejected here, so parse always returns an object.
            return ScreenshotParams().apply {
                format = params.getString("format")
                target = params.getString("target")
                returnType = params.getString("returnType")
            }
        }
    }
}
