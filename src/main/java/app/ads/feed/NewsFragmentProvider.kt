package app.ads.feed

import androidx.fragment.app.Fragment
import app.novel.NovelSdk

object NewsFragmentProvider {
    @JvmStatic
    val newsFragment: Fragment?
        get() = NovelSdk.newsFragment()
}
