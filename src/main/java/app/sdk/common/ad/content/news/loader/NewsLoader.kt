package app.sdk.common.ad.content.news.loader

/**
 * 资讯加载器：按频道分页拉取资讯
 */
interface NewsLoader {

    /**
     * Loads one page of a channel's news into the callback.
     */
    fun load(channelId: String?, page: Int, onRefresh: Boolean, callback: NewsLoadCallback?)
}
