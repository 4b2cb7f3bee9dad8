/*
 * Starts the Huawei ad SDK for a context by calling HwAds.init, binding an
 * ExSplashServiceConnection with BIND_AUTO_CREATE, and then turning on SDK logging. If the context
 * is null, init returns and does none of these steps.
 */
package app.ad.huawei

import android.content.Context
import android.content.Intent
import com.huawei.hms.ads.HwAds
import com.huawei.openalliance.ad.inter.HiAd
import com.lanberia.library.ad.adsdk.hw.ExSplashServiceConnection

object HwAdInitializer {

    /**
     * 初始化华为广告投放
     */
    fun init(context: Context?) {
        if (context == null) {
            return
        }
        //初始化广告SDK
        HwAds.init(context)
        ExSplashServiceConnection(context).also {
            val serviceIntent = Intent("").apply {
                setPackage("")
            }
            context.bindService(
                serviceIntent,
                it,
                Context.BIND_AUTO_CREATE
            )
        }
        // 开启 SDK 日志，级别 4
        HiAd.getInstance(context).initLog(true, 4)
    }
}
