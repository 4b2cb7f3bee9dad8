// Stand-in for the novel SDK's web view holder used inside reader pages: a WebView that follows
// the layer's bounds (b) and pauses (e) / resumes (f) with the layer.
package com.bytedance.novel.view;

import android.content.Context;
import android.graphics.RectF;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dragon.reader.lib.b;

public class ReaderWebViewHolder extends FrameLayout {
    private final WebView webView;
    private boolean paused;

    public ReaderWebViewHolder(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void b(b client, RectF bounds) {
        setMinimumHeight((int) bounds.height());
    }

    public void e() {
        paused = true;
        webView.onPause();
    }

    public void f() {
        paused = false;
        webView.onResume();
    }

    public boolean isPaused() {
        return paused;
    }

    public WebView getWebView() {
        return webView;
    }
}
