/*
 * Internal contract for registering handlers under a version string, reflected methods keyed by
 * class, and classes keyed by name.
 */
package bridge.registry

import bridge.dispatch.BridgeHandler
import java.lang.reflect.Method

internal interface BridgeRegistry {

    fun registerHandlers(handlers: Map<Class<*>, BridgeHandler>, version: String)

    fun registerMethods(methods: Map<Class<*>, Method>)

    fun registerClassNames(classNames: Map<String, Class<*>>)
}
