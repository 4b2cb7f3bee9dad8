/*
 * Callback pair that a layer calls when it is shown or hidden.
 */
package app.reader.layer

interface LifecycleListener {
    fun onShow()
    fun onHide()
}
