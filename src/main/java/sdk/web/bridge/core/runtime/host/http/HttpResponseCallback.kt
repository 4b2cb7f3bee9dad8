package sdk.web.bridge.core.runtime.host.http

import org.json.JSONObject

/**
 * For a request, send calls exactly one of these methods unless depend.request throws something
 * other than IOException.
 */
interface HttpResponseCallback {
    /**
     * A 2xx answer whose body is a JSON object (an empty body counts as {}); header names are
     * lowercase.
     */
    fun onSuccess(body: JSONObject, responseHeader: LinkedHashMap<String, String>, statusCode: Int?)

    /**
     * httpCode is null when no answer came.
     */
    fun onFailure(httpCode: Int?, throwable: Throwable)
}
