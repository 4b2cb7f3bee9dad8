/*
 * Deletes the entry for the requested key from the host's storage and answers with an empty
 * DataModel.
 */
package app.bridge.storage.handlers

import android.content.Context
import sdk.web.bridge.core.BridgeMethodType
import h.n.h.a.data.DataModel
import app.bridge.storage.base.AbsRemoveStorageMethod
import app.bridge.storage.core.StorageProvider
import app.bridge.storage.params.RemoveStorageParams

class RemoveStorageMethod : AbsRemoveStorageMethod() {
    /**
     * Success is reported after remove is called, without any check on the outcome of the removal.
     */
    override fun execute(
        params: RemoveStorageParams,
        callback: Callback,
        type: BridgeMethodType
    ) {
        val context = provideContext(Context::class.java)
        // A missing host Context fails the call with code 0 before storage is touched.
        if (context == null) {
            callback.onFailure(
                code = 0,
                "Context not provided in host",
            )
            return
        }
        // 1.读取key
        val key = params.key
        // 2.删除key对应的value
        StorageProvider.getStorage(context).remove(key)
        // 3.回调
        callback.onSuccess(DataModel())
    }
}
