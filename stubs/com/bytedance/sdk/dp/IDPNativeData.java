// Stand-in for the ByteDance DP content SDK: one content item passed to widget callbacks.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
