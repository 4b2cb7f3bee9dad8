package app.bridge.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /**
     * The Activity behind context, unwrapping ContextWrappers; null when there is none.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        // An Activity is itself a ContextWrapper, so it is checked before unwrapping. The loop
        // ends at the first context that wraps nothing.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
