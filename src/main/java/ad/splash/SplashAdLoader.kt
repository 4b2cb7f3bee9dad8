/*
 * Tries splash sources one at a time, in sorted order, until one shows. start caches one
 * ShakeSplashAd per distinct source key, resets index and calls loadNext, which takes list[index],
 * advances index, logs a load event and starts that loader with a SplashLoadListener. On a failure
 * the listener calls continueLoading while sources remain, so index is shared state that only
 * moves forward until the next start.
 */
package ad.splash

import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.config.AdSdkContext
import app.ad.csj.AltSplashLoader
import app.ad.csj.CsjDrawVideoSplashAd
import app.ad.csj.CsjFullTemplateSplashAd
import app.ad.csj.FallbackSplashLoader
import app.ad.csj.NativeExpressLoader
import app.ads.csj.GromoreSplashAd
import app.ad.kuaishou.KsCustomSplashAd
import app.ad.kuaishou.KsSplashAdLoader
import app.ad.listener.AdEventListener
import app.ad.provider.SplashDirectProvider
import app.ad.sdk.baidu.BaiduSplashLoadAndShowAd
import app.ad.lib.core.sdk.operation.OperationSplashAd
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import com.blankj.utilcode.util.ToastUtils
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdPlace
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import java.util.Collections

/**
 * 开屏广告加载类
 */
class SplashAdLoader {

    /**
     * Keyed by the source string, so a key listed twice shares one loader, and loaders from an
     * earlier start are reused until clear runs.
     */
    private val loaders: MutableMap<String, ShakeSplashAd> = LinkedHashMap()

    /**
     * Position of the next source to try; loadNext increments it before loading, so during a load
     * it already points past the current source.
     */
    private var index = 0

    fun start(
        activity: FragmentActivity?,
        config: AdConfig?,
        place: DTOAdPlace?,
        list: MutableList<DTOAdSource>?,
        listener: AdEventListener?
    ) {
        if (activity?.isFinishing == false && list != null && list.isNotEmpty() && config != null) {
            // Sorts the caller's list in place, and loadNext indexes this same sorted list.
            Collections.sort(list)
            for (source in list) {
                val adSource = source.adSource
                if (adSource != null && !loaders.containsKey(adSource)) {
                    // Unknown keys give null and stay out of the map, so loadNext skips them.
                    val loader = createLoader(place, source)
                    loader?.run {
                        loaders[adSource] = this
                    }
                }
            }

            index = 0
            loadNext(activity, config, list, listener)
        } else {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }
    }

    private fun loadNext(
        activity: FragmentActivity?,
        config: AdConfig?,
        list: MutableList<DTOAdSource>?,
        listener: AdEventListener?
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

        // Reached once every source has been tried, for example index 3 with three sources.
        if (index >= list.size) {
            listener?.onAdFailed(-1000, "数据异常")
            return
        }

        val source = list[index]
        val loader = source.adSource?.let {
            loaders[it]
        }

        var hasNext = false
        // With three sources, the first call moves index from 0 to 1 and sets hasNext. The third
        // call moves it to 3, so a failure there goes straight to the caller.
        if (++index < list.size) {
            hasNext = true
        }

        StatManager.enqueueEvent(StatEvent().apply {
            setName("splash_ad_load")
            addParam("place_id", config.placeId)
            addParam("ad_type", source.adSource)
        })

        if (loader != null) {
            loader.load(activity, config, source,
                SplashLoadListener(listener, hasNext, this, activity, config, list, source)
            )
        } else {
            // A source without a loader is skipped by recursing at once; if it was the last
            // source, the caller gets -1000.
            if (hasNext) {
                loadNext(activity, config, list, listener)
            } else {
                listener?.onAdFailed(-1000, "有未匹配到的类型")
            }
        }
    }

    /**
     * 继续加载下一个广告源
     */
    fun continueLoading(
        activity: FragmentActivity?,
        config: AdConfig?,
        list: MutableList<DTOAdSource>?,
        listener: AdEventListener?
    ) {
        loadNext(activity, config, list, listener)
    }

    /**
     * The csj key picks between two loaders by whether the place's csj4700 equals 1, and unlisted
     * keys return null.
     */
    private fun createLoader(place: DTOAdPlace?, source: DTOAdSource?): ShakeSplashAd? = when (source?.adSource) {
        "csj" -> if (place?.csj4700 == 1) AltSplashLoader() else FallbackSplashLoader()
        "ks" -> KsSplashAdLoader()
        "ks_splash_rendering" -> KsCustomSplashAd()
        "csj_splash_template" -> NativeExpressLoader()
        "csj_splash_template_full" -> CsjFullTemplateSplashAd()
        "csj_splash_draw_video" -> CsjDrawVideoSplashAd()
        "gdt" -> SplashDirectProvider()
        "baidu" -> BaiduSplashLoadAndShowAd()
        "gromore" -> GromoreSplashAd()
        "operation" -> OperationSplashAd()
        else -> null
    }

    /**
     * Releases every cached loader and empties the map, so the next start builds fresh instances.
     */
    fun clear() {
        for (loader in loaders.values) {
            loader.release()
        }

        loaders.clear()
    }
}

/**
 * Wraps the caller's listener for one source. Click, show and dismiss are forwarded together with
 * stat events, and a failure decides whether the chain continues.
 */
private class SplashLoadListener(
    private val listener: AdEventListener?,
    private val hasNext: Boolean,
    private val loader: SplashAdLoader,
    private val activity: FragmentActivity,
    private val config: AdConfig,
    private val list: MutableList<DTOAdSource>,
    private val source: DTOAdSource,
) : AdEventListener {

    override fun onAdClicked() {
        listener?.onAdClicked()
        StatManager.enqueueEvent(StatEvent().apply {
            setName("splash_ad_click")
            addParam("place_id", config.placeId)
            addParam("ad_type", source.adSource)
        })
    }

    override fun onAdDismiss() {
        listener?.onAdDismiss()
    }

    override fun onAdFailed(code: Int, errorMsg: String?) {

        // While sources remain, the caller never sees this failure, and only the last source's
        // code and message reach it.
        if (hasNext) {
            loader.continueLoading(
                activity, config, list, listener
            )
        } else {
            listener?.onAdFailed(code, errorMsg)
        }

        // The debug toast and the fail event are produced for every failed source, after the next
        // source has already been started.
        if (AdSdkContext.isDebugLogcatEnabled()) {
            ToastUtils.showShort("splash=placeId:${config.placeId}-type:${source.adSource}-code:$code-errorMsg:$errorMsg")
        }

        StatManager.enqueueEvent(StatEvent().apply {
            setName("splash_ad_fail")
            addParam("place_id", config.placeId)
            addParam("ad_type", source.adSource)
            addParam("error_code", code.toString())
            addParam("error_msg", errorMsg.toString())
        })
    }

    override fun onAdShow() {
        listener?.onAdShow()
        StatManager.enqueueEvent(StatEvent().apply {
            setName("splash_ad_success")
            addParam("place_id", config.placeId)
            addParam("ad_type", source.adSource)
        })
    }
}
