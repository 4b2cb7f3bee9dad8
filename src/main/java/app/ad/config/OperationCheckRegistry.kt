/*
 * Holds a single optional, global predicate over an xiaomanCode, a slot id and operation data.
 * Assigning operationChecker replaces any earlier one, and getChecker returns it, possibly null.
 */
package app.ad.config

import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 运营位预检回调的全局持有者。
 * 
 */
object OperationCheckRegistry {

    /**
     * 运营位预检回调，可能为空。
     */
    @JvmField
    var operationChecker: ((xiaomanCode: String?, slotId: String?, operationData: DTOAdConfig.DTOOperationData?) -> Boolean)? = null

    /**
     * 获取当前预检回调，可能为空。
     */
    fun getChecker(): ((xiaomanCode: String?, slotId: String?, operationData: DTOAdConfig.DTOOperationData?) -> Boolean)? {
        return operationChecker
    }
}
