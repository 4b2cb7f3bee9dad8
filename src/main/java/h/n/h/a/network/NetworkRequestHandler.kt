/*
 * Carries out the "x.request" bridge call as an HTTP request. doRequest reads the header, body,
 * query params and url from the parsed model on the caller's thread and rejects an empty url at
 * once. It then moves to a pool thread, builds the headers and url, and dispatches by HTTP method
 * through HttpRequestUtils. Both response paths build a ResultModel for the BridgeCallback:
 * success copies the JSON body into a data map tagged with a request id, and failure records the
 * error code and message. The executor and the network dependency are looked up again on every
 * access.
 */
package h.n.h.a.network

import android.text.TextUtils
import android.util.Log
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.TypedValue
import sdk.web.bridge.core.ValueType
import h.n.h.a.bridge.BaseRequestHandler
import h.n.h.a.bridge.BaseRequestHandler.BridgeCallback
import sdk.web.bridge.core.runtime.host.depend.HostContextProvider
import sdk.web.bridge.core.runtime.host.http.HttpResponseCallback
import sdk.web.bridge.core.runtime.host.http.HttpRequestUtils
import sdk.web.bridge.core.request.model.RequestParamModel
import sdk.web.bridge.core.request.model.ResultModel
import sdk.web.bridge.core.json.JsonConverter
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NetworkRequestHandler : BaseRequestHandler() {

    companion object {
        /**
         * This tag is used only when copying the response body fails.
         */
        private val TAG = "a"
    }

    override fun doRequest(
            params: RequestParamModel,
            callback: BridgeCallback,
            type: BridgeMethodType
    ) {
        val headerParams = params.getHeader()
        val body = params.getBody() as? TypedValue
        // Only a body whose typed value is a Map is kept. Any other type, or a body that is not a
        // TypedValue, leaves bodyParams null, and post or put then sends an empty JSON object.
        val bodyParams = body?.takeIf { it.type == ValueType.Map }?.asMap()
        val requestParams = params.getParams()
        // This check runs before the hop to the executor, so this failure is delivered
        // synchronously on the calling thread, with code 0.
        if (TextUtils.isEmpty(params.getUrl())) {
            callback.onFailure(0, "url is empty")
            return
        }
        threadExecutor.execute {
            run {
                val headers = HttpRequestUtils.buildHeaders(headerParams)
                // The key is matched case-insensitively.
                var contentType: String? = headers.entries.firstOrNull { it.key.equals("content-type", ignoreCase = true) }?.value
                val url = HttpRequestUtils.buildUrl(params.getUrl(), requestParams, type)
                val callbackA: HttpResponseCallback = object : HttpResponseCallback {
                    override fun onSuccess(body: JSONObject, responseHeader: LinkedHashMap<String, String>, statusCode: Int?) {
                        val resultModel = ResultModel()
                        // A missing status code is recorded as -1.
                        resultModel.setStatusCode(statusCode ?: -1)
                        resultModel.setResponseHeader(responseHeader)
                        try {
                            // The id is read by the exact key x-tt-logid. When it is absent,
                            // _Header_RequestID is set to an empty string.
                            val requestID: String? = responseHeader["x-tt-logid"]
                            val data = linkedMapOf<String, Any>()
                            // Each top-level key is copied as is, so nested values stay JSON
                            // objects. If anything here throws, it is only logged, and the result
                            // is still sent as a success without data.
                            for (key in body.keys()) {
                                data[key] = body[key]
                            }
                            data["_Header_RequestID"] = requestID ?: ""
                            resultModel.setData(data)
                        } catch (t: Throwable) {
                            Log.e(TAG, "parse response body failed", t)
                        }
                        callback.onSuccess(resultModel)
                    }

                    override fun onFailure(
                            httpCode: Int?,
                            throwable: Throwable
                    ) {
                        val resultModel = ResultModel()
                        // A null HTTP code becomes -408 in both the status and errCode. For
                        // example, null with a throwable message "timeout" gives statusCode -408,
                        // errCode -408 and message "timeout". The bridge itself receives code 0
                        // and an empty message, so the detail travels only in the result data.
                        resultModel.setStatusCode(httpCode ?: -408)
                        val data = linkedMapOf<String, Any>()
                        data["errCode"] = httpCode ?: -408
                        data["message"] = throwable.message ?: ""
                        data["prompts"] = ""
                        resultModel.setData(data)
                        callback.onFailure(0, "", resultModel)
                    }
                }
                // Matched case-insensitively; any other method is refused with -3.
                when (params.getMethod().lowercase()) {
                    "get" -> {
                        // GET and DELETE send no body, so any body params are ignored for them.
                        HttpRequestUtils.get(url, headers, callbackA, networkDepend)
                    }
                    "post" -> {
                        // This local shadows the outer map with its JSON form, and a missing map
                        // becomes an empty object.
                        val bodyParams = bodyParams?.let { JsonConverter.toJSONObject(it) } ?: JSONObject()
                        // POST defaults the content type to form-urlencoded and writes it into
                        // headers under the exact key Content-Type.
                        if (contentType == null) {
                            contentType = "application/x-www-form-urlencoded"
                        }
                        headers["Content-Type"] = contentType
                        HttpRequestUtils.post(url, headers, contentType, bodyParams, callbackA, networkDepend)
                    }
                    "put" -> {
                        val bodyParams = bodyParams?.let { JsonConverter.toJSONObject(it) } ?: JSONObject()
                        // Unlike POST, PUT passes the default content type to the call without
                        // adding it to the headers.
                        HttpRequestUtils.put(
                                url,
                                headers,
                                contentType ?: "application/x-www-form-urlencoded",
                                bodyParams,
                                callbackA,
                                networkDepend
                        )
                    }
                    "delete" -> {
                        HttpRequestUtils.delete(url, headers, callbackA, networkDepend)
                    }
                    else -> callback.onFailure(-3, "unsupported method")
                }
            }
        }
    }

    /**
     * This is a getter, so every access re-resolves the host executor. When no host executor is
     * found, each call creates a new ThreadPoolExecutor with no core threads, at most 128 threads
     * idling for 30 seconds, and a SynchronousQueue that hands each task straight to a thread.
     */
    private val threadExecutor: ExecutorService
        get() {
            val depend: IHostThreadPoolExecutorDepend? = provideContext(HostContextProvider::class.java)?.getThreadPoolExecutorDepend()
                    ?: (HostContextProvider.getDefault())?.getThreadPoolExecutorDepend()
            return depend?.getNormalThreadExecutor() ?: ThreadPoolExecutor(
                    0,
                    128,
                    30L,
                    TimeUnit.SECONDS,
                    SynchronousQueue()
            )
        }

    /**
     * This can be null when neither the bound context nor the default provider supplies one, and
     * it is passed to HttpRequestUtils as is.
     */
    private val networkDepend: IHostNetworkDepend?
        get() {
            return provideContext(HostContextProvider::class.java)?.getNetworkDepend()
                    ?: (HostContextProvider.getDefault())?.getNetworkDepend()
        }

}
