package app.sdk.common.ad.content.news.loader

import android.app.Activity
import app.ad.config.AdConfigManager
import app.ad.config.AdSdkContext
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.content.news.adapter.dto.DTOBaiduProxy
import com.lanberia.library.ad.content.news.adapter.dto.DTONewsAd
import com.lanberia.library.ad.content.news.adapter.dto.IDTONewsListItem

/**
 * 百度资讯加载器：百度内容数据包装为 DTOBaiduProxy，并按资讯配置在页内插入广告位
 */
class NewsLoaderImpl(activity: Activity, private val placeId: String?, sdkPlaceId: String?) :
    NewsLoader {

    /**
     * A single listener serves every request, so whatever answer arrives goes to this field's
     * current value.
     */
    private var callback: NewsLoadCallback? = null
    private var onRefresh = true

    /**
     * The place's own news id is used when configured, the Baidu app id otherwise.
     */
    private val cpuManager = NativeCPUManager(
        activity,
        if (sdkPlaceId.isNullOrEmpty()) AdSdkContext.baiduAppId else sdkPlaceId,
        CpuAdListener()
    ).apply {
        setLpFontSize(CpuLpFontSize.REGULAR)
        setLpDarkMode(false)
    }

    /**
     * One request at a time: the answer goes to the callback of the latest call.
     */
    override fun load(channelId: String?, page: Int, onRefresh: Boolean, callback: NewsLoadCallback?) {
        // A channel id that is not a whole number fails at once with no request, and leaves the
        // callback and onRefresh of the previous call in place.
        val channel = channelId?.toIntOrNull()
        if (channel == null) {
            callback?.onError()
            return
        }
        this.callback = callback
        this.onRefresh = onRefresh
        cpuManager.loadAd(page, channel, true)
    }

    /**
     * Ad slots go in at their configured index, counted in the page with the slots already
     * placed; an index past the end of the page is skipped.
     */
    private fun insertNewsAds(list: MutableList<IDTONewsListItem>) {
        val newsAds = AdConfigManager.findPlace(placeId)?.newsConfigs?.newsAd ?: return
        // Sorting by index means each later slot already counts the ones placed before it.
        // Example: a 10-item page with slots at 3 and 5 puts the first at 3, then the second at 5
        // of the 11-item list.
        newsAds.sortedBy { it.index }.forEach { newsAd ->
            val adList = newsAd.adList
            // Slots with no ads or a negative index are dropped. An index equal to the size
            // appends at the end.
            if (!adList.isNullOrEmpty() && newsAd.index >= 0 && newsAd.index <= list.size) {
                list.add(newsAd.index, DTONewsAd(adList))
            }
        }
    }

    private inner class CpuAdListener : NativeCPUManager.CPUAdListener {

        override fun onAdLoaded(items: List<IBasicCPUData>?) {
            val dtoList: MutableList<IDTONewsListItem> = ArrayList()
            // A null page gives an empty list, which can still take a slot at index 0.
            items?.forEach { dtoList.add(DTOBaiduProxy(it)) }
            insertNewsAds(dtoList)
            // The count is of content items only, without the inserted slots, and 0 when the SDK
            // gave null.
            callback?.onSuccess(dtoList, items?.size ?: 0, onRefresh)
        }

        override fun onAdError(message: String?, code: Int) {
            // The message and code are not passed on.
            callback?.onError()
        }

        /**
         * The remaining SDK events are not used.
         */
        override fun onAdStatusChanged(appPackageName: String?) {
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
        }
    }
}
