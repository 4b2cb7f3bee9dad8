/*
 * Base for the loaders used by the chained splash loader. load reads the download-tip flag and
 * container, copies place id, operation data and the shake flag from the source when one is given,
 * then calls loadAd. Without a container, loadAd is skipped and onAdFailed(-1000, ...) is sent,
 * and exceptions from loadAd are reported the same way.
 */
package ad.splash

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.config.AdConfigManager
import app.ad.listener.AdEventListener
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOOperationData

abstract class ShakeSplashAd {
    var placeId: String? = null
    var operationData: MutableList<DTOOperationData>? = null
    var adEnabled = false
    var shakeEnabled = false
    var adContainer: ViewGroup? = null
    fun load(
        activity: FragmentActivity, config: AdConfig?, adSource: DTOAdSource?,
        listener: AdEventListener?
    ) {
        adEnabled = AdConfigManager.isDownloadTipEnabled
        adContainer = config?.container
        // With a null source these fields keep the values from any earlier load on this instance,
        // and shake is on only when hasAdShake is exactly 1.
        adSource?.let {
            placeId = it.sdkPlaceId
            operationData = it.operationData
            shakeEnabled = it.hasAdShake == 1
        }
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
     * 释放资源
     */
    abstract fun release()
}
