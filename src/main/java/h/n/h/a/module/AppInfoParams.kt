/*
 * create ignores the given bridge params and always returns a new, empty instance.
 */
package h.n.h.a.module

import sdk.web.bridge.core.BridgeParams

class AppInfoParams : BaseModule() {

    companion object {
        @JvmStatic
        fun create(params: BridgeParams): AppInfoParams {
            return AppInfoParams()
        }
    }

}
