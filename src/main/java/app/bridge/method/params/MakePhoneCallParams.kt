/*
 * Reads the bridge's "phoneNumber" field; parse returns null for an empty value, otherwise a model
 * whose lateinit phoneNumber is set.
 */
package app.bridge.method.params

import h.n.h.a.module.BaseModule
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.getString

class MakePhoneCallParams : BaseModule() {
    lateinit var phoneNumber: String

    companion object {
        @JvmStatic
        fun parse(params: BridgeParams): MakePhoneCallParams? {
            val phoneNumber = params.getString("phoneNumber")
            if (phoneNumber.isEmpty()) {
                return null
            }
            return MakePhoneCallParams().apply {
                this.phoneNumber = phoneNumber
            }
        }
    }
}
