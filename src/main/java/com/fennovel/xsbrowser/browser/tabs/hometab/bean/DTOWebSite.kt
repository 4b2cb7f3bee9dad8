/*
 * Gson model of a list of site icons, each with a type code, package name, icon url, target url,
 * title and spare url.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.bean

import com.dorromex.baselib.base.bean.BaseBean
import com.google.gson.annotations.SerializedName as c

class DTOWebSite : BaseBean() {
    @c("icon")
    var websiteLIst: List<DTOWebSiteIcon>? = null

    class DTOWebSiteIcon : BaseBean() {
        @c("icon_type")
        var type: Int = TYPE_H5

        @c("package_name")
        var packageName: String? = null

        @c("icon_url")
        var iconUrl: String? = null

        @c("url_data")
        var url: String? = null

        @c("title")
        var title: String? = null

        @c("spare_url")
        var spareUrl: String? = null

        companion object {
            const val TYPE_H5 = 1
            const val TYPE_DEEPLINK = 2
            const val TYPE_DOWNLOAD = 3
            const val TYPE_H5_KEY_WORD = 4
            const val TYPE_BOOKMARK= 5
            const val TYPE_HOT_WORD= 6
        }
    }
}
