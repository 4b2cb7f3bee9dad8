/*
 * Loads a template ad for one placement by trying ad sources one after another until one shows.
 * load checks its input, rejects calls made within 10 seconds of the last accepted one, sorts the
 * source list, and caches one adapter per source name. It then starts loadNext with a
 * TotalLoadCallback wrapping the caller's listener. Each attempt gets a SingleLoadCallback that
 * calls back into loadNext on the same loader when it fails, so loadIndex is the shared cursor of
 * the whole chain. Statistic events are enqueued for the overall request and for each source's
 * attempt, success and failure.
 */
package ad.splash

import android.app.Activity
import h.v.a.ad.AdConfig
import app.ad.config.AdSdkContext
import app.ad.listener.AdStatusListener
import app.ad.sdk.baidu.BaiduFeedAd
import app.ads.csj.FeedAd
import app.ad.huawei.HwNativeAd
import app.ad.sdk.kuaishou.KsNativeAd
import app.ad.sdk.operation.OperationAd
import app.ad.provider.NativeExpressAdProvider
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import com.blankj.utilcode.util.ToastUtils
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import java.util.Collections

/**
 * 模板广告加载器
 */
class TemplateAdLoader {

    /**
     * Adapters keyed by source name, kept across load calls so a name seen before reuses its
     * existing adapter; only release empties the map.
     */
    private val adapters: MutableMap<String, GridAdBase> =
        LinkedHashMap()
    /**
     * Index into the sorted list of the next source to try; load resets it to 0 and loadNext
     * advances it before starting the attempt, so it always points past the source that is
     * loading.
     */
    private var loadIndex = 0
    /**
     * Time in milliseconds of the last call that passed validation and the 10-second guard; 0 lets
     * the first call through.
     */
    private var lastLoadTime: Long = 0

    /**
     * 创建对应类型的广告适配器
     *
     * @param adSource adSource
     * @return 广告适配器 GridAdBase
     */
    private fun createAdapter(
        adSource: DTOAdSource?
    ): GridAdBase? {
        // Maps the source name to a new adapter; csj and gromore both get a FeedAd, and a null
        // source or unknown name yields null, which leaves that name without a cached adapter.
        return when (adSource?.adSource) {
            "huawei" -> /* 华为广告 */
                HwNativeAd()
            "ks" -> /* 快手广告 */
                KsNativeAd()
            "csj" -> /* 穿山甲广告 */
                FeedAd()
            "gdt" -> /* 广点通广告 */
                NativeExpressAdProvider()
            "baidu" -> /* 百度广告 */
                BaiduFeedAd()
            "gromore" -> /* gromore广告 */
                FeedAd()
            "operation" -> /* 运营广告 */
                OperationAd()
            else -> /* 未知类型 */
                null
        }
    }

    /**
     * 开始依次加载广告
     *
     * @param activity 当前 Activity
     * @param adConfig 广告配置信息
     * @param list     广告源列表
     * @param listener 广告状态监听器
     */
    fun load(
        activity: Activity?,
        adConfig: AdConfig?,
        list: List<DTOAdSource>?,
        listener: AdStatusListener?
    ) {
        /* 参数校验 */
        if (activity == null || activity.isFinishing || list == null || list.isEmpty()
            || adConfig == null
        ) {
            listener?.onAdFailed(-1000, "")
            return
        }
        /* 10 秒内不允许重复加载广告 */
        if (System.currentTimeMillis() - lastLoadTime < 10 * 1000) {
            // Example: if a call was accepted at t=0, a call at t=9,999 ms fails here and one at
            // t=10,000 ms proceeds; rejected calls, here and above, leave lastLoadTime unchanged
            // and record no statistic.
            listener?.onAdFailed(-1000, "短时间连续加载禁用")
            return
        }

        /* 统计事件 + 1 */
        StatManager.enqueueEvent(
            StatEvent().apply {
                name = "template_ad_total_load"
                addParam("place_id", adConfig.placeId)
            }
        )

        /* 更新上次加载时间 */
        lastLoadTime = System.currentTimeMillis()
        /* 对广告源列表进行排序 */
        Collections.sort(list)
        /* 缓存广告适配器 */
        for (source in list) {
            // Sources with a null name get no adapter, so adapters[null] later returns null and
            // loadNext passes over them like unknown names; duplicate names share the adapter
            // created for the first one.
            source.adSource?.let {
                if (!adapters.containsKey(it)) {
                    val adapter = createAdapter(source)
                    if (adapter != null) {
                        adapters[it] = adapter
                    }
                }
            }
        }
        loadIndex = 0
        /* 加载广告 */
        loadNext(
            activity, adConfig, list, TotalLoadCallback(listener, adConfig)
        )
    }

