// Stand-in for Adblock Plus for Android (libadblockplus-android): the WebView that asks the filter
// engine about each resource. With no engine here it is a plain WebView that blocks nothing.
package org.adblockplus.libadblockplus.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;

public class AdblockWebView extends WebView {
    private AdblockHelper.Provider provider;
    private EventsListener eventsListener;

    /** Told about blocked and allowlisted resources; nothing is blocked here, so it is never called. */
    public interface EventsListener {
    }

    public AdblockWebView(Context context) {
        super(context);
    }

    public AdblockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(AdblockHelper.Provider provider) {
        this.provider = provider;
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }
}
