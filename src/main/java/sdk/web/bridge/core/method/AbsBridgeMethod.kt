package sdk.web.bridge.core.method

import h.n.h.a.provider.ContextProviderFactory
import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams

/**
 * One bridge method: its name, who may call it, and its work. The host makes a new instance for
 * each call and gives it the calling page's [contextProviderFactory].
 */
abstract class AbsBridgeMethod {

    /**
     * This is null until the host sets it; provideContext then returns null.
     */
    var contextProviderFactory: ContextProviderFactory? = null

    abstract fun getName(): String

    abstract fun getAccess(): AccessLevel

    /**
     * Null means the method declares no model.
     */
    open fun provideParamModel(): Class<*>? = null

    open fun provideResultModel(): Class<*>? = null

    abstract fun handle(params: BridgeParams, callback: ApiCallback, type: BridgeMethodType)

    fun <T> provideContext(clazz: Class<T>): T? {
        return contextProviderFactory?.provideContext(clazz)
    }

    fun onSuccess(callback: ApiCallback, data: Map<String, Any?>, msg: String = "") {
        // Success and failure share the same three keys, in the order code, msg, data.
        callback.invoke(linkedMapOf("code" to CODE_SUCCESS, "msg" to msg, "data" to data))
    }

    /**
     * code must differ from CODE_SUCCESS, or the page reads the answer as a success.
     */
    fun onFailure(callback: ApiCallback, code: Int, msg: String = "", data: Map<String, Any?> = emptyMap()) {
        callback.invoke(linkedMapOf("code" to code, "msg" to msg, "data" to data))
    }

    companion object {
        const val CODE_SUCCESS = 1
    }
}
