package app.novel.manager

/**
 * With accessOrder false, eviction follows insertion order. Reads and overwrites of an existing
 * key never refresh an entry.
 */
class LruMap<K, V>(private val capacity: Int) : LinkedHashMap<K, V>(capacity, 0.75f, false) {

    // Drops the oldest entry once the map grows past its capacity
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > capacity
    }
}
