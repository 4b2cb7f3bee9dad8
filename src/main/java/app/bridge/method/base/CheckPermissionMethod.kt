/*
 * Exposes a bridge call named x.checkPermission and leaves the actual check to a subclass's
 * execute. handle parses the incoming BridgeParams into CheckPermissionParams. It then gives
 * execute an adapter Callback that turns the typed outcome into responses on the bridge's
 * ApiCallback. A successful result is converted to a map before it is sent, and failures pass
 * their code and message through unchanged.
 */
package app.bridge.method.base

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod
import app.bridge.method.params.CheckPermissionParams
import app.bridge.method.params.CheckPermissionResult

abstract class CheckPermissionMethod : AbsBridgeMethod() {
    override fun getName(): String {
        return "x.checkPermission"
    }

    override fun getAccess(): AccessLevel {
        return AccessLevel.PRIVATE
    }

    override fun provideParamModel(): Class<CheckPermissionParams> {
        return CheckPermissionParams::class.java
    }

    override fun handle(
        params: BridgeParams,
        callback: ApiCallback,
        type: BridgeMethodType
    ) {
        // If parsing gives null, the call ends here with code -3, so execute never sees input that
        // could not be parsed.
        val paramsModel: CheckPermissionParams? = CheckPermissionParams.parse(params)
        if (paramsModel == null) {
            onFailure(callback, -3)
            return
        }
        execute(paramsModel, object : Callback {
            override fun onSuccess(result: CheckPermissionResult, msg: String) {
                val resultMap = CheckPermissionResult.toMap(result)
                // A result that cannot be converted to a map is reported as a failure with code -5
                // rather than as a success.
                if (resultMap == null) {
                    this@CheckPermissionMethod.onFailure(callback, -5)
                } else {
                    this@CheckPermissionMethod.onSuccess(callback, resultMap, msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                this@CheckPermissionMethod.onFailure(callback, code, msg)
            }

        }, type)
    }

    override fun provideResultModel(): Class<CheckPermissionResult> {
        return CheckPermissionResult::class.java
    }

    abstract fun execute(
        params: CheckPermissionParams,
        callback: Callback,
        type: BridgeMethodType?
    )

    interface Callback {

        // Because msg defaults to an empty string, execute can report success with only a result,
        // and the adapter in handle forwards whichever message arrives.
        fun onSuccess(result: CheckPermissionResult, msg: String = "")

        fun onFailure(code: Int, msg: String)
    }
}
