/*
 * Binds a one-shot service connection: once the service connects, it turns the binder into
 * ExSplashService, calls enableUserInfo(true) and then unbinds itself through the given context.
 */
package com.lanberia.library.ad.adsdk.hw

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import com.huawei.hms.ads.ExSplashService

/**
 * 连接开屏 Service 后开启用户信息，随后解绑
 */
class ExSplashServiceConnection(private val context: Context?) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // 只需要将返回的 IBinder 对象转化成 ExSplashService，然后调用 enableUserInfo()
        val exSplashService = ExSplashService.Stub.asInterface(service)
        if (exSplashService != null) {
            try {
                exSplashService.enableUserInfo(true)
            } catch (t: RemoteException) {
                t.printStackTrace()
            } finally {
                // Unbinding sits in finally, so it also runs when the remote call throws
                // RemoteException. It is skipped when asInterface returns null, and when context
                // is null the binding stays open.
                context?.unbindService(this)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        //此回调不处理
    }
}
