// Stand-in for the novel SDK's web page activity: a plain WebView that loads the url extra. The
// extra keys (and the two flags' query names) are the stand-in's own.
package com.bytedance.novel.channel;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NovelWebActivity extends Activity {
    public static final Keys o = new Keys();

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(o.a());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static final class Keys {
        private Keys() {
        }

        public String a() {
            return "url";
        }

        public String b() {
            return "hide_title_bar";
        }

        public String c() {
            return "hide_loading";
        }

        public String d() {
            return "preload_info";
        }
    }
}
