/*
 * Loads a full-screen ad by trying a sorted list of ad sources one at a time, moving on until one
 * shows or none is left. loadTable builds one loader per distinct source type through
 * createLoader, caches them in mLoaderMap, resets currentIndex and starts loadNextSource with a
 * TableAdCallback that reports the overall outcome. Each attempt gets a SourceAdCallback. On
 * failure it continues through startLoading to the next index, so only the last failure reaches
 * the TableAdCallback. currentIndex is the shared cursor for the whole sequence, and destroy()
 * releases every cached loader.
 */
package ad.splash

import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.config.AdSdkContext
import app.ad.listener.AdDisplayListener
import app.ad.sdk.baidu.BaiduInterstitialAd
import app.ads.csj.FullScreenVideoAd
import app.ad.huawei.HwInterstitialAd
import app.ad.sdk.kuaishou.KsInterstitialAd
import app.ad.sdk.operation.OperationInterstitialAd
import app.ad.provider.InterstitialAdProvider
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import com.blankj.utilcode.util.ToastUtils
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import java.util.Collections

class TableAdLoader {
    /**
     * Keyed by adSource, with one loader per type. Entries survive across loadTable calls until
     * destroy(), so a type that is already present is reused rather than recreated.
     */
    private val mLoaderMap = LinkedHashMap<String, FullScreenAdBase>()
    /**
     * Index of the next source to try. loadNextSource advances it before loading, so during an
     * attempt it already points past the current source.
     */
    private var currentIndex = 0


    /**
     * 开始加载广告
     */
    fun startLoading(
        activity: FragmentActivity?,
        config: AdConfig?,
        sources: List<DTOAdSource>?,
        listener: AdDisplayListener?
    ) {
        // Neither resets currentIndex nor builds loaders, so it picks up at the current cursor;
        // SourceAdCallback relies on this to move to the next source.
        loadNextSource(activity, config, sources, listener)
    }

    /**
     * Returns null for a null or unlisted type. "csj" and "gromore" both get a FullScreenVideoAd.
     */
    fun createLoader(source: DTOAdConfig.DTOAdSource?): FullScreenAdBase?{
        if (source?.adSource == null) return null
        var loader: FullScreenAdBase? = null
        when (source.adSource) {
            "huawei" -> {
                loader = HwInterstitialAd()
            }

            "ks" -> {
                loader = KsInterstitialAd()
            }

            "csj" -> {
                loader = FullScreenVideoAd()
            }

            "gdt" -> {
                loader = InterstitialAdProvider()
            }

            "baidu" -> {
                loader = BaiduInterstitialAd()
            }
            "gromore" -> {
                loader = FullScreenVideoAd()
            }

            "operation" -> {
                loader = OperationInterstitialAd()
            }
            else -> {
                // 其他类型不支持
            }
        }
        return loader
    }

    /**
     * 加载表格广告
     * @param activity 页面
     * @param config 广告配置
     * @param sources 广告源列表
     * @param tag 广告标签
     * @param listener 广告事件监听器
     */
    fun loadTable(
        activity: FragmentActivity?,
        config: AdConfig?,
        sources: List<DTOAdSource>?,
        tag: String?,
        listener: AdDisplayListener?
    ) {
        // These failures go to the raw listener, so they produce no table_ad_total_load or
        // total_fail stats.
        if (activity == null||activity.isFinishing||config == null) {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }
        val event1 = StatEvent()
        event1.name = "table_ad_total_load"
        event1.addParam("ad_tag", tag)
        event1.addParam("place_id", config.placeId)
        StatManager.enqueueEvent(event1)
        // A null list fails with -1000 after the load event.
        if (sources == null) {
            // Wrapping the listener makes this failure also record table_ad_total_fail with the
            // tag.
            TableAdCallback(listener, config, tag).onAdFailed(-1000, "数据异常")
            return
        }
        // 排序广告源
        Collections.sort(sources)

        // 按顺序创建所有loader，不立即加载
        for (source in sources) {
            val sourceType = source.adSource
            // A second source of the same type shares the first one's loader, and a source with no
            // type gets no loader.
            if (sourceType == null || mLoaderMap.containsKey(sourceType)) continue
            val loader = createLoader(source)
            // Unsupported types store nothing, so loadNextSource finds no loader for them and
            // skips ahead.
            if (loader != null) mLoaderMap.put(sourceType, loader)
        }

        // 重置当前索引
        currentIndex = 0

        // 开始按顺序加载
        loadNextSource(
            activity,
            config,
            sources,
            TableAdCallback(listener, config, tag)
        )
    }

