/*
 * Starts two content SDKs: DPSdk for feeds and PangolinLauncher for novels, both pointed at the
 * same SDK_Setting.json file. initAll starts the feed SDK first and then the novel one. Each step
 * returns without doing anything when the context is null, and neither step reports success or
 * failure to its caller.
 */
package app.ads.feed

import android.content.Context
import app.BaseApp
import app.ad.config.AdSdkContext
import app.novel.manager.NovelConfig
import app.novel.manager.PangolinDocker
import app.novel.manager.PangolinLauncher
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController

object FeedSdkInitializer {
    @JvmStatic
    fun initAll(context: Context?) {
        initFeedSdk(context)
        initNovelSdk(context)
    }

    @JvmStatic
    fun initNovelSdk(context: Context?) {
        context ?: return
        // The app key, package name and user id come from AdSdkContext and the version code from
        // BaseApp, so these must be ready before this runs.
        val config = NovelConfig.Builder().apply {
            setAppKey(AdSdkContext.appKey)
            setVersionCode(BaseApp.getInstance().getVersionCode())
            setPackageName(AdSdkContext.getPackageName())
            setUserId(AdSdkContext.getUserId())
            setAutoInit(true)
            setSettingFile("SDK_Setting.json")
        }.build()
        PangolinLauncher.init(PangolinDocker(config), context)
    }

    @JvmStatic
    fun initFeedSdk(context: Context?) {
        context ?: return
        // Debug mode follows AdSdkContext.isDebugMode, and AppLog is initialised along with the
        // SDK.
        DPSdk.init(
            context,
            "SDK_Setting.json",
            DPSdkConfig.Builder()
                .debug(AdSdkContext.isDebugMode)
                .needInitAppLog(true)
                .privacyController(PrivacyController())
                // The init result is ignored
                .initListener { isSuccess, errorMsg ->
                }
                .build()
        )
    }

    /**
     * Tells the SDK it may not use the Android ID; other privacy callbacks keep their defaults.
     */
    private class PrivacyController : IDPPrivacyController() {
        override fun isCanUseAndroidId(): Boolean {
            return false
        }
    }
}
