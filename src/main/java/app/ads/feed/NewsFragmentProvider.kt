/*
 * Exposes a novel fragment by calling PangolinLauncher.createFragment on each read of
 * newsFragment.
 */
package app.ads.feed

import androidx.fragment.app.Fragment
import app.novel.manager.PangolinLauncher

object NewsFragmentProvider {
    @JvmField
    val instance = this

    @JvmStatic
    val newsFragment: Fragment?
        get() = PangolinLauncher.createFragment()
}
