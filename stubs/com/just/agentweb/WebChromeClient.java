// Stand-in for AgentWeb (com.just.agentweb): the WebChromeClient callers extend.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
