package app.bridge

import sdk.web.bridge.core.method.AbsBridgeMethod
import java.util.concurrent.ConcurrentHashMap

/**
 * The bridge methods pages can call, by name. Registering a class again, or another class under a
 * taken name, replaces the entry.
 */
object ModuleRegistry {

    private val methods = ConcurrentHashMap<String, Class<out AbsBridgeMethod>>()

    @JvmStatic
    fun register(clazz: Class<out AbsBridgeMethod>) {
        // A throwaway instance is built only to read its name. Each class therefore needs a no-arg
        // constructor that newInstance can call, and reflection errors reach the caller.
        methods[clazz.getDeclaredConstructor().newInstance().getName()] = clazz
    }

    /**
     * A new instance of the method registered under name, or null.
     */
    @JvmStatic
    fun create(name: String): AbsBridgeMethod? {
        // Each call builds a fresh instance, so no state is shared between calls.
        return methods[name]?.getDeclaredConstructor()?.newInstance()
    }
}
