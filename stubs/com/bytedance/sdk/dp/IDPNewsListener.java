// Stand-in for the ByteDance DP content SDK: news widget callbacks.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsFavor(Map<String, Object> extra, IDPNativeData data) {
    }
}
