/*
 * Two subscribers are equal when their eventName matches and is non-empty, or when it matches and
 * they share the same non-null webView; hashCode uses eventName only, which fits that equality.
 */
package app.events

import android.webkit.WebView
import sdk.web.bridge.core.BridgeContract.WebBridge

class Subscriber {
    var webView: WebView? = null
    var handler: WebBridge? = null
    var eventName: String? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Subscriber) return false
        if (eventName == other.eventName && !eventName.isNullOrEmpty()) {
            return true
        }
        return eventName == other.eventName && webView == other.webView && webView != null
    }

    override fun hashCode(): Int {
        return eventName!!.hashCode()
    }
}
