/*
 * Takes the Context from the method's providers and fails with code 0 when none is registered.
 * Otherwise it compares the app's current grant for params.permission and answers with status
 * "permitted" or "denied".
 */
package app.bridge.ybridge

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.bridge.method.base.CheckPermissionMethod
import app.bridge.method.params.CheckPermissionParams
import app.bridge.method.params.CheckPermissionResult
import sdk.web.bridge.core.BridgeMethodType

/**
 * "x.checkPermission": whether the app holds the permission now; it asks for nothing.
 */
class YBridgeA : CheckPermissionMethod() {
    override fun execute(
        params: CheckPermissionParams,
        callback: Callback,
        type: BridgeMethodType?
    ) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        // Any result other than PERMISSION_GRANTED counts as denied.
        val granted = ContextCompat.checkSelfPermission(context, params.permission) == PackageManager.PERMISSION_GRANTED
        callback.onSuccess(CheckPermissionResult().apply {
            status = if (granted) "permitted" else "denied"
        })
    }
}
