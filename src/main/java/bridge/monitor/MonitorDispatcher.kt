/*
 * Forwards a bridge monitor record to the monitor interceptor from the global bridge config. The
 * calling thread decides whether the interceptor's main-thread callback or its JS-thread callback
 * is used.
 */
package bridge.monitor

import bridge.util.BridgeUtils
import com.bytedance.sdk.bytebridge.base.ByteBridge
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitorInfo

object MonitorDispatcher {

    fun dispatchMonitorInfo(monitorInfo: BridgeMonitorInfo) {
        val interceptor = ByteBridge.getBridgeConfig().iBridgeMonitorInterceptor
        // When no interceptor is configured, the record is dropped without any callback.
        interceptor?.let {
            if (BridgeUtils.isMainThread()) {
                it.bridgeMonitorInfoMainThread(monitorInfo)
            } else {
                it.bridgeMonitorInfoJsThread(monitorInfo)
            }
        }
    }
}
