/*
 * Holds one request's parameters, filled only by parse from a BridgeParams and read back through
 * the getters. parse turns header and params into plain maps only when they are JSON objects.
 */
package sdk.web.bridge.core.request.model

import h.n.h.a.module.BaseModule
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.TypedValue
import sdk.web.bridge.core.ValueType
import sdk.web.bridge.core.getString

/**
 * The parameters of "x.request": url and method (both required), header and params (maps) and
 * body.
 */
class RequestParamModel : BaseModule() {
    private var url: String = ""
    private var method: String = ""
    private var header: Map<String, Any?>? = null
    private var params: Map<String, Any?>? = null
    private var body: TypedValue? = null

    fun getUrl(): String = url

    fun getMethod(): String = method

    fun getHeader(): Map<String, Any?>? = header

    fun getParams(): Map<String, Any?>? = params

    fun getBody(): TypedValue? = body

    companion object {
        /**
         * Null when url or method is missing.
         */
        @JvmStatic
        fun parse(params: BridgeParams): RequestParamModel? {
            // isNull is true for both a missing key and a JSON null, so either one rejects the
            // call, while an empty string still passes.
            if (params.isNull("url") || params.isNull("method")) {
                return null
            }
            return RequestParamModel().apply {
                // getString gives the text of a non-string value, so a number 5 becomes "5".
                url = params.getString("url")
                method = params.getString("method")
                // A header that is not a JSON object, such as a string, becomes null instead of
                // failing the parse.
                header = params["header"]?.takeIf { it.type == ValueType.Map }?.asMap()
                this.params = params["params"]?.takeIf { it.type == ValueType.Map }?.asMap()
                // The body is kept as a TypedValue of any type, and it is null when the key is
                // missing or holds a JSON null.
                body = params["body"]
            }
        }
    }
}
