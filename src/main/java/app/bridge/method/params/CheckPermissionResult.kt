/*
 * Result model for a permission check; toMap gives a one-entry "status" map, or null when status
 * is unset.
 */
package app.bridge.method.params

import h.n.h.a.data.ModelBase

class CheckPermissionResult : ModelBase() {
    /**
     * [Required] "permitted" or "denied"
     */
    var status: String? = null

    companion object {
        @JvmStatic
        fun toMap(data: CheckPermissionResult): Map<String, Any>? {
            val status = data.status ?: return null
            return mapOf("status" to status)
        }
    }
}
