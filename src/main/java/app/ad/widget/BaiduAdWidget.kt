/*
 * Wraps one CustomNewsFragment created at construction, passing an empty string for a null
 * sdkPlaceId; scrollToTop refreshes the current page rather than scrolling it.
 */
package app.ad.widget

import androidx.fragment.app.Fragment
import com.lanberia.library.ad.content.news.CustomNewsFragment

/**
 * 百度资讯组件，内容为百度频道资讯 Fragment
 */
class BaiduAdWidget(placeId: String, sdkPlaceId: String?) : AdWidget {

    private val newsFragment = CustomNewsFragment.newInstance(placeId, sdkPlaceId ?: "")

    override val fragment: Fragment?
        get() = newsFragment

    override fun scrollToTop() {
        newsFragment.refreshCurrentPage()
    }
}
