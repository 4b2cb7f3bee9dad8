package app.ads.feed

import androidx.fragment.app.Fragment
import app.novel.NovelSdk

object NewsFragmentProvider {
    @JvmField
    val instance = this

    @JvmStatic
    val newsFragment: Fragment?
        get() = NovelSdk.newsFragment()
}
