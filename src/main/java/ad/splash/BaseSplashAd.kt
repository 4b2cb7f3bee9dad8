/*
 * Shares the load step for splash ads shown into a container. load copies the download-tip flag,
 * the source's place id and the config's container into fields, then calls the subclass's loadAd.
 * A missing container, or an exception thrown by loadAd, becomes onAdFailed(-1000, ...) on the
 * listener instead of escaping. show only forwards to showAd.
 */
package ad.splash

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.config.AdConfigManager
import app.ad.listener.AdEventListener
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource

abstract class BaseSplashAd {
    var placeId: String? = null
    var adEnabled = false
    var adContainer: ViewGroup? = null
    fun load(
        activity: FragmentActivity, config: AdConfig?, adSource: DTOAdSource,
        listener: AdEventListener?
    ) {
        adEnabled = AdConfigManager.isDownloadTipEnabled
        placeId = adSource.sdkPlaceId
        adSource.operationData
        adContainer = config?.container
        // With no container, loadAd is never called and the failure callback is the only result.
        adContainer ?: run {
            listener?.onAdFailed(-1000, "未传入广告容器")
            return
        }
        // An exception here is reported to the listener as -1000, so chained loading can move on.
        try {
            loadAd(activity, listener)
        } catch (e: Exception) {
            listener?.onAdFailed(-1000, "加载中捕获异常")
            e.printStackTrace()
        }
    }

    /**
     * 加载广告
     */
    abstract fun loadAd(
        activity: FragmentActivity, listener: AdEventListener?
    )

    /**
     * 展示广告
     */
    fun show(
        activity: FragmentActivity, listener: AdEventListener?
    ) {
        showAd(activity, listener)
    }

    /**
     * 展示广告
     */
    abstract fun showAd(
        activity: FragmentActivity, listener: AdEventListener?
    )

    /**
     * 释放资源
     */
    abstract fun release()
}
