package com.lanberia.library.ad.net.data

import com.lanberia.library.ad.proguard.IAdNoProguard
import h.t.c.a.c

/**
 * Generic wrapper; callers compare code to SUCCESS_CODE before reading data, which may be null
 * even on success.
 */
class ApiAdResponse<T> : IAdNoProguard {

    companion object {
        /**
         * 成功
         */
        const val SUCCESS_CODE = 0
    }

    /**
     * 应答码
     */
    @c("code")
    var code: Int? = 0

    /**
     * 错误消息
     */
    @c("msg")
    var msg: String? = null

    /**
     * 应答数据
     */
    @c("data")
    var data: T? = null
}
