/*
 * Returns the sdkVersion of TTVfSdk's manager when ec.a() is true, otherwise that of TTAdSdk's
 * manager.
 */
package app.novel.manager

import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.novel.proguard.ec
import com.bytedance.sdk.openadsdk.TTAdSdk

object SdkVersionProvider {
    fun getSdkVersion(): String {
        return if (ec.a()) {
            TTVfSdk.getVfManager().sdkVersion
        } else {
            TTAdSdk.getAdManager().sdkVersion
        }
    }
}
