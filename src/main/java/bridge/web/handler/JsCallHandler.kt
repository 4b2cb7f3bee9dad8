/*
 * Defines a JS call handler that is enabled by default and accepts no WebView by default. An
 * implementer overrides canHandle to accept one and handleCall to run the call.
 */
package bridge.web.handler

import android.webkit.WebView
import com.bytedance.sdk.bytebridge.web.context.JsCallContext

interface JsCallHandler {

    /**
     * 是否启用
     */
    fun isEnabled(): Boolean = true

    /**
     * 是否支持该WebView
     */
    fun canHandle(webView: WebView): Boolean = false

    /**
     * 具体的执行逻辑
     */
    fun handleCall(context: JsCallContext)
}
