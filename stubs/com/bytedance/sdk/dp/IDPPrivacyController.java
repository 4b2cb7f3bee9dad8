// Stand-in for the ByteDance DP content SDK: the host's privacy switches.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUseAndroidId() {
        return true;
    }
}
