/*
 * Builds the key argument for a storage removal from BridgeParams.
 */
package app.bridge.storage.params

import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.getString
import h.n.h.a.module.BaseModule

class RemoveStorageParams : BaseModule() {
    lateinit var key: String

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): RemoveStorageParams? {
            val key = params.getString("key")
            // parse returns null for an empty key. An instance made directly without parse throws
            // if its lateinit key is read before it is assigned.
            if (key.isEmpty()) {
                return null
            } else {
                return RemoveStorageParams().apply {
                    this.key = key
                }
            }
        }
    }
}
