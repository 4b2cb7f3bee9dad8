/*
 * Answers the host-info bridge call by reading the app name and version from the host context
 * dependency, adding the OS release and device model from Build, and returning them through the
 * callback, or failing with code 0 when no dependency is found.
 */
package app.bridge.hostinfo

import android.os.Build
import sdk.web.bridge.core.BridgeMethodType
import app.bridge.api.AppInfoHandler
import app.bridge.hostinfo.model.AppInfoResult
import h.n.h.a.module.AppInfoParams
import sdk.web.bridge.core.runtime.host.depend.HostContextProvider
import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend

class HostInfoBridge : AppInfoHandler() {

    override fun execute(
        params: AppInfoParams,
        callback: ResultCallback,
        type: BridgeMethodType
    ) {
        // The getter runs here and again inside the block, so each call looks up the providers
        // twice.
        if (hostContextDepend != null) {
            val info = AppInfoResult().also {
                hostContextDepend?.apply {
                    it.appName = appName
                    it.appVersion = versionName
                    it.osVersion = Build.VERSION.RELEASE
                    it.devicePlatform = "android"
                    it.deviceModel = Build.MODEL
                }
            }
            callback.onSuccess(info)
        } else {
            callback.onFailure(0, "hostContextDepend depend is null")
        }
    }

    /**
     * Prefers the provider from this method's own context factory, and falls back to the default
     * provider when that one is missing or has no dependency.
     */
    val hostContextDepend: IHostContextDepend?
        get() = provideContext(HostContextProvider::class.java)?.hostContextDepend
            ?: HostContextProvider.getDefault()?.hostContextDepend
}
