/*
 * A single process-wide instance holds the map, keyed by class. getService builds a missing
 * service by reflection and then casts the stored value.
 */
package app.common.service

import java.util.concurrent.ConcurrentHashMap

/**
 * One instance per service class, made on first request.
 */
class ServiceManager private constructor() {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> getService(clazz: Class<T>): T {
        // Each service class needs a no-argument constructor that newInstance can call.
        return clazz.cast(services.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() })
    }

    companion object {
        private val instance = ServiceManager()

        @JvmStatic
        fun getInstance(): ServiceManager = instance
    }
}
