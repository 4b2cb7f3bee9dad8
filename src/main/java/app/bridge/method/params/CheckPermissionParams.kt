/*
 * Reads the bridge's "permission" field into a typed model. parse returns null for an empty value,
 * so the caller can reject the call.
 */
package app.bridge.method.params

import h.n.h.a.module.BaseModule
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.getString

/**
 * "permission": an Android permission name, e.g. "android.permission.CAMERA".
 */
class CheckPermissionParams : BaseModule() {
    lateinit var permission: String

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): CheckPermissionParams? {
            val permission = params.getString("permission")
            if (permission.isEmpty()) {
                return null
            }
            // The lateinit field is set only here, so a model returned by parse always has it.
            return CheckPermissionParams().apply {
                this.permission = permission
            }
        }
    }
}
