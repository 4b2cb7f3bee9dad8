/*
 * Gson model of the home site list: a version number plus entries that each carry a remote flag,
 * an icon url, a title and a url. Ints absent from the JSON stay 0.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.bean

import com.dorromex.baselib.base.bean.BaseBean
import com.google.gson.annotations.SerializedName as c

class DTOHomeWebSite : BaseBean() {
    @c("website_version")
    var version: Int = 0

    @c("website")
    var websiteList: List<DTOHomeWebsiteItem>? = null

    class DTOHomeWebsiteItem : BaseBean() {
        @c("is_remote")
        var isRemote: Int = 0

        @c("website_icon_url")
        var iconUrl: String? = null

        @c("website_title")
        var title: String? = null

        @c("website_url")
        var url: String? = null
    }
}
