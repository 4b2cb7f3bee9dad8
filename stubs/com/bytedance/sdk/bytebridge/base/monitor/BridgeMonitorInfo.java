// Stand-in for ByteDance's ByteBridge JS-bridge host: a monitor record of one bridge call.
package com.bytedance.sdk.bytebridge.base.monitor;

public class BridgeMonitorInfo {
}
