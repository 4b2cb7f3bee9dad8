/*
 * Builds the key and the typed value for a storage write from BridgeParams.
 */
package app.bridge.storage.params

import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.TypedValue
import sdk.web.bridge.core.getString
import h.n.h.a.module.BaseModule

class SetStorageParams : BaseModule() {
    lateinit var key: String
    lateinit var data: TypedValue

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): SetStorageParams? {
            val key = params.getString("key")
            if (key.isEmpty()) {
                return null
            }
            // A data entry for which isNull is true becomes null here. parse returns an instance
            // only when both the key is not empty and data is not null.
            val data: TypedValue? = if (params.isNull("data")) null else params["data"]
            if (data == null) {
                return null
            } else {
                return SetStorageParams().apply {
                    this.key = key
                    this.data = data
                }
            }
        }
    }
}
