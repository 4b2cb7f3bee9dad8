// Stand-in for ByteDance's ByteBridge JS-bridge host: puts the bridge object on a WebView. A page
// calls window.bytebridge.call(name, paramsJson, callbackId); the answer comes to
// window.byteBridgeCallback(callbackId, result) and events to window.byteBridgeEvent(name, params).
// Calls are handed, on the main thread, to the page's JsCallHandler.
package com.bytedance.sdk.bytebridge.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.sdk.bytebridge.base.ByteBridge;
import com.bytedance.sdk.bytebridge.web.context.JsCallContext;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.web.handler.JsCallHandler;

public final class WebJsBridge {
    public static final String JS_CALLBACK = "byteBridgeCallback";
    public static final String JS_EVENT = "byteBridgeEvent";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WebJsBridge() {
    }

    /** The name of the bridge object on the page: the bridge schema. */
    public static String getJsObjectName() {
        return ByteBridge.getBridgeConfig().getSchema();
    }

    public static void register(WebView webView, JsCallHandler handler) {
        webView.addJavascriptInterface(new Entry(webView, handler), getJsObjectName());
    }

    public static void sendEvent(WebView webView, String eventName, JSONObject params) {
        evaluate(webView, "window." + JS_EVENT + " && window." + JS_EVENT + "("
                + JSONObject.quote(eventName) + ", " + params + ")");
    }

    /** Runs script on the page, on the main thread. */
    public static void evaluate(WebView webView, String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            MAIN.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    static final class Entry {
        private final WebView webView;
        private final JsCallHandler handler;

        Entry(WebView webView, JsCallHandler handler) {
            this.webView = webView;
            this.handler = handler;
        }

        /** Parameters that are not a JSON object are taken as none. */
        @JavascriptInterface
        public void call(String bridgeName, String params, String callbackId) {
            JSONObject json;
            try {
                json = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
            } catch (JSONException e) {
                json = new JSONObject();
            }
            JSONObject callParams = json;
            MAIN.post(() -> {
                JsCallContext context = new JsCallContext(webView, webView.getUrl(), bridgeName,
                        callParams, callbackId);
                if (handler.isEnabled() && handler.canHandle(webView)) {
                    handler.handleCall(context);
                } else {
                    try {
                        context.callback(new JSONObject().put("code", 0).put("msg", "bridge disabled"));
                    } catch (JSONException ignored) {
                    }
                }
            });
        }
    }
}
