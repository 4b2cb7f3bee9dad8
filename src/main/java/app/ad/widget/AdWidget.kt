/*
 * Contract: a content Fragment, which may be null, plus a scroll-to-top action.
 */
package app.ad.widget

import androidx.fragment.app.Fragment

/**
 * 首页资讯区的内容组件：提供承载内容的 Fragment，并可回到顶部
 */
interface AdWidget {
    val fragment: Fragment?

    fun scrollToTop()
}
