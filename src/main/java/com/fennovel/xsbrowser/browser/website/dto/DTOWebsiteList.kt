/*
 * One page of a website listing as Gson maps it: the isLast and nextData paging fields arrive
 * beside the items in list.
 */
package com.fennovel.xsbrowser.browser.website.dto

import com.dorromex.baselib.base.bean.BaseBean

import com.google.gson.annotations.SerializedName

class DTOWebsiteList : BaseBean() {
    @SerializedName("is_last")
    var isLast = 0
    @SerializedName("next_data")
    var nextData: String? = null
    @SerializedName("list")
    var list: MutableList<DTOWebsiteListItem>? = null

    class DTOWebsiteListItem : BaseBean() {
        @SerializedName("id")
        var id = 0
        @SerializedName("title")
        var title: String? = null
        @SerializedName("url")
        var url: String? = null
        @SerializedName("icon_url")
        var iconUrl: String? = null
        @SerializedName("desc")
        var desc: String? = null
    }
}
