// Stand-in for ByteDance's ByteBridge JS-bridge host: the context of one call from a page's JS
// (the page, its url when it called, the method name, its parameters) and the way back to the
// page's callback.
package com.bytedance.sdk.bytebridge.web.context;

import android.webkit.WebView;

import com.bytedance.sdk.bytebridge.web.WebJsBridge;

import org.json.JSONObject;

public class JsCallContext {
    private final WebView webView;
    private final String url;
    private final String bridgeName;
    private final JSONObject params;
    private final String callbackId;

    public JsCallContext(WebView webView, String url, String bridgeName, JSONObject params,
            String callbackId) {
        this.webView = webView;
        this.url = url;
        this.bridgeName = bridgeName;
        this.params = params;
        this.callbackId = callbackId;
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return url;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    /** Hands result to the page's callback; may be called from any thread. */
    public void callback(JSONObject result) {
        WebJsBridge.evaluate(webView, "window." + WebJsBridge.JS_CALLBACK + " && window."
                + WebJsBridge.JS_CALLBACK + "(" + JSONObject.quote(callbackId) + ", " + result + ")");
    }
}
