/*
 * Forwards info and error messages to android.util.Log under the caller's tag.
 */
package app.common.log

import android.util.Log

object Logger {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
