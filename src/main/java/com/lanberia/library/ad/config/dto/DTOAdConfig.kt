/*
 * Models the ad configuration response as a tree of Gson-mapped classes, each key bound by
 * @SerializedName and each class extending BaseAdDTO. The root holds app ids per platform, the ad
 * places, external-app settings such as wallpaper and daemon flags, and a download-tip flag. Each
 * ad place holds two tiers of ad sources plus news, calendar and H5 info-flow settings, and each
 * source can carry DTOOperationData items, the element type the grid adapter binds. Every field is
 * a mutable property defaulting to null, 0, 0f or false, and every class has a no-argument
 * constructor, so a key missing from the JSON keeps that default.
 */
package com.lanberia.library.ad.config.dto

import com.google.gson.annotations.SerializedName
import com.lanberia.library.ad.net.data.BaseAdDTO

/**
 * 广告配置返回的数据结构
 */
class DTOAdConfig : BaseAdDTO() {
    /**
     * app id列表
     */
    @SerializedName("ad_app_id")
    var adAppId: DTOAdAppId? = null

    /**
     * 广告位列表
     */
    @SerializedName("ad_place_list")
    var adPlaces: List<DTOAdPlace>? = null

    /**
     * 第三方广告配置
     */
    @SerializedName("external_ad")
    var externalAd: DTOExternalAd? = null

    /**
     * 是否显示下载提示
     */
    @SerializedName("is_download_tip")
    var isDownloadTip: Boolean = false

    /**
     * 外部应用相关配置
     */
    class DTOExternalAd : BaseAdDTO() {

        /**
         * 壁纸配置
         */
        @SerializedName("wallpaper")
        var wallpaper: DTOWallpaper? = null

        /**
         * 是否开启守护进程
         */
        @SerializedName("is_daemon_open")
        var isDaemonOpen: Boolean = false
    }


    /**
     * 壁纸配置
     */

    class DTOWallpaper : BaseAdDTO() {
        /**
         * Both wallpaper settings keep false and 0 when their keys are absent. interval_time is
         * read as a Long, like the other interval fields in this tree, while the delay and show
         * times of an ad place are Int.
         */
        @SerializedName("is_open")
        var isOpen: Boolean = false
        /**
         * 间隔时间
         */
        @SerializedName("interval_time")
        var intervalTime: Long = 0
    }

    /**
     * 广告位
     */
    class DTOAdPlace : BaseAdDTO() {

        /**
         * 广告位ID
         */
        @SerializedName("place_id")
        var placeId: String? = null
        /**
         * 广告位类型
         */
        @SerializedName("type")
        var type: String? = null
        /**
         * 延迟展示时间
         */
        @SerializedName("delay_show_time")
        var delayShowTime: Int = 0
        /**
         * 展示时间
         */
        @SerializedName("show_time")
        var showTime: Int = 0
        /**
         * 广告间隔时间
         */
        @SerializedName("interval_time")
        var intervalTime: Long = 0

        /**
         * 新闻类型
         */
        @SerializedName("news_type")
        var newsType: String? = null

        /**
         * 一级广告源列表
         */
        @SerializedName("ad_list")
        var adList: MutableList<DTOAdSource>? = null

        /**
         * 二级广告源列表
         */
        @SerializedName("ad_list2")
        var adList2: MutableList<DTOAdSource>? = null

        /**
         * 清除缓存标识
         */
        @SerializedName("ad_clear_arr")
        var cleanTag: List<String>? = null

        /**
         * tab导航标题
         */
        @SerializedName("tab_config")
        var tabsConfig: List<String>? = null

        /**
         * news配置
         */
        @SerializedName("news_config")
        var newsConfigs: DTONewsConfigs? = null

        /**
         * csj4700开关
         */
        @SerializedName("csj_4700")
        var csj4700: Int = 0

        /**
         * 双重配置
         * 0：关闭
         * 1：冷启动
         * 2：热启动
         * 3：冷启动&&热启动
         */
        @SerializedName("double_config")
        var doubleConfig: Int = 0

        /**
         * 日历相关广告配置
         */
        @SerializedName("ad_calendar_date")
        var calendarAds: List<DTOCalendarAd>? = null

        /**
         * h5信息流类广告配置
         */
        @SerializedName("h5_info_flow")
        var dtoH5NewsInfo: DTOH5NewsInfo? = null


        /**
         * Named values for doubleConfig, matching the list in its comment. They also line up as
         * bit flags, since 3 = 1 | 2, so DOUBLE_CONFIG_ALL holds both single values. The field is
         * 0, and so equals DOUBLE_CONFIG_CLOSE, when the key is absent. A server value such as 4
         * equals none of these constants.
         */
        companion object {
            /**
             * 冷启动
             */
            const val DOUBLE_CONFIG_COLD_START = 1

            /**
             * 热启动
             */
            const val DOUBLE_CONFIG_HOT_START = 2

            /**
             *  冷启动&&热启动
             */
            const val DOUBLE_CONFIG_ALL = 3

            /**
             * 关闭
             */
            const val DOUBLE_CONFIG_CLOSE = 0
        }
    }


