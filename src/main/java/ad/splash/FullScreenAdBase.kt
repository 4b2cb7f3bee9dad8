/*
 * Sets up full-screen ad loading. load fills placeId, adEnabled and operationData from the config
 * manager and the source, then calls the subclass's loadAd. A null or finishing activity ends the
 * call with no listener callback at all, while an exception from loadAd is reported as
 * onAdFailed(-1000, ...).
 */
package ad.splash

import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.config.AdConfigManager
import app.ad.listener.AdDisplayListener
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOOperationData

abstract class FullScreenAdBase {
    var placeId: String? = null
    var adEnabled = false
    var operationData: MutableList<DTOOperationData>? = null
    fun load(
        activity: FragmentActivity?, config: AdConfig?, adSource: DTOAdSource, listener: AdDisplayListener
    ) {
        activity?.run {
            // Because run is inline, this returns from load itself and not just from the run
            // block.
            if (this.isFinishing) {
                return
            }
            adEnabled = AdConfigManager.isDownloadTipEnabled
            placeId = adSource.sdkPlaceId
            operationData = adSource.operationData

            try {
                loadAd(this, listener)
            } catch (e: Exception) {
                listener.onAdFailed(-1000, "加载中异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载广告
     */
    abstract fun loadAd(
        activity: FragmentActivity, listener: AdDisplayListener?
    )

    /**
     * 释放资源
     */
    abstract fun release()
}
