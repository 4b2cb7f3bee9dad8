/*
 * Supplies the app name from the application label, loaded through the package manager, and the
 * version name from BaseApp, with an empty string when it is null.
 */
package app.bridge.screenshot.service

import app.BaseApp
import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend

/**
 * The host app's name and version, for "x.getAppInfo".
 */
class ServiceA : IHostContextDepend {

    override fun getAppName(): String {
        val app = BaseApp.getInstance()
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }

    override fun getVersionName(): String {
        return BaseApp.getInstance().versionName ?: ""
    }
}