    /**
     * 新闻配置
     */
    class DTONewsConfigs : BaseAdDTO() {

        /**
         * 频道列表
         */
        @SerializedName("channel_list")
        var channelList: List<DTOChannel>? = null

        /**
         * 新闻广告
         */
        @SerializedName("news_ad")
        var newsAd: List<DTONewsAd>? = null
    }

    /**
     * 频道
     */
    class DTOChannel() : BaseAdDTO() {

        /**
         * 频道标题
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * 频道ID
         */
        @SerializedName("channel_id")
        var channelId: String? = null

        /**
         * Builds a channel in code instead of through Gson. Delegating to the empty primary
         * constructor first runs the property initializers, so both fields start as null and are
         * then set to the given values, which may also be null.
         */
        constructor(title: String?, channelId: String?) : this() {
            this.title = title
            this.channelId = channelId
        }
    }

    /**
     * 新闻广告
     */
    class DTONewsAd : BaseAdDTO() {

        /**
         * 频道中的index
         */
        @SerializedName("index")
        var index: Int = 0

        /**
         * 广告源列表
         */
        @SerializedName("ad_list")
        var adList: MutableList<DTOAdSource>? = null
    }

    /**
     * 广告id源
     */
    class DTOAdSource : BaseAdDTO(), Comparable<DTOAdSource?> {

        /**
         * 广告平台
         */
        @SerializedName("ad_source")
        var adSource: String? = null
        /**
         * sdk配置的广告id
         */
        @SerializedName("sdk_place_id")
        var sdkPlaceId: String? = null
        /**
         * 默认sdk广告位id配置
         */
        @SerializedName("sdk_d_place_id")
        var sdkDefaultPlaceId: DTOSdkDefaultPlaceId? = null
        /**
         * 模板广告代码位宽度
         */
        @SerializedName("width")
        var width: Int = 0
        /**
         * 模板广告代码位高度
         */
        @SerializedName("height")
        var height: Int = 0
        /**
         * 广告优先级
         */
        @SerializedName("priority")
        var priority: Int = 0

        /**
         * 列数量
         */
        @SerializedName("number_columns")
        var numberColumns: Int = 0

        /**
         * 摇一摇标识
         */
        @SerializedName("ad_shake")
        var hasAdShake: Int = 0

        /**
         * 运营数据样式
         */
        @SerializedName("operation_style")
        var operationStyle: Int = 0

        /**
         * 运营数据
         */
        @SerializedName("operation_list")
        var operationData: MutableList<DTOOperationData>? = null

        /**
         * 按优先级从小到大排序，null排在前面
         */
        override operator fun compareTo(other: DTOAdSource?): Int {
            // Only a non-null argument is compared by priority, so a smaller priority gives a
            // negative result and sorts earlier.
            return if (other != null) {
                // Example: priorities 2 and 7 give 2 - 7 = -5, so the source with priority 2 goes
                // first. Equal priorities give 0, and a stable sort keeps such sources in their
                // existing order.
                this.priority - other.priority
            } else {
                // A null argument gives a positive result, so this source ranks after null. This
                // is how nulls end up first, as the comment above states.
                1
            }
        }

        /**
         * Codes for operationStyle, grouped by hundreds in the 20000 range but not contiguous.
         * 20801 sits just above 20800, and 20701 has no 20700 sibling here, so each code must be
         * matched exactly. The default of 0, kept when operation_style is absent, matches none of
         * them.
         */
        companion object {
            /**
             * 上文下图
             */
            const val OPERATION_STYLE_ABOVE_TEXT_BELOW_PIC = 20100
            /**
             * 上图下文
             */
            const val OPERATION_STYLE_ABOVE_PIC_BELOW_TEXT = 20200
            /**
             * 图片遮盖文本
             */
            const val OPERATION_STYLE_PIC_COVER_TEXT = 20300
            /**
             * 左图右文
             */
            const val OPERATION_STYLE_LEFT_PIC_RIGHT_TEXT = 20400
            /**
             * 左文右图
             */
            const val OPERATION_STYLE_LEFT_TEXT_RIGHT_PIC = 20500
            /**
             * 通栏大图
             */
            const val OPERATION_STYLE_BIG_PIC = 20800
            /**
             * 通栏小图
             */
            const val OPERATION_STYLE_SMALL_PIC = 20801
            /**
             * 方格小图展示
             */
            const val OPERATION_STYLE_GRID_SMALL = 20701
        }

    }

    /**
     * 运营广告默认位置
     */
    class DTOSdkDefaultPlaceId : BaseAdDTO() {

