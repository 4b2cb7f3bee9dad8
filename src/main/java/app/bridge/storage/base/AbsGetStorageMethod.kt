/*
 * Base for the "x.getStorage" bridge method, with a fixed name, PROTECT access and the param and
 * result model classes. Subclasses supply only execute. handle parses the raw BridgeParams into
 * GetStorageParams and, if parsing returns null, answers with -3 without calling execute.
 * Otherwise it passes execute a Callback that turns typed results back into calls on the bridge's
 * ApiCallback.
 */
package app.bridge.storage.base

import app.bridge.storage.params.GetStorageParams
import app.bridge.storage.params.StorageResult
import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod

/**
 * Turns the raw "x.getStorage" bridge call into the typed execute and Callback pair.
 */
abstract class AbsGetStorageMethod : AbsBridgeMethod() {
    override fun getName(): String {
        return "x.getStorage"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PROTECT
    }

    override fun provideParamModel(): Class<GetStorageParams> {
        return GetStorageParams::class.java
    }

    override fun provideResultModel(): Class<StorageResult> {
        return StorageResult::class.java
    }

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val paramsModel = GetStorageParams.parse(params)
        if (paramsModel == null) {
            onFailure(callback, -3)
            return
        }
        execute(paramsModel, object : Callback {
            override fun onSuccess(result: StorageResult, msg: String) {
                // The this@ label is needed because the inner object has its own onSuccess and
                // onFailure; without it, the call would resolve to the inner method and recurse.
                // The result is converted through StorageResult.toMap first.
                this@AbsGetStorageMethod.onSuccess(callback, StorageResult.toMap(result), msg)
            }

            override fun onFailure(code: Int, msg: String) {
                this@AbsGetStorageMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(params: GetStorageParams, callback: Callback, type: BridgeMethodType)

    interface Callback {
        // msg defaults to empty, so an implementation can report success without a message.
        fun onSuccess(result: StorageResult, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }
}
