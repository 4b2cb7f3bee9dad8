// Stand-in for ByteDance's ByteBridge JS-bridge host: receives monitor records of bridge calls.
package com.bytedance.sdk.bytebridge.base.monitor;

public interface IBridgeMonitorInterceptor {
    void bridgeMonitorInfoMainThread(BridgeMonitorInfo monitorInfo);

    void bridgeMonitorInfoJsThread(BridgeMonitorInfo monitorInfo);
}
