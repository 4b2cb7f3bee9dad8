/*
 * Gson-mapped response that carries website categories, each with an id, an icon, a title and its
 * own list of websites. The two nested classes follow the JSON nesting, so a caller walks
 * categoryList first and then each category's websiteList.
 */
package com.fennovel.xsbrowser.browser.website.dto

import com.dorromex.baselib.base.bean.BaseBean

import com.google.gson.annotations.SerializedName

class DTOWebsiteCategory : BaseBean() {
    @SerializedName("website_classify")
    var categoryList:MutableList<DTOWebsiteCategoryList>?=null
    class DTOWebsiteCategoryList:BaseBean(){
        @SerializedName("id")
        var id=0
        @SerializedName("classify_icon_url")
        var iconUrl:String?=null
        @SerializedName("classify_title")
        var title:String?=null
        @SerializedName("website_list")
        var websiteList:MutableList<DTOWebsiteList>?=null

    }
    class DTOWebsiteList:BaseBean(){
        @SerializedName("desc")
        var desc:String?=null
        @SerializedName("website_icon_url")
        var iconUrl:String?=null
        @SerializedName("website_title")
        var title:String?=null
        @SerializedName("website_url")
        var url:String?=null
    }
}
