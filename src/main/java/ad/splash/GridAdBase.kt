/*
 * Prepares grid ad loading. load copies the source's place id, column count, style and operation
 * data, plus the config's container and size, into fields for the subclass's loadAd2. It runs only
 * for a non-null activity that is not finishing, and otherwise returns without calling the
 * listener. Exceptions from loadAd2 become onAdFailed(-1000, ...).
 */
package ad.splash

import android.app.Activity
import android.view.ViewGroup
import h.v.a.ad.AdConfig
import app.ad.config.AdConfigManager
import app.ad.listener.AdStatusListener
import app.toast.ScreenUtils
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOOperationData

abstract class GridAdBase {
    var placeId: String? = null
    var operationData: MutableList<DTOOperationData>? = null
    var adEnabled = false
    var adContainer: ViewGroup? = null
    var width = 0f
    var height = 0f
    var numberColumns = 0
    var operationStyle = 0
    fun load(
        activity: Activity?,
        config: AdConfig?,
        source: DTOAdSource?,
        listener: AdStatusListener?
    ) {
        activity?.takeIf {
            !it.isFinishing
        }?.run {
            adEnabled = AdConfigManager.isDownloadTipEnabled
            placeId = source?.sdkPlaceId
            adContainer = config?.container
            width = config?.width ?: 0f
            // A null config or a width of 0 falls back to the screen width, but height has no such
            // fallback and stays 0.
            if (width == 0f) {
                width = ScreenUtils.getScreenWidth(this).toFloat()
            }
            height = config?.height ?: 0f
            // A null source or a null column count gives 4 columns.
            numberColumns = source?.numberColumns ?: 4
            operationStyle=source?.operationStyle ?: 0
            operationData = source?.operationData

            try {
                loadAd2(this, listener)
            } catch (e: Exception) {
                listener?.onAdFailed(-1000, "加载中异常")
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载广告
     */
    abstract fun loadAd2(
        activity: Activity,
        listener: AdStatusListener?
    )

    /**
     * 释放资源
     */
    abstract fun release()
}