    /**
     * 加载下一个广告源
     */
    fun loadNextSource(
        activity: FragmentActivity?,
        config: AdConfig?,
        sources: List<DTOAdSource>?,
        listener: AdDisplayListener?
    ) {
        // After loadTable this also covers an empty list, which fails with -1000 through the
        // TableAdCallback.
        if (activity == null||activity.isFinishing||sources.isNullOrEmpty() || config == null) {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }
        // 检查是否还有未加载的广告源
        if (currentIndex >= sources.size) {
            // 所有广告源都尝试过但都失败了
            listener?.onAdFailed(-1000, "数据异常")
            return
        }

        // 获取当前广告源
        val currentSource = sources[currentIndex]

        // 获取当前广告源的loader
        val currentLoader = currentSource.adSource?.let { mLoaderMap[it] }

        // 增加索引，准备下一个
        currentIndex++
        // 是否还有更多的广告源
        val hasMore = currentIndex < sources.size
        // table_ad_load is recorded even for a source whose type has no loader.
        val event1 = StatEvent()
        event1.name = "table_ad_load"
        event1.addParam("ad_type", currentSource.adSource)
        event1.addParam("place_id", config.placeId)
        StatManager.enqueueEvent(event1)

        // 加载当前广告源
        currentLoader?.load(
            activity,
            config,
            currentSource,
            SourceAdCallback(listener, hasMore, this, activity, config, sources, currentSource)
        ) ?: run {
            // 如果loader为null（不支持的广告类型），尝试加载下一个
            if (hasMore) {
                // The run block is reached when there is no loader for the type, or when load
                // yields null. Example: for [A unsupported, B], index 1 has hasMore true, so this
                // recursion loads B and moves the index to 2.
                loadNextSource(activity, config, sources, listener)
            } else {
                // When the last source has no loader, the whole sequence fails with this message
                // instead of the source's own error.
                listener?.onAdFailed(-1000, "未匹配到广告类型")
            }
        }
    }

    /**
     * currentIndex is not reset here; loadTable resets it on the next run.
     */
    fun destroy() {
        // 遍历所有加载器并销毁
        for ((_, value) in mLoaderMap.entries) {
            value.release()
        }
        mLoaderMap.clear()
    }

    /**
     * SourceAdCallback 内部类
     * 用于处理单个广告源的加载回调
     */
    class SourceAdCallback(
        private val listener: AdDisplayListener?,
        private val hasMore: Boolean,
        private val loader: TableAdLoader,
        private val activity: FragmentActivity,
        private val config:AdConfig,
        private val sources: List<DTOAdSource>,
        private val currentSource: DTOAdSource
    ) : AdDisplayListener {
        override fun onAdDismiss() {
            listener?.onAdDismiss()
        }

        /**
         * Example: with sources [A, B], A fails while the index is 1 and hasMore is true, so B's
         * attempt starts here before A's table_ad_fail stat is enqueued. If B then fails, its code
         * goes to the outer listener.
         */
        override fun onAdFailed(code: Int, msg: String) {
            if (hasMore) {
                // 还有更多广告源可以尝试，加载下一个
                loader.startLoading(activity, config, sources, listener)
            }else{
                // The listener passed down is the TableAdCallback, so only this final failure
                // produces table_ad_total_fail.
                listener?.onAdFailed(code, msg)
            }
            // A debug toast that shows the placement, the source type and the error.
            if(AdSdkContext.isDebugLogcatEnabled()){
                ToastUtils.showShort("table=placeId:${config.placeId}-type:${currentSource.adSource}-code:$code-errorMsg:$msg")
            }
            val event1 = StatEvent()
            event1.name = "table_ad_fail"
            event1.addParam("place_id", config.placeId)
            event1.addParam("ad_type", currentSource.adSource)
            event1.addParam("error_code", code.toString())
            event1.addParam("error_msg", msg)
            StatManager.enqueueEvent(event1)
        }

        /**
         * A per-source success; the TableAdCallback it forwards to adds the overall success stat.
         */
        override fun onAdShow() {
            listener?.onAdShow()
            val event1 = StatEvent()
            event1.name = "table_ad_success"
            event1.addParam("place_id", config.placeId)
            event1.addParam("ad_type", currentSource.adSource)
            StatManager.enqueueEvent(event1)

        }
    }

    /**
     * TableAdCallback 内部类
     * 用于处理广告加载回调
     */
    class TableAdCallback(
        private val listener: AdDisplayListener?,
        private val config: AdConfig,
        private val tag: String?
    ) : AdDisplayListener {
        /**
         * Wraps the caller's listener for one loadTable run and adds the total-level stats tagged
         * with ad_tag.
         */
        override fun onAdShow() {
            listener?.onAdShow()
            val event1 = StatEvent()
            event1.name = "table_ad_total_success"
            event1.addParam("place_id", config.placeId)
            event1.addParam("ad_tag", tag)
            StatManager.enqueueEvent(event1)
        }

        override fun onAdDismiss() {
            listener?.onAdDismiss()
        }

        /**
         * Reached once per sequence: either from an early data check or from the last source's
         * failure.
         */
        override fun onAdFailed(code: Int, msg: String) {
            listener?.onAdFailed(code, msg)
            val event1 = StatEvent()
            event1.name = "table_ad_total_fail"
            event1.addParam("place_id", config.placeId)
            event1.addParam("error_msg", msg)
            event1.addParam("ad_tag", tag)
            event1.addParam("error_code", code.toString())
            StatManager.enqueueEvent(event1)
        }
    }
}
