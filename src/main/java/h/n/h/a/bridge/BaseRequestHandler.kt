/*
 * Adapts the "x.request" bridge call into a typed request. handle parses the raw params into a
 * RequestParamModel, passes it to the subclass's doRequest, and turns whatever arrives on the
 * BridgeCallback back into calls on the bridge ApiCallback. A parse failure stops at once with
 * code -3, and a success whose result cannot be converted to a map is reported as code -5.
 */
package h.n.h.a.bridge

import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.method.AbsBridgeMethod
import sdk.web.bridge.core.request.model.RequestParamModel
import sdk.web.bridge.core.request.model.ResultModel

abstract class BaseRequestHandler : AbsBridgeMethod() {

    override fun getName(): String = "x.request"
    override fun getAccess(): AccessLevel = AccessLevel.PROTECT

    override fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType) {
        val requestParams = RequestParamModel.parse(params) ?: return onFailure(
            callback,
            -3
        )
        doRequest(requestParams, object : BridgeCallback {
            override fun onSuccess(result: ResultModel, msg: String) {
                ResultModel.toMap(result)?.let { onSuccess(callback, it, msg) }
                    ?: onFailure(callback, -5)
            }

            override fun onFailure(code: Int, msg: String, result: ResultModel?) {
                // A failure without a result still sends an empty map. Only a result whose
                // conversion returns null falls back to the overload that carries no data map.
                val map: Map<String, Any>? = if (result != null) ResultModel.toMap(result) else linkedMapOf()
                map?.let { onFailure(callback, code, msg, it) }
                    ?: onFailure(callback, code, msg)
            }

        }, type)
    }

    override fun provideParamModel(): Class<out RequestParamModel> {
        return RequestParamModel::class.java
    }

    override fun provideResultModel(): Class<out ResultModel> {
        return ResultModel::class.java
    }

    abstract fun doRequest(params: RequestParamModel, callback: BridgeCallback, type: BridgeMethodType)

    interface BridgeCallback {
        fun onSuccess(result: ResultModel, msg: String = "")
        // The defaults let an implementation report a failure with just a code, as
        // NetworkRequestHandler does for an empty url.
        fun onFailure(code: Int, msg: String = "", result: ResultModel? = null)
    }

}
