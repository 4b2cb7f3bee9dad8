package sdk.web.bridge.core.request.model

import h.n.h.a.data.ModelBase

/**
 * The answer of "x.request": the HTTP status, the response headers and the response body's fields.
 */
class ResultModel : ModelBase() {
    /**
     * This stays null until setStatusCode, and toMap depends on it.
     */
    private var statusCode: Int? = null
    private var responseHeader: Map<String, String>? = null
    private var data: Map<String, Any>? = null

    fun setStatusCode(statusCode: Int) {
        this.statusCode = statusCode
    }

    fun setResponseHeader(responseHeader: Map<String, String>) {
        this.responseHeader = responseHeader
    }

    fun setData(data: Map<String, Any>) {
        this.data = data
    }

    companion object {
        /**
         * Null when the status is unset; headers and data are left out when unset.
         */
        @JvmStatic
        fun toMap(result: ResultModel): Map<String, Any>? {
            // Without a status there is no answer map at all.
            val statusCode = result.statusCode ?: return null
            // The linked map keeps statusCode first, then responseHeader and data.
            val map = linkedMapOf<String, Any>("statusCode" to statusCode)
            result.responseHeader?.let { map["responseHeader"] = it }
            result.data?.let { map["data"] = it }
            return map
        }
    }
}
