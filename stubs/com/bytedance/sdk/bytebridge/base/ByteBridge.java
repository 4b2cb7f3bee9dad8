// Stand-in for ByteDance's ByteBridge JS-bridge host: the host is not here, so its configuration
// is fixed (debug off, no monitor interceptor).
package com.bytedance.sdk.bytebridge.base;

import com.bytedance.sdk.bytebridge.base.monitor.IBridgeMonitorInterceptor;

public class ByteBridge {
    private static final BridgeConfig CONFIG = new BridgeConfig();

    public static class BridgeConfig {
        public boolean isDebug() {
            return false;
        }

        public String getSchema() {
            return "bytebridge";
        }

        public IBridgeMonitorInterceptor getIBridgeMonitorInterceptor() {
            return null;
        }
    }

    public static BridgeConfig getBridgeConfig() {
        return CONFIG;
    }
}
