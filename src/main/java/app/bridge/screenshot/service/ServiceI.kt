/*
 * Performs one blocking HTTP call with the given method, URL, headers and optional body. It
 * returns the status code, the response headers and the body text. The call runs on the caller's
 * thread, using a single lazily built OkHttp client that all instances share, with 60-second
 * connect, read and write timeouts.
 */
package app.bridge.screenshot.service

import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * The host's network for "x.request": one OkHttp client, the same timeouts as the app's API
 * clients.
 */
class ServiceI : IHostNetworkDepend {

    override fun request(
        method: String,
        url: String,
        headers: Map<String, String>,
        contentType: String?,
        body: ByteArray?
    ): IHostNetworkDepend.Response {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.addHeader(name, value) }
        // A null body sends none. OkHttp throws IllegalArgumentException for a method such as POST
        // without a body, or GET with one. A content type that does not parse becomes a body with
        // no media type.
        builder.method(method, body?.toRequestBody(contentType?.toMediaTypeOrNull()))
        // execute blocks until the response arrives, so this must run off the main thread; use
        // closes the response when the block ends.
        client.newCall(builder.build()).execute().use { response ->
            val responseHeaders = linkedMapOf<String, String>()
            for (name in response.headers.names()) {
                // Each name appears once, and the lookup returns the last value for that name, so
                // a repeated header such as Set-Cookie keeps only its last value.
                responseHeaders[name] = response.headers[name] ?: ""
            }
            // The body is read fully into a string, and a missing body becomes "".
            return IHostNetworkDepend.Response(response.code, responseHeaders, response.body?.string() ?: "")
        }
    }

    companion object {
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}
