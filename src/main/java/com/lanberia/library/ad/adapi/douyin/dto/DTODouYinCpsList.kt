/*
 * Gson-mapped page of product ads for the list layout: a nextData string plus a list of products.
 * Each product's price and couponPrice are integer fen amounts, and sales is a raw count.
 * DouYinCpsListViewHolder turns these values into yuan text and sales labels.
 */
package com.lanberia.library.ad.adapi.douyin.dto

import com.lanberia.library.ad.net.data.BaseAdDTO
import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int fen, so 100 means 1 yuan. A missing coupon_price stays 0, which the list holder
 * treats as no coupon.
 */
class DTODouYinCpsList : BaseAdDTO() {

    /**
     * Holds the next_data value as an opaque string.
     */
    @SerializedName("next_data")
    var nextData: String? = null

    /**
     * 列表数据
     */
    @SerializedName("list")
    var products: MutableList<DTOProduct>? = null

    /**
     * 列表数据
     */
    class DTOProduct : BaseAdDTO() {
        /**
         * id：商品 id
         */
        @SerializedName("product_id")
        var productId: Long = 0

        /**
         * title：商品 title
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * img：商品 img
         */
        @SerializedName("cover")
        var cover: String? = null

        /**
         * price：商品元价格。单位为分。
         */
        @SerializedName("price")
        var price: Int = 0

        /**
         * couponPrice：商品券后价格。单位为分。
         */
        @SerializedName("coupon_price")
        var couponPrice: Int = 0

        /**
         * shop_name：商品店铺名称
         */
        @SerializedName("shop_name")
        var shopName: String? = null

        /**
         * sales：商品销量。
         */
        @SerializedName("sales")
        var sales: Long = 0

        /**
         * url：商品跳转链接
         */
        @SerializedName("detail_url")
        var detailUrl: String? = null
    }
}
