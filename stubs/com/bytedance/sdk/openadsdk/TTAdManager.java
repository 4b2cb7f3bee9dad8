// Stand-in for the CSJ (Pangle) ad SDK: the ad manager; it has no extras (image loader) to give.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void register(Object pluginListener) {
    }

    public <T> T getExtra(Class<T> type, Bundle bundle) {
        return null;
    }

    /**
     * "0" is fixed here, unlike CSJ.
     */
    public String getSdkVersion() {
        return "0";
    }
}
