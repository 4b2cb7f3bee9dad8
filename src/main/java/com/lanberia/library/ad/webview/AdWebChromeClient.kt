/*
 * AgentWeb chrome client set by AdWebViewActivity; its one override, onCreateWindow, hands every
 * new-window request unchanged to the AgentWeb base class.
 */
package com.lanberia.library.ad.webview

import android.os.Message
import android.webkit.WebView
import com.just.agentweb.WebChromeClient

/**
 * webview带来的对象
 */
class AdWebChromeClient : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
}
