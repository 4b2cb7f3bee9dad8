package com.lanberia.library.ad.webview

import com.just.agentweb.WebViewClient

/**
 * 内置浏览器
 */
class AdWebViewClient : WebViewClient() {
}
