/*
 * Pairs a subscriber object with an optional reflected Method and a mutable sticky flag. The
 * JvmOverloads constructor lets Java callers omit the trailing method and sticky arguments.
 */
package bridge.dispatch

import java.lang.reflect.Method

class Subscription
@JvmOverloads
constructor(
    private val subscriber: Any, @JvmField var method: Method? = null,
    private var sticky: Boolean = false
) {
    fun getSubscriber(): Any {
        return subscriber
    }

    fun setSticky(sticky: Boolean) {
        this.sticky = sticky
    }

    fun isSticky(): Boolean {
        return sticky
    }

    fun getMethod(): Method? {
        return method
    }
}
