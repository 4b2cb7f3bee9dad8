/*
 * Picks an AdWidget for a placement by looking it up in AdConfigManager and trying its ad sources
 * in list order, returning the first widget whose fragment is non-null. init only forwards to
 * FeedSdkInitializer.initAll, which starts the feed and novel SDKs.
 */
package app.ads

import android.content.Context
import app.ad.config.AdConfigManager
import app.ad.widget.AdWidget
import app.ad.widget.BaiduAdWidget
import app.ads.feed.FeedSdkInitializer
import app.ads.feed.NewsTabWidget

object AdWidgetLoader {
    @JvmField
    val instance = this

    @JvmStatic
    fun init(context: Context?) {
        FeedSdkInitializer.initAll(context)
    }

    @JvmStatic
    fun createWidget(placeId: String?): AdWidget {
        val place = AdConfigManager.findPlace(placeId)
        val adList = place?.adList
        if (adList != null) {
            for (ad in adList) {
                // Sources other than csj and baidu are skipped, and a source whose widget has no
                // fragment falls through to the next entry; csj ignores the entry's sdkPlaceId.
                when (ad.adSource) {
                    "csj" -> {
                        val widget: AdWidget = NewsTabWidget()
                        if (widget.fragment != null) {
                            return widget
                        }
                    }
                    "baidu" -> {
                        // A null placeId skips the baidu source entirely.
                        if (placeId != null) {
                            val baidu: AdWidget = BaiduAdWidget(placeId, ad.sdkPlaceId)
                            if (baidu.fragment != null) {
                                return baidu
                            }
                        }
                    }
                }
            }
        }
        // No configured source produced a fragment
        return NewsTabWidget()
    }
}
