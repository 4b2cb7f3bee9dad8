/*
 * Implements handle for "x.setStorage" at PROTECT access. The raw parameters are parsed into
 * SetStorageParams and handed to the abstract execute. A Callback adapter goes with them and
 * reports back through the bridge's ApiCallback. A successful DataModel is converted to a map
 * first; a failure keeps its code and message.
 */
package app.bridge.storage.base

import app.bridge.storage.params.SetStorageParams
import h.n.h.a.data.DataModel
import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

/**
 * Turns the raw "x.setStorage" bridge call into the typed execute and Callback pair.
 */
abstract class AbsSetStorageMethod : AbsBridgeMethod() {
    override fun getName(): String {
        return "x.setStorage"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PROTECT
    }

    override fun provideParamModel(): Class<SetStorageParams> {
        return SetStorageParams::class.java
    }

    override fun provideResultModel(): Class<DataModel> {
        return DataModel::class.java
    }

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val paramsModel = SetStorageParams.parse(params)
        if (paramsModel == null) {
            // A null parse result stops the call here with code -3, before execute runs.
            onFailure(callback, -3)
            return
        }
        execute(paramsModel, object : Callback {
            override fun onSuccess(result: DataModel, msg: String) {
                // This is qualified with the outer class because the adapter's own onSuccess has
                // the same shape and would otherwise call itself.
                this@AbsSetStorageMethod.onSuccess(callback, DataModel.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbsSetStorageMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: SetStorageParams, callback: Callback, type: BridgeMethodType)

    interface Callback {
        // msg defaults to empty, so onSuccess(result) is enough for a plain success.
        fun onSuccess(result: DataModel, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }
}
