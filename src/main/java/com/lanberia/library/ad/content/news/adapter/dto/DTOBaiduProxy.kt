/*
 * Adapts one Baidu content item (IBasicCPUData) to the list item interface so the adapter and the
 * common view holders can render it. The Baidu fields are read on each call and never cached.
 * Image choice, item type and source label all branch on the same fields (type, smallImageUrls,
 * imageUrls), and those choices are meant to agree. For example, three or more small images give
 * both a three-image list and item type 1004. Every getter tolerates a null baiduData and returns
 * null, 0, an empty string or item type 1005. The publish time is turned into a relative label.
 */
package com.lanberia.library.ad.content.news.adapter.dto

import android.text.TextUtils
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.lanberia.library.ad.config.dto.DTOAdConfig
import app.ads.core.kit.feed.news.item.type.NewsContentTypes
import java.text.SimpleDateFormat

/**
 * 百度Sdk代理，信息流组成部分
 */
class DTOBaiduProxy(var baiduData: IBasicCPUData?) : IDTONewsListItem {

    /**
     * These are rough lengths in seconds, with a year of 365 days and a month of 30 days. They are
     * compared against a difference measured in seconds, not milliseconds.
     */
    private val TIME_SECOND_YEAR: Long = 24 * 60 * 60 * 365
    private val TIME_SECOND_MONTH: Long = 24 * 60 * 60 * 30
    private val TIME_SECOND_DAY: Long = 24 * 60 * 60
    private val TIME_SECOND_HOUR: Long = 60 * 60
    private val TIME_SECOND_MINUTE: Long = 60

    override fun getAdSources(): MutableList<DTOAdConfig.DTOAdSource>? {
        return null
    }

    /**
     * The "ad" check ignores case here. A null baiduData or any other type gives 0, which
     * CommonNewsViewHolder treats as a non-ad and uses to hide the ad-source strip.
     */
    override fun getNewsContentType(): Int {
        var contentType = 0
        var curData = baiduData
        if (curData != null) {
            if (curData.type.equals("ad", true)) {
                contentType = NewsContentTypes.instance.adType()
            }
        }
        return contentType
    }

    /**
     * Picks images in priority order: more than two small images, then any non-empty imageUrls,
     * then a new list holding only thumbUrl. For example, 2 small images and no imageUrls with a
     * thumb present gives a one-element list. The result is an empty list when none of these
     * exist, and null only when baiduData is null.
     */
    override fun getNewsImageUrls(): MutableList<String>? {
        var curData = baiduData
        if (curData != null) {
            var images: MutableList<String>? = curData.imageUrls
            val smallImageUrlsList = curData.smallImageUrls
            if (smallImageUrlsList != null && smallImageUrlsList.size > 2) {
                return smallImageUrlsList
            }
            if (images != null && images.isNotEmpty()) {
                return images
            }
            images = mutableListOf()
            val thumbUrl = curData.thumbUrl
            if (thumbUrl != null) {
                images.add(thumbUrl)
            }
            return images
        }
        return null
    }

    // 1004 三图，1005 大图，1006 视频
    override fun getNewsItemType(): Int {
        // Three or more small images win over everything else, matching the image rule above. A
        // "video" type (case-sensitive) counts only when imageUrls is null or empty. Everything
        // else, including a null baiduData, uses the big-image layout.
        var curData = baiduData
        var itemType = 1005
        if (curData != null) {
            val baiduImages = curData.imageUrls
            val baiduSmallImages = curData.smallImageUrls
            if (baiduSmallImages != null && baiduSmallImages.size >= 3) {
                itemType = 1004
            } else if ((baiduImages == null || baiduImages.size <= 0) && "video" == curData.type) {
                itemType = 1006
            } else {
                itemType = 1005
            }
        }
        return itemType
    }

    override fun getNewsPublishTime(): String? {
        var timeText = baiduData?.updateTime
        return getTransformedDateString(timeText)
    }

    /**
     * Ads show their brand name, or a fixed default label when it is empty. Other content shows
     * the author, which may be null. A null baiduData gives an empty string.
     */
    override fun getNewsSource(): String? {
        val curData = baiduData
        if (curData != null) {
            val type = curData.type
            return if (TextUtils.equals("ad", type)) {
                val brandName = curData.brandName
                if (TextUtils.isEmpty(brandName)) "精选推荐" else brandName
            } else {
                curData.author
            }
        }
        return ""
    }

    override fun getNewsTitle(): String? {
        return baiduData?.title
    }

    /**
     * Registers the bound row view as its own clickable area, with no creative views. Interaction
     * is then handled by the Baidu SDK, and status events go to a callback that ignores them. It
     * is called from bindItem, so registration happens on every bind and not on tap.
     */
    override fun handleClick(view: View?) {
        if (view != null) {
            baiduData?.registerViewForInteraction(
                view,
                listOf(view),
                listOf(),
                NoOpCpuStatusCallback()
            )
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" with the default locale and time zone, then buckets the age in
     * whole seconds, truncating. For example, a difference of 7200 s is at least an hour but under
     * a day, so it gives 7200 / 3600 = 2 in the hours label. A time in the future is returned as
     * given. If parsing fails, the exception is swallowed and the raw text is returned. The return
     * inside let leaves the whole method.
     */
    private fun getTransformedDateString(timeText: String?): String? {
        if (timeText != null) {
            try {
                return SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeText)?.let {
                    val time = it.time
                    val currentTimeMillis = System.currentTimeMillis()
                    return if (currentTimeMillis < time) {
                        timeText
                    } else {
                        val diff = (currentTimeMillis - time) / 1000
                        if (diff < TIME_SECOND_MINUTE) {
                            "刚刚"
                        } else if (diff < TIME_SECOND_HOUR) {
                            "${(diff / TIME_SECOND_MINUTE).toInt()}分钟前"
                        } else if (diff < TIME_SECOND_DAY) {
                            "${(diff / TIME_SECOND_HOUR).toInt()}小时前"
                        } else if (diff < TIME_SECOND_MONTH) {
                            "${(diff / TIME_SECOND_DAY).toInt()}天前"
                        } else if (diff < TIME_SECOND_YEAR) {
                            "${(diff / TIME_SECOND_MONTH).toInt()}月前"
                        } else {
                            "${(diff / TIME_SECOND_YEAR).toInt()}年前"
                        }
                    }
                } ?: timeText
            } catch (error: Throwable) {

            }
        }
        // Reached for null input and after any parse failure, so the caller gets the original text
        // unchanged.
        return timeText
    }

}
