/*
 * An empty model whose toMap always returns a new, empty linked map.
 */
package h.n.h.a.data

class DataModel : ModelBase() {

    companion object {

        @JvmStatic
        fun toMap(data: DataModel): Map<String, Any> {
            return linkedMapOf()
        }
    }
}
