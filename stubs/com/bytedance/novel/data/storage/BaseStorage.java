// Stand-in for the novel SDK's in-memory record cache, by id.
package com.bytedance.novel.data.storage;

import java.util.HashMap;

public class BaseStorage<T> {
    private final HashMap<String, T> cache = new HashMap<>();

    public T getCache(String id) {
        return cache.get(id);
    }

    public void putCache(String id, T value) {
        cache.put(id, value);
    }
}
