/*
 * Holds the result of a storage read and turns it into a map for the bridge.
 */
package app.bridge.storage.params

import h.n.h.a.data.ModelBase

class StorageResult: ModelBase() {
    var data: Any? = null

    companion object{
        @JvmStatic
        fun toMap(data:StorageResult): Map<String, Any>{
            return mutableMapOf<String,Any>().apply {
                // When data is null, the map stays empty instead of holding a null entry.
                data.data?.let{
                    put("data", it)
                }
            }
        }
    }
}
