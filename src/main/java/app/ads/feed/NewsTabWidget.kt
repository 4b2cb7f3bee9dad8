/*
 * Wraps a DPSdk news-tabs widget as an AdWidget. The widget is created once per instance, its
 * fragment is captured at construction, and scrollToTop forwards to it. With a null SDK factory,
 * fragment is null and scrollToTop does nothing; AdWidgetLoader checks for this null.
 */
package app.ads.feed

import androidx.fragment.app.Fragment
import app.ad.widget.AdWidget
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget

class NewsTabWidget : AdWidget {
    private val widget: IDPWidget? = DPSdk.factory()?.createNewsTabs(
        DPWidgetNewsParams.obtain()
            .listener(NewsListener())
    )

    /**
     * Read once at construction and never refreshed.
     */
    override val fragment: Fragment? = widget?.fragment

    override fun scrollToTop() {
        widget?.scrollToTop()
    }

    private class NewsListener : IDPNewsListener() {
        override fun onDPNewsFavor(extraValue: Map<String, Any>?, data: IDPNativeData?) {
            super.onDPNewsFavor(extraValue, data)
        }
    }
}
