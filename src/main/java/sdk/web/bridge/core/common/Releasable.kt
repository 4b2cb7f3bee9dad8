/*
 * A single release call for implementers to free what they hold.
 */
package sdk.web.bridge.core.common

interface Releasable {
    fun release()
}