    /**
     * 加载下一个广告
     *
     * @param activity 当前 Activity
     * @param adConfig 广告配置信息
     * @param list     广告源列表
     * @param listener 广告状态监听器
     */
    private fun loadNext(
        activity: Activity?, adConfig: AdConfig?, list: List<DTOAdSource>?,
        listener: AdStatusListener?
    ) {
        /* 参数校验 */
        if (activity == null || activity.isFinishing || list == null || list.isEmpty()
            || adConfig == null
        ) {
            listener?.onAdFailed(-1000, "")
            return
        }
        /* 广告加载完毕 */
        if (loadIndex >= list.size) {
            // Fails with an empty message once the cursor has run past the end of the list.
            listener?.onAdFailed(-1000, "")
            return
        }

        /* 加载指定位置的广告 */
        val source = list[loadIndex]
        /* 广告适配器 */
        val adapter = adapters[source.adSource]
        /* 当前下标 + 1 */
        loadIndex++

        /* 是否还有剩余广告 */
        val hasNext = loadIndex < list.size

        /* 统计事件 + 1 */
        StatManager.enqueueEvent(
            StatEvent().apply {
                name = "template_ad_load"
                addParam("ad_type", source.adSource)
                addParam("place_id", adConfig.placeId)
            }
        )

        if (adapter != null) { /* 存在广告适配器，则加载广告 */
            // The adapter reports through a SingleLoadCallback that records whether a later source
            // exists, so its failure either resumes the chain or ends it.
            adapter.load(activity, adConfig, source,
                SingleLoadCallback(
                    listener, hasNext, this, activity, adConfig, list, source
                )
            )
        } else { /* 不存在广告适配器 */
            // Sources without an adapter are skipped by direct recursion. Example with sorted
            // names [huawei, foo, ks]: huawei fails, so loadNext moves to foo (index now 2,
            // hasNext true). foo has no adapter, so it recurses to ks (index 3, hasNext false). If
            // ks fails, its code reaches the caller.
            if (hasNext) { /* 存在下一个广告，继续加载 */
                loadNext(activity, adConfig, list, listener)
            } else {
                listener?.onAdFailed(
                    -1000, "未匹配到广告类型"
                )
            }
        }
    }

    /**
     * 释放广告资源
     */
    fun release() {
        // Releases every cached adapter, then empties the map so the next load creates new ones.
        for ((_, adapter) in adapters) {
            adapter?.release()
        }
        adapters.clear()
    }

    /**
     * 单个广告源加载过程的回调接口
     */
    private class SingleLoadCallback(
        /* 广告状态监听器 */
        private val listener: AdStatusListener?,
        /* 是否有下一个广告 */
        private val hasNext: Boolean,
        /* 模板广告加载器 */
        private val loader: TemplateAdLoader?,
        /* 当前 Activity */
        private val activity: Activity,
        /* 广告配置信息 */
        private val adConfig: AdConfig,
        /* 广告源列表 */
        private val list: List<DTOAdSource>,
        /* 广告源信息 */
        private val source: DTOAdSource
    ) : AdStatusListener {
        override fun onAdShow() {
            listener?.onAdShow()
            /* 统计事件 + 1 */
            StatManager.enqueueEvent(
                StatEvent().apply {
                    name = "template_ad_success"
                    addParam("ad_type", source.adSource)
                    addParam("place_id", adConfig.placeId)
                }
            )
        }

        /**
         * The next source's load starts before this failure is toasted and recorded, so its
         * template_ad_load event is enqueued ahead of this template_ad_fail event. Only the last
         * source's code and message reach the outer listener.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            if (hasNext) {
                loader?.loadNext(activity, adConfig, list, listener)
            } else {
                listener?.onAdFailed(code, errorMsg)
            }

            /* 调试时提示错误信息 */
            if (AdSdkContext.isDebugLogcatEnabled()) {
                ToastUtils.showShort("template=placeId:${adConfig.placeId}-type:${source.adSource}-code:$code-errorMsg:$errorMsg")
            }

            /* 统计事件 + 1 */
            StatManager.enqueueEvent(
                StatEvent().apply {
                    name = "template_ad_fail"
                    addParam("ad_type", source.adSource)
                    addParam("place_id", adConfig.placeId)
                    addParam("error_code", code.toString())
                    addParam("error_msg", errorMsg)
                }
            )
        }

        override fun onAdDismiss() {
            listener?.onAdDismiss()
        }
    }

    /**
     * 带模板的广告合计加载过程的回调接口
     */
    private class TotalLoadCallback(
        /* 广告状态监听器 */
        private val listener: AdStatusListener?,
        /* 广告配置信息 */
        private val config: AdConfig
    ) : AdStatusListener {
        /**
         * Whichever source shows is forwarded and counted once as an overall success for the
         * placement.
         */
        override fun onAdShow() {
            listener?.onAdShow()
            /* 统计事件 + 1 */
            StatManager.enqueueEvent(
                StatEvent().apply {
                    name = "template_ad_total_success"
                    addParam("place_id", config.placeId)
                }
            )
        }

        /**
         * Receives the final failure of the chain, or a failure from loadNext's own checks, and
         * forwards it with the overall failure event.
         */
        override fun onAdFailed(code: Int, errorMsg: String) {
            listener?.onAdFailed(code, errorMsg)
            /* 统计事件 + 1 */
            StatManager.enqueueEvent(
                StatEvent().apply {
                    name = "template_ad_total_fail"
                    addParam("place_id", config.placeId)
                    addParam("error_code", code.toString())
                    addParam("error_msg", errorMsg)
                }
            )
        }

        override fun onAdDismiss() {
            listener?.onAdDismiss()
        }
    }
}
