// Stand-in for the GDT (Tencent Guangdiantong) ad SDK's init adapter: init only logs; the GDT places answer no-fill.
package app.ad.provider

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.ad.config.AdSdkContext
import app.sdk.lib.ad.log.AdLogger

/**
 * 广点通广告sdk初始化；应用未集成广点通 sdk，其广告位均无填充
 */
object GdtSdkInitializer {

    fun initSdkIfConfigured(app: Application) {
        if (TextUtils.isEmpty(AdSdkContext.getGdtAppId())) {
            AdLogger.log(msg = "gdt app id is empty")
            return
        }
        AdLogger.log(msg = "gdt sdk is not integrated, gdt places answer no ad")
    }

    /**
     * 广点通广告源的统一无填充应答，与其他 sdk 一样在主线程异步回调
     */
    internal fun answerNoAd(callback: (code: Int, msg: String) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(-1, "gdt no ad") }
    }
}
