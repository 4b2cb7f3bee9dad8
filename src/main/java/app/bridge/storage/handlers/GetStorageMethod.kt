/*
 * Reads the value stored under the requested key from the host's storage and returns it wrapped in
 * a StorageResult.
 */
package app.bridge.storage.handlers

import android.content.Context
import sdk.web.bridge.core.BridgeMethodType
import app.bridge.storage.base.AbsGetStorageMethod
import app.bridge.storage.core.StorageProvider
import app.bridge.storage.params.GetStorageParams
import app.bridge.storage.params.StorageResult

class GetStorageMethod : AbsGetStorageMethod() {
    override fun execute(
        params: GetStorageParams,
        callback: AbsGetStorageMethod.Callback,
        type: BridgeMethodType
    ) {
        val context = provideContext(Context::class.java)
        // Without a host Context there is no storage to read, so the call fails with code 0 and no
        // lookup happens.
        if (context == null) {
            callback.onFailure(
                code = 0,
                "Context not provided in host"
            )
            return
        }
        val key = params.key
        val data: Any? = (StorageProvider.getStorage(context).get(key) as? Any)
        // Success is reported even when the lookup gives null, and StorageResult.toMap then leaves
        // the data entry out.
        callback.onSuccess(StorageResult().apply {
            this.data = data
        })
    }

}
