package app.bridge.storage.core

// Creates the value once on first access (double-checked), then drops the creator.
open class LazyValue<T : Any, in A>(creator: (A) -> T) {
    @Volatile
    private var _value:T? = null
    private var creator: ((A) -> T)? = creator

    fun get(context: A): T {
        // The volatile field is read once into a local, so the fast path returns without locking.
        val tt = _value
        if (tt != null) {
            return tt
        }
        synchronized(this) {
            var t = _value
            if (t == null) {
                t = creator!!.invoke(context)
                _value = t
                // After the first success the creator is dropped and later context arguments are
                // ignored. If creator throws, _value stays null and the next call tries again.
                creator = null
            }
            return t
        }
    }
}
