/*
 * Keeps one Provider per class key and returns typed values from it. The register methods wrap a
 * value strongly, weakly or as a factory, and each replaces any earlier provider for that key,
 * releasing the old one first. provideContext looks up the key and returns the value only if it is
 * an instance of the key class, otherwise null.
 */
package h.n.h.a.provider

class ContextProviderFactory {

    private val providers: MutableMap<Class<*>, Provider<*>> = linkedMapOf()

    fun <T> registerInstance(clazz: Class<T>, instance: T) {
        register(clazz, InstanceProvider(instance))
    }

    fun <T> registerProvider(clazz: Class<T>, factory: () -> T) {
        providers[clazz]?.release()
        providers[clazz] = FactoryProvider(factory)
    }

    fun <T> registerWeakInstance(clazz: Class<T>, instance: T) {
        register(clazz, WeakInstanceProvider(instance))
    }

    fun <T> register(clazz: Class<T>, provider: Provider<out T>) {
        // the previous provider is released unless it is the same instance
        providers[clazz]?.takeIf { it !== provider }?.release()
        providers[clazz] = provider
    }

    fun <T> provideContext(clazz: Class<T>): T? {
        // A released or collected provider yields null here, and the isInstance check guards the
        // unchecked cast.
        return providers[clazz]?.get()?.takeIf { clazz.isInstance(it) }?.let {
            it as T
        }
    }

    class FactoryProvider<out T>(private val factory: () -> T) : Provider<T> {

        override fun get(): T {
            return factory.invoke()
        }

        override fun release() {
            // do nothing
        }

    }

}
