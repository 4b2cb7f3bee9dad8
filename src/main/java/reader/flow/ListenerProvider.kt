/*
 * Supplies a FlowListener on request; the default returns null, meaning there is none.
 */
package reader.flow

abstract class ListenerProvider {
    open fun getListener(): FlowListener? {
        return null
    }
}
