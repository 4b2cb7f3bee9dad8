/*
 * A releasable source of a value whose get may return null, for example after release.
 */
package h.n.h.a.provider

import sdk.web.bridge.core.common.Releasable

interface Provider<out T> : Releasable {

    fun get(): T?

}
