// Stand-in for the novel SDK's storage lookup: one storage per class, created on first request.
package com.bytedance.novel.data.storage

private val storages = HashMap<Class<*>, Any>()

@Synchronized
fun <T : Any> getStorageImpl(cls: Class<T>): T {
    return cls.cast(storages.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() })
}