        /**
         * csj id
         */
        @SerializedName("csj")
        var csjPlaceId: String? = null

        /**
         * gdt id
         */
        @SerializedName("gdt")
        var gdtPlaceId: String? = null
    }

    /**
     * 日历广告
     */
    class DTOCalendarAd : BaseAdDTO() {
        /**
         * 广告落地页日期
         */
        @SerializedName("ad_landing_date")
        var adCalendarDate: String? = null

        /**
         * 广告落地页url
         */
        @SerializedName("ad_landing_url")
        var calendarLandingUrl: String? = null

        /**
         * 广告日历图
         */
        @SerializedName("ad_calendar_image")
        var calendarImage: String? = null
    }

    /**
     * 各广告平台的app id配置
     */
    class DTOAdAppId : BaseAdDTO() {

        /**
         * csj:穿山甲
         */
        @SerializedName("csj_app_id")
        var csjAppId: String? = null

        /**
         * gdt:广点通
         */
        @SerializedName("gdt_app_id")
        var gdtAppId: String? = null

        /**
         * ks:快手
         */
        @SerializedName("ks_app_id")
        var ksAppId: String? = null

        /**
         * bd:百度
         */
        @SerializedName("baidu_app_id")
        var bdAppId: String? = null

        /**
         * 小满
         */
        @SerializedName("xiao_man_app_key")
        var xiaoManAppKey: String? = null


        /**
         * 小满 app_secret
         */
        @SerializedName("xiao_man_app_secret")
        var xiaoManAppSecret: String? = null
    }

    /**
     * 运营广告数据结构
     */
    class DTOOperationData : BaseAdDTO() {

        /**
         * 类型
         */
        @SerializedName("type")
        var type: String? = null
        /**
         * 样式
         */
        @SerializedName("style")
        var style: Int = 0
        /**
         * 按钮文字
         */
        @SerializedName("button_text")
        var buttonTxt: String? = null
        /**
         * 标题
         */
        @SerializedName("title")
        var title: String? = null
        /**
         * 描述
         */
        @SerializedName("desc")
        var desc: String? = null
        /**
         * 标题字号
         */
        @SerializedName("title_font_size")
        var titleFontSize: Float = 0.toFloat()
        /**
         * 描述字号
         */
        @SerializedName("desc_font_size")
        var descFontSize: Float = 0.toFloat()

        /**
         * 图片地址 可以为空
         */
        @SerializedName("img_url")
        var imgUrl: String? = null
        /**
         * 跳转地址
         */
        @SerializedName("url")
        var url: String? = null

        /**
         * deeplink值
         */
        @SerializedName("deeplink")
        var deeplink: String? = null

        /**
         * 是否展示按钮
         */
        @SerializedName("is_show_button")
        var isHasCloseButton: Boolean = false

        /**
         * 运营位适合的广告业务
         */
        @SerializedName("operation_source")
        var operationSource: List<String>? = null

        /**
         * 当前业务使用的modular key
         */
        @SerializedName("self_modular_key")
        var selfModuleKey: String? = null

        /**
         * 当前业务使用的modular值
         */
        @SerializedName("self_modular_value")
        var selfModuleValue: String? = null

        /**
         * 宽度
         */
        @SerializedName("width")
        var width: Float = 0.toFloat()

        /**
         * 高度
         */
        @SerializedName("height")
        var height: Float = 0.toFloat()


        /**
         * 小满云广告的配置
         */
        @SerializedName("xiaoman_config")
        var xiaoManAdConfig: DTOXiaoManAdConfig? = null
    }


    /**
     * h5新闻类信息流配置信息
     */
    class DTOH5NewsInfo : BaseAdDTO() {
        /**
         * h5新闻类数据url
         */
        @SerializedName("info_flow_url")
        var url: String? = null

        /**
         * 信息流间隔
         */
        @SerializedName("info_flow_interval_time")
        var intervalTime: Long = 0

        /**
         * 单日展示次数
         */
        @SerializedName("info_flow_singleday_show_nums")
        var singleDayShowNums: Int = 0

    }

    /**
     * 小满云相关广告信息
     */
    class DTOXiaoManAdConfig : BaseAdDTO() {


        /**
         * 广告的位置id，用于区分小满云广告
         */
        @SerializedName("place_id")
        var placeId: String? = null

        /**
         * 广告标题
         */
        @SerializedName("title")
        var title: String? = null

        /**
         * 是否使用运营数据源
         */
        @SerializedName("is_use_operation_source")
        var isUserOperationSource: Boolean = false


        /**
         * 图片地址 可以为空
         */
        @SerializedName("img_url")
        var imgUrl: String? = null

        /**
         * 宽度
         */
        @SerializedName("width")
        var width: Int = 0

        /**
         * 高度
         */
        @SerializedName("height")
        var height: Int = 0
    }
}
