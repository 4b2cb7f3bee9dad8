/*
 * Base channel capabilities with fallbacks: no headers, access always denied through the callback,
 * and an empty user agent, font size and personalized flag. Subclasses must supply openPage and
 * reportEvent.
 */
package app.channel

import android.content.Context

abstract class ChannelProvider {

    open fun getHeaders(): HashMap<String, String> {
        return HashMap()
    }

    open fun checkAccess(callback: (Boolean) -> Unit) {
        callback(false)
    }

    open fun getUserAgent(): String {
        return ""
    }

    abstract fun openPage(context: Context, type: String,
                          url: String, channel: String,book: String, onOpenWebPage: () -> Unit,
                          onBack: () -> Unit
    )



    open fun getFontSize(): String {
        return ""
    }

    open fun getPersonalizedFlag(): String {
        return ""
    }

    abstract fun reportEvent(name: String, jsonParam: String)
}
