/*
 * Content-type codes for news items; adType returns 3, and instance exposes the object to Java.
 */
package app.ads.core.kit.feed.news.item.type

/**
 * 资讯条目的内容类型
 */
object NewsContentTypes {
    @JvmField
    val instance = this

    /**
     * 广告内容
     */
    fun adType(): Int {
        return 3
    }
}
