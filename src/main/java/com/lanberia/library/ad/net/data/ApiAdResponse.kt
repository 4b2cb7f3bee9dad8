/*
 * Generic envelope that Gson fills from the JSON keys code, msg and data, with T as the payload
 * type; a code equal to SUCCESS_CODE marks success.
 */
package com.lanberia.library.ad.net.data

import com.lanberia.library.ad.proguard.IAdNoProguard
import com.google.gson.annotations.SerializedName

class ApiAdResponse<T> : IAdNoProguard {

    /**
     * The default code of 0 equals this constant.
     */
    companion object {
        /**
         * 成功
         */
        const val SUCCESS_CODE = 0
    }

    /**
     * 应答码
     */
    @SerializedName("code")
    var code: Int? = 0

    /**
     * 错误消息
     */
    @SerializedName("msg")
    var msg: String? = null

    /**
     * 应答数据
     */
    @SerializedName("data")
    var data: T? = null
}
