package app.bridge.web

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import app.bridge.ModuleRegistry
import app.bridge.screenshot.BridgeRegistrar
import app.network.ApiHost
import bridge.util.BridgeLogger
import bridge.util.BridgeUtils
import bridge.web.handler.JsCallHandler
import bridge.web.rule.BridgeRule
import bridge.web.rule.BridgeRuleParser
import com.bytedance.sdk.bytebridge.web.WebJsBridge
import com.bytedance.sdk.bytebridge.web.context.JsCallContext
import h.n.h.a.provider.ContextProviderFactory
import org.json.JSONArray
import org.json.JSONObject
import sdk.web.bridge.core.BridgeContract.AccessLevel
import sdk.web.bridge.core.BridgeContract.ApiCallback
import sdk.web.bridge.core.BridgeContract.WebBridge
import sdk.web.bridge.core.BridgeMethodType
import sdk.web.bridge.core.BridgeParams
import sdk.web.bridge.core.json.JsonConverter
import sdk.web.bridge.core.method.AbsBridgeMethod

/**
 * One WebView's side of the JS bridge: runs the registered methods its pages call, as far as the
 * page's access allows, and sends JS events to its pages.
 */
class WebPageBridge private constructor(private val webView: WebView) : JsCallHandler, WebBridge {

    /**
     * Each method gets its Context and WebView from this factory, which handleCall sets before
     * handle.
     */
    private val factory = ContextProviderFactory().apply {
        registerWeakInstance(Context::class.java, webView.context)
        registerWeakInstance(WebView::class.java, webView)
    }

    /**
     * Only the app's own host gets a rule. Pages of every other host fall to the public group.
     */
    private val ruleParser = BridgeRuleParser().apply { parseRules(ownPageRules()) }

    /**
     * Identity, not equality: a bridge answers only for the WebView it was made with.
     */
    override fun canHandle(webView: WebView): Boolean = webView === this.webView

    override fun handleCall(context: JsCallContext) {
        val name = context.bridgeName ?: ""
        BridgeLogger.d("WebPageBridge", "call $name from ${context.url}")
        val method = ModuleRegistry.create(name)
        if (method == null) {
            context.callback(failure(CODE_NOT_FOUND, "method not found: $name"))
            return
        }
        // The lookup comes first, so an unknown name gets CODE_NOT_FOUND on any page, permitted or
        // not.
        if (!isAllowed(context.url, method)) {
            context.callback(failure(CODE_NO_PERMISSION, "no permission: $name"))
            return
        }
        method.contextProviderFactory = factory
        val callback = object : ApiCallback {
            override fun invoke(result: Map<String, Any?>) {
                context.callback(JsonConverter.toJSONObject(result))
            }
        }
        try {
            // Missing params become an empty object, so parse sees no fields instead of null.
            method.handle(BridgeParams(context.params ?: JSONObject()), callback, BridgeMethodType.WEB)
        } catch (e: Exception) {
            BridgeLogger.e("WebPageBridge", "$name failed: $e")
            context.callback(failure(0, e.toString()))
        }
    }

    override fun sendJsEvent(eventName: String, params: BridgeParams?) {
        WebJsBridge.sendEvent(webView, eventName, params?.json ?: JSONObject())
    }

    /**
     * A method the page's rule names in included_methods is allowed and one in excluded_methods
     * refused; otherwise the page's group must reach the method's access level.
     */
    private fun isAllowed(url: String?, method: AbsBridgeMethod): Boolean {
        val name = method.getName()
        val rule = pageRule(url)
        // Included is checked before excluded, so a name listed in both is allowed.
        if (rule?.includedMethods?.contains(name) == true) {
            return true
        }
        if (rule?.excludedMethods?.contains(name) == true) {
            return false
        }
        // No rule, no group or an unknown group all mean public.
        val level = when (rule?.group) {
            "private" -> AccessLevel.PRIVATE
            "protected" -> AccessLevel.PROTECT
            else -> AccessLevel.PUBLIC
        }
        // Enum values compare by their declaration order in AccessLevel.
        return method.getAccess() <= level
    }

    /**
     * The first rule of the page's host whose pattern matches the url; none for pages that are
     * not http(s).
     */
    private fun pageRule(url: String?): BridgeRule? {
        if (url == null || !BridgeUtils.isHttpUrl(url)) {
            return null
        }
        val host = BridgeUtils.getUriHost(url) ?: return null
        // containsMatchIn finds a match anywhere in the url, so a pattern must anchor itself, as
        // ownPageRules does with ^. The first matching rule wins.
        return ruleParser.rules[host]?.firstOrNull { Regex(it.pattern).containsMatchIn(url) }
    }

    private fun failure(code: Int, msg: String): JSONObject {
        return JSONObject().put("code", code).put("msg", msg).put("data", JSONObject())
    }

    companion object {
        const val CODE_NO_PERMISSION = -1
        const val CODE_NOT_FOUND = -2

        /**
         * Puts the bridge on webView's pages and registers the bridge methods; call once, when
         * the WebView is made.
         */
        @JvmStatic
        fun attach(webView: WebView): WebPageBridge {
            val bridge = WebPageBridge(webView)
            BridgeRegistrar.register(bridge.factory)
            WebJsBridge.register(webView, bridge)
            return bridge
        }

        /**
         * Pages of the app's own server are private; every other page is public.
         */
        private fun ownPageRules(): JSONObject {
            // A base URL without a host yields no rules, and then every page is public.
            val host = Uri.parse(ApiHost.getBaseUrl()).host ?: return JSONObject()
            val rule = JSONObject()
                .put("pattern", "^https?://" + Regex.escape(host) + "(:\\d+)?(/|$)")
                .put("group", "private")
            return JSONObject().put(host, JSONArray().put(rule))
        }
    }
}
