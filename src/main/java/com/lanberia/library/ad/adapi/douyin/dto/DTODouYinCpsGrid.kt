/*
 * Gson-mapped response for the grid ad: an optional top banner plus a list of grid entries. Each
 * entry and the banner carry a title, an image URL, a jumpType and a stations object that holds
 * both an h5 link and a deeplink. The grid view holder reads stations.h5 when jumpType is 1 and
 * stations.deeplink when it is 2.
 */
package com.lanberia.library.ad.adapi.douyin.dto

import com.lanberia.library.ad.net.data.BaseAdDTO
import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave properties null, and leave jumpType at 0, which neither grid click branch
 * handles. The SerializedName keys, not the property names, must match the JSON; for example,
 * background_arr fills topBanner.
 */
class DTODouYinCpsGrid : BaseAdDTO() {

    /**
     * 顶部
     */
    @SerializedName("background_arr")
    var topBanner: DTODouYinCpsTopBanner? = null

    /**
     * 列量数据
     */
    @SerializedName("list")
    var list: MutableList<DTODouYinCpsGridItem>? = null

    /**
     * 顶部
     */
    class DTODouYinCpsTopBanner : BaseAdDTO() {

        /**
         * 1 为站内 H5，2 为 deeplink（唤起三方 App）
         */
        @SerializedName("jump_type")
        var jumpType: Int = 0

        /**
         * title：跳转目标标题
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * img：背景图片 URL
         */
        @SerializedName("background_img")
        var imgUrl: String? = null

        /**
         * famous_stations：跳转信息，与 jump_type 类型对应
         */
        @SerializedName("famous_stations")
        var stations: DTOFamousStations? = null

    }

    /**
     * 列量数据
     */
    class DTODouYinCpsGridItem : BaseAdDTO() {

        /**
         * url：icon 图片的 URL
         */
        @SerializedName("icon_url")
        var icon: String? = null

        /**
         * 1 为站内 H5，2 为 deeplink（唤起三方 App）
         */
        @SerializedName("jump_type")
        var jumpType: Int = 0

        /**
         * title：跳转目标标题
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * famous_stations：跳转信息，与 jump_type 类型对应
         */
        @SerializedName("famous_stations")
        var stations: DTOFamousStations? = null
    }

    /**
     * 跳转信息
     */
    class DTOFamousStations : BaseAdDTO() {
        /**
         * 连接数据
         */
        @SerializedName("deeplink")
        var deeplink: String? = null

        /**
         * h5：H5 页面的 URL。
         */
        @SerializedName("h5_page_link")
        var h5: String? = null
    }
}
