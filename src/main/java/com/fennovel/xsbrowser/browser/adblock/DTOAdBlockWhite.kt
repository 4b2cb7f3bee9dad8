/*
 * Gson-mapped ad-blocking whitelist payload: a version number and a nullable list of entries, plus
 * a key naming where the version is cached.
 */
package com.fennovel.xsbrowser.browser.adblock

import com.google.gson.annotations.SerializedName
import com.dorromex.baselib.base.bean.BaseBean

class DTOAdBlockWhite : BaseBean() {

    companion object {
        const val CACHE_KEY_ADP_WHITE_VERSION = "cache_key_adp_white_version"
    }

    @SerializedName("ad_blocking_version")
    var version = 0

    @SerializedName("ad_blocking_white_list")
    var whiteList: List<String>? = null
}
