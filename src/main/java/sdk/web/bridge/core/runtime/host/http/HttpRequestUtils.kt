/*
 * Turns bridge method parameters into HTTP requests sent through the host's IHostNetworkDepend,
 * and reports each outcome to an HttpResponseCallback. buildHeaders and buildUrl prepare the
 * header map and the query string. get, post, put and delete all pass through send; post and put
 * first turn their JSON body into bytes with encode, chosen by the content type. send removes any
 * content-type header, makes the request and, on each path that returns, calls exactly one of
 * onFailure or onSuccess: failure for a missing depend, an IOException, a non-2xx code or an
 * unparsable body.
 */
package sdk.web.bridge.core.runtime.host.http

import android.net.Uri
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import org.json.JSONException
import org.json.JSONObject
import sdk.web.bridge.core.BridgeMethodType
import java.io.IOException
import java.net.URLEncoder

/**
 * Requests of bridge methods, sent through the host's network depend on the calling thread.
 */
object HttpRequestUtils {

    /**
     * Matched as a prefix, so a type with a parameter such as "application/x-www-form-urlencoded;
     * charset=UTF-8" still gets form encoding.
     */
    private const val FORM = "application/x-www-form-urlencoded"

    @JvmStatic
    fun buildHeaders(headerParams: Map<String, Any?>?): LinkedHashMap<String, String> {
        // Keeps the insertion order of headerParams. Null values are dropped rather than sent as
        // the text "null", and other values go through toString, so 3 becomes "3".
        val headers = linkedMapOf<String, String>()
        headerParams?.forEach { (name, value) ->
            if (value != null) {
                headers[name] = value.toString()
            }
        }
        return headers
    }

    /**
     * Appends params to the url's query.
     */
    @JvmStatic
    fun buildUrl(url: String, params: Map<String, Any?>?, type: BridgeMethodType): String {
        // Null or empty params return the url untouched, with no parse and rebuild. The type
        // argument is never read.
        if (params.isNullOrEmpty()) {
            return url
        }
        val builder = Uri.parse(url).buildUpon()
        // Each pair is appended, not replaced, so a name already in the url's query appears twice.
        // A null value becomes an empty value, giving "name=", and Uri.Builder does the
        // percent-encoding.
        params.forEach { (name, value) ->
            builder.appendQueryParameter(name, value?.toString() ?: "")
        }
        return builder.build().toString()
    }

    @JvmStatic
    fun get(url: String, headers: Map<String, String>, callback: HttpResponseCallback, depend: IHostNetworkDepend?) {
        // Sends no content type and no body, so any params must already be in url, for example
        // from buildUrl.
        send("GET", url, headers, null, null, callback, depend)
    }

    @JvmStatic
    fun post(
        url: String,
        headers: Map<String, String>,
        contentType: String,
        body: JSONObject,
        callback: HttpResponseCallback,
        depend: IHostNetworkDepend?
    ) {
        send("POST", url, headers, contentType, encode(contentType, body), callback, depend)
    }

    @JvmStatic
    fun put(
        url: String,
        headers: Map<String, String>,
        contentType: String,
        body: JSONObject,
        callback: HttpResponseCallback,
        depend: IHostNetworkDepend?
    ) {
        send("PUT", url, headers, contentType, encode(contentType, body), callback, depend)
    }

    @JvmStatic
    fun delete(url: String, headers: Map<String, String>, callback: HttpResponseCallback, depend: IHostNetworkDepend?) {
        send("DELETE", url, headers, null, null, callback, depend)
    }

    /**
     * A form body encodes the top-level fields; any other content type gets the JSON text.
     */
    private fun encode(contentType: String, body: JSONObject): ByteArray {
        if (!contentType.startsWith(FORM)) {
            // Kotlin's toByteArray encodes as UTF-8 by default.
            return body.toString().toByteArray()
        }
        // Only top-level keys are written, and a nested object or array goes as its JSON text,
        // encoded. For a=1 and b="x y" this gives the pairs a=1 and b=x+y joined by &, since
        // URLEncoder turns a space into +.
        return body.keys().asSequence().joinToString("&") {
            URLEncoder.encode(it, "UTF-8") + "=" + URLEncoder.encode(body.opt(it)?.toString() ?: "", "UTF-8")
        }.toByteArray()
    }

    private fun send(
        method: String,
        url: String,
        headers: Map<String, String>,
        contentType: String?,
        body: ByteArray?,
        callback: HttpResponseCallback,
        depend: IHostNetworkDepend?
    ) {
        // Without a depend no request is made, and the null httpCode marks that no answer came.
        if (depend == null) {
            callback.onFailure(null, IllegalStateException("network depend is null"))
            return
        }
        // The content type goes with the body, so a header of that name is not sent twice.
        val requestHeaders = headers.filterKeys { !it.equals("content-type", true) }
        // Only an IOException becomes onFailure(null, e); any other exception from the host
        // propagates to the caller with no callback.
        val response = try {
            depend.request(method, url, requestHeaders, contentType, body)
        } catch (e: IOException) {
            callback.onFailure(null, e)
            return
        }
        // Any code outside 2xx fails with that code; for example, 404 gives onFailure(404,
        // IOException("HTTP 404")).
        if (response.code !in 200..299) {
            callback.onFailure(response.code, IOException("HTTP " + response.code))
            return
        }
        val json = try {
            // A blank body becomes {}, so an empty 204 still succeeds. A body that is a JSON array
            // or plain text throws JSONException and fails with the HTTP code.
            if (response.body.isNullOrBlank()) JSONObject() else JSONObject(response.body)
        } catch (e: JSONException) {
            callback.onFailure(response.code, e)
            return
        }
        val responseHeader = linkedMapOf<String, String>()
        // Names are lowercased so callers can look up "content-type" whatever case the server
        // used. When two names differ only by case, the later one wins.
        response.headers?.forEach { (name, value) -> responseHeader[name.lowercase()] = value }
        callback.onSuccess(json, responseHeader, response.code)
    }
}
