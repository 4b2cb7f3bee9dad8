package com.dorromex.baselib.base.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * The browser's WebView: keeps the last touch point on the screen (where the long-press menu
 * opens) and tells a listener which way the page scrolls.
 */
public class BrowserWebView extends AdblockWebView {
    /**
     * Screen coordinates (getRawX/getRawY), not view-relative ones, of the last ACTION_DOWN; they
     * stay 0 until the first touch.
     */
    private float clickX;
    private float clickY;
    private ScrollListener scrollListener;

    public BrowserWebView(Context context) {
        super(context);
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollerListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public float getClickX() {
        return clickX;
    }

    public float getClickY() {
        return clickY;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is recorded, so a long press reports where the finger first landed
        // even if it drifted.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickX = event.getRawX();
            clickY = event.getRawY();
        }
        // Always passed on, so recording the point never consumes a touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Equal t means a horizontal-only scroll, which gives no callback.
        if (scrollListener == null || t == oldt) {
            return;
        }
        // The content moving up (t growing) is the finger swiping up.
        if (t > oldt) {
            scrollListener.onScrollUp();
        } else {
            scrollListener.onScrollDown();
        }
    }

    public interface ScrollListener {
        void onScrollUp();

        void onScrollDown();
    }
}
