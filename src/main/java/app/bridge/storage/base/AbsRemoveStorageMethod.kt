/*
 * Implements handle for "x.removeStorage" with PROTECT access. handle parses the raw BridgeParams
 * into RemoveStorageParams, then passes that model to the subclass's execute. With it goes a
 * Callback adapter that turns the DataModel result into a map, or relays a failure, back to the
 * bridge's ApiCallback. Subclasses only supply execute.
 */
package app.bridge.storage.base

import app.bridge.storage.params.RemoveStorageParams
import h.n.h.a.data.DataModel
import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

/**
 * Turns the raw "x.removeStorage" bridge call into the typed execute and Callback pair.
 */
abstract class AbsRemoveStorageMethod : AbsBridgeMethod() {
    override fun getName(): String {
        return "x.removeStorage"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PROTECT
    }

    override fun provideParamModel(): Class<RemoveStorageParams> {
        return RemoveStorageParams::class.java
    }

    override fun provideResultModel(): Class<DataModel> {
        return DataModel::class.java
    }

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val paramsModel = RemoveStorageParams.parse(params)
        if (paramsModel == null) {
            // When parsing yields no model, the page gets failure code -3 and execute is never
            // called.
            onFailure(callback, -3)
            return
        }
        execute(paramsModel, object : Callback {
            override fun onSuccess(result: DataModel, msg: String) {
                // The this@ qualifier is needed here: inside the anonymous Callback, an
                // unqualified onSuccess would call the adapter's own method and recurse.
                this@AbsRemoveStorageMethod.onSuccess(callback, DataModel.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbsRemoveStorageMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: RemoveStorageParams, callback: Callback, type: BridgeMethodType)

    interface Callback {
        // The default empty msg lets an implementation report success with the result alone.
        fun onSuccess(result: DataModel, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }
}
