// Stand-in for AgentWeb (com.just.agentweb): the settings of the WebView an AgentWeb wraps.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings<T> toSetting(WebView webView);

    T getWebSettings();
}
