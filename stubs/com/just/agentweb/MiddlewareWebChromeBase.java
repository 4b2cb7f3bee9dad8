// Stand-in for AgentWeb (com.just.agentweb): a WebChromeClient placed in front of the caller's
// one; what it does not handle itself goes on to the next client.
package com.just.agentweb;

import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

/**
 * Only these four callbacks reach the next client here; the rest get Android's defaults, unlike
 * the library's middleware, which forwards every callback.
 */
public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
    private android.webkit.WebChromeClient next;

    void setNext(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return next != null ? next.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (next != null) {
            next.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
