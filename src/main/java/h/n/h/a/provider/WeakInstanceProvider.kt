/*
 * Holds its value only weakly, so get returns null once the value is collected, after release, or
 * when it was constructed with null.
 */
package h.n.h.a.provider

import java.lang.ref.WeakReference

internal class WeakInstanceProvider<T>(t: T?) : Provider<T> {
    private var reference: WeakReference<T>? = t?.let {
        WeakReference(it)
    }

    override fun get(): T? {
        return reference?.get()
    }

    override fun release() {
        reference?.clear()
        reference = null
    }
}
