/*
 * Stores a typed value under the requested key in the host's storage, choosing the storage setter
 * by the value's declared ValueType.
 */
package app.bridge.storage.handlers

import android.content.Context
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.ValueType
import h.n.h.a.data.DataModel
import app.bridge.storage.base.AbsSetStorageMethod
import app.bridge.storage.core.StorageProvider
import app.bridge.storage.params.SetStorageParams
import org.json.JSONException

class SetStorageMethod : AbsSetStorageMethod() {
    @Throws(JSONException::class)
    override fun execute(
        params: SetStorageParams,
        callback: Callback,
        type: BridgeMethodType
    ) {
        val context = provideContext(Context::class.java)
        // A missing host Context fails the call with code 0, and nothing is stored.
        if (context == null) {
            callback.onFailure(
                code = 0,
                "Context not provided in host",
            )
            return
        }
        // 1.读取key
        val key = params.key
        // 2.读取value
        val data = params.data
        // Each branch converts data to the Kotlin form that matches its type and yields the
        // Boolean returned by set. Any other type yields false without writing anything.
        val success = when (data.type) {
            // 根据data的类型，分别进行存储
            ValueType.Boolean -> StorageProvider.getStorage(context).set(key, data.asBoolean())
            ValueType.Int -> StorageProvider.getStorage(context).set(key, data.asInt())
            ValueType.String -> StorageProvider.getStorage(context).set(key, data.asString())
            ValueType.Number -> StorageProvider.getStorage(context).set(key, data.asNumber())
            ValueType.Array -> StorageProvider.getStorage(context).set(key, data.asArray())
            ValueType.Map -> StorageProvider.getStorage(context).set(key, data.asMap())
            else -> false
        }
        // A false result, whether from an unlisted type or from set itself, is reported with code
        // -3 and the message "Illegal value type".
        if (success) {
            callback.onSuccess(DataModel())
        } else {
            callback.onFailure(
                -3,
                "Illegal value type",
            )
        }
    }
}
