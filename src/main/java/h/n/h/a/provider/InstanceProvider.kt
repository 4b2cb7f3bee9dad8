/*
 * Holds a strong reference until release clears it, after which get returns null.
 */
package h.n.h.a.provider

internal class InstanceProvider<T>(private var value: T?) : Provider<T> {
    override fun get(): T? {
        return value
    }

    override fun release() {
        value = null
    }
}
