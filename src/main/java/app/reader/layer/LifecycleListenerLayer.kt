/*
 * Base layer that forwards its hide and show hooks to an optional listener before running the
 * parent's handling.
 */
package app.reader.layer

import com.bytedance.novel.proguard.pl

open class LifecycleListenerLayer : pl() {
    @JvmField
    var listener: LifecycleListener? = null
    fun setListener(listener: LifecycleListener?) {
        this.listener = listener
    }

    /**
     * The listener is called before super in both hooks, and a null listener is skipped.
     */
    override fun g() {
        listener?.onHide()
        super.g()
    }

    override fun h() {
        listener?.onShow()
        super.h()
    }
}
