/*
 * Runs the same one-source-at-a-time chain as the splash loader, using BaseSplashAd loaders, and
 * remembers which loader showed. start caches one loader per distinct source key, resets index and
 * currentAd, then calls loadNext. Each attempt gets a SplashPreloadListener, which moves on to the
 * next source on a failure and stores its loader in currentAd on onAdShow. show forwards to
 * currentAd, or reports -4 while currentAd is null.
 */
package ad.splash

import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.csj.CsjSplashLoader
import app.ad.kuaishou.KsSplashAd
import app.ad.listener.AdEventListener
import app.ad.provider.SplashAdProvider
import app.ad.sdk.baidu.BaiduSplashAd
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import com.lanberia.library.ad.config.dto.DTOAdConfig
import java.util.Collections

class SplashPreloadManager {
    /**
     * Keyed by the source string, so repeated keys share one loader, and loaders survive between
     * starts until clear runs.
     */
    private val loaders: MutableMap<String, BaseSplashAd> = LinkedHashMap()

    /**
     * Written only by SplashPreloadListener.onAdShow and reset by start; show reads it.
     */
    private var currentAd: BaseSplashAd? = null
    private var index = 0

    fun start(
        activity: FragmentActivity?, config: AdConfig?,
        list: MutableList<DTOAdConfig.DTOAdSource>?, listener: AdEventListener?
    ) {

        if (activity?.isFinishing == false && list != null && list.isNotEmpty() && config != null) {
            // Sorts the caller's list in place, and loadNext indexes that same list.
            Collections.sort(list)
            for (source in list) {
                val adSource = source.adSource
                if (adSource != null && !loaders.containsKey(adSource)) {
                    val loader = createLoader(source)
                    loader?.run {
                        loaders[adSource] = this
                    }
                }
            }

            index = 0
            // Cleared so that a new run cannot show a loader from an earlier run before one of its
            // own sources reports onAdShow.
            currentAd = null
            loadNext(activity, config, list, listener)
        } else {
            listener?.onAdFailed(-1000, "数据异常")
        }
    }

    /**
     * 继续加载，处理加载出错的情况
     */
    private  fun loadNext(
        activity: FragmentActivity?, config: AdConfig?,
        list: MutableList<DTOAdConfig.DTOAdSource>?, listener: AdEventListener?
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }


        if (list != null && list.isNotEmpty() && config != null) {
        } else {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }

        if (index >= list.size) {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }

        val source = list[index]
        val loader = source.adSource?.let {
            loaders[it]
        }

        var hasNext = false
        // For example, with two sources the first call sets index to 1 and hasNext to true. The
        // second call sets index to 2, so a failure there reaches the caller.
        if (++index < list.size) {
            hasNext = true
        }

        StatManager.enqueueEvent(StatEvent().apply {
            setName("splash_ad_load_2")
            addParam("place_id", config.placeId)
            addParam("ad_type", source.adSource)
        })

        if (loader != null) {
            loader.load(
                activity, config, source,
                SplashPreloadListener(
                    listener, hasNext, this, activity, config, list, source, loader
                )
            )
        } else {
            // A key without a loader is skipped at once; if it was the last source, the caller
            // gets -1000.
            if (hasNext) {
                loadNext(activity, config, list, listener)
            } else {
                listener?.onAdFailed(-1000, "有未匹配到的类型")
            }
        }
    }

    /**
     * Only four keys give a loader. Any other key, or a null source, gives null, and that source
     * is skipped in loadNext.
     */
    private  fun createLoader(source: DTOAdConfig.DTOAdSource?): BaseSplashAd? = when (source?.adSource) {
        "csj" -> CsjSplashLoader()
        "ks" -> KsSplashAd()
        "baidu" -> BaiduSplashAd()
        "gdt" -> SplashAdProvider()
        else -> null
    }

    fun clear() {
        for (loader in loaders.values) {
            loader.release()
        }
        loaders.clear()
    }

    fun show(activity: FragmentActivity, listener: AdEventListener?) {
        val loader = currentAd
        // show returns Unit, so the fallback runs only when currentAd is null.
        loader?.show(activity, listener) ?: run {
            listener?.onAdFailed(-4, "双开屏广告还未来得及预加载")
        }
    }

    /**
     * 继续加载，处理加载出错的情况
     */
    private fun continueLoading(
        activity: FragmentActivity?, config: AdConfig?,
        list: MutableList<DTOAdConfig.DTOAdSource>?, listener: AdEventListener?
    ) {
        loadNext(activity, config, list, listener)
    }

    /**
     * 创建开屏双开加载监听
     */
    private class SplashPreloadListener(
        private val listener: AdEventListener?,
        private val hasNext: Boolean,
        private val manager: SplashPreloadManager,
        private val activity: FragmentActivity,
        private val config: AdConfig,
        private  val list: MutableList<DTOAdConfig.DTOAdSource>,
        private val source: DTOAdConfig.DTOAdSource,
        private val ad: BaseSplashAd
    ) : AdEventListener {
        override fun onAdClicked() {
            listener?.onAdClicked()
            StatManager.enqueueEvent(StatEvent().apply {
                setName("splash_ad_click_2")
                addParam("place_id", config.placeId)
                addParam("ad_type", source.adSource)
            })
        }

        override fun onAdDismiss() {
            listener?.onAdDismiss()
        }

        /**
         * When every source has failed, the caller gets the last source's failure.
         */
        override fun onAdFailed(code: Int, errorMsg: String?) {
            if (hasNext) {
                manager.continueLoading(
                    activity, config, list, listener
                )
            } else {
                listener?.onAdFailed(code, errorMsg)
            }
            // The fail event is sent for every failed source, after the next source has already
            // been started.
            StatManager.enqueueEvent(StatEvent().apply {
                setName("splash_ad_fail_2")
                addParam("place_id", config.placeId)
                addParam("ad_type", source.adSource)
                addParam("error_code", code.toString())
                addParam("error_msg", errorMsg.toString())
            })
        }

        override fun onAdShow() {
            // A source that fails never sets currentAd, so show only reaches a loader that has
            // reported onAdShow.
            manager.currentAd = ad;
            listener?.onAdShow()
            StatManager.enqueueEvent(StatEvent().apply {
                setName("splash_ad_success_2")
                addParam("place_id", config.placeId)
                addParam("ad_type", source.adSource)
            })
        }
    }
}
