/*
 * Gets a Context from the method's providers and builds an ACTION_DIAL intent on a "tel:" URI made
 * from the phone number. It starts that intent and reports an empty DataModel on success. A
 * missing context and a missing dialer app both fail with code 0.
 */
package app.bridge.ybridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.bridge.method.base.MakePhoneCallMethod
import app.bridge.method.params.MakePhoneCallParams
import h.n.h.a.data.DataModel
import sdk.web.bridge.core.BridgeMethodType

/**
 * "x.makePhoneCall": opens the dialer with the number filled in; the user places the call.
 */
class YBridgeB : MakePhoneCallMethod() {
    override fun execute(
        params: MakePhoneCallParams,
        callback: Callback,
        type: BridgeMethodType?
    ) {
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params.phoneNumber))
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            callback.onFailure(0, "no dialer")
            return
        }
        callback.onSuccess(DataModel())
    }
}
