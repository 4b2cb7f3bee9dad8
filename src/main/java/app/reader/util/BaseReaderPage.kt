/*
 * Base for reader pages that hold an activity, a reader client and an optional presenter, and
 * resolve theme colors from a theme value first read from the client's reader config; release
 * tears down the presenter and drops the activity.
 */
package app.reader.util

import android.app.Activity
import com.bytedance.novel.proguard.ReaderConfig
import com.bytedance.novel.proguard.ThemeColorHelper
import com.bytedance.novel.view.BasePresenter
import com.dragon.reader.lib.ReaderClient

abstract class BaseReaderPage(var activity: Activity?, var client: ReaderClient) {

    @JvmField
    var presenter: BasePresenter? = null

    @JvmField
    var configValue: Int = 1

    init {
        val readerConfig: ReaderConfig = client.readerConfig
        // Replaces the default of 1 with the client's current theme at construction.
        configValue = readerConfig.getTheme()
    }

    open fun getColor(value: Int, alpha: Float = 1f): Int {
        return ThemeColorHelper.getThemeColor(configValue, value, alpha)
    }

    open fun setConfigValue(value: Int) {
        configValue = value
    }

    fun setPresenter(presenter: BasePresenter) {
        this.presenter = presenter
    }

    open fun release() {
        presenter?.destroy()
        activity = null
    }

    open fun attachPresenter(basePresenter: BasePresenter) {
        this.presenter = basePresenter
    }

    fun getConfigValue(): Int {
        return configValue
    }

}
