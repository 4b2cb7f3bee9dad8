// Stand-in for Adblock Plus for Android (libadblockplus-android): counts of blocked and
// allowlisted resources of a WebView. Nothing is blocked here, so the counts never change.
package org.adblockplus.libadblockplus.android.webview;

public class WebViewCounters {

    public interface EventsListener {
        void onBlockedChanged(int numberOfAds);

        void onAllowlistedChanged(int numberOfAds);
    }

    public static AdblockWebView.EventsListener bindAdblockWebView(EventsListener listener) {
        // The listener is ignored; the library passes count changes on to it.
        return new AdblockWebView.EventsListener() {
        };
    }
}
