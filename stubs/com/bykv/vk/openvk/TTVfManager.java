// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: the manager; it has no extras (image loader) to give.
package com.bykv.vk.openvk;

import android.os.Bundle;

public class TTVfManager {
    TTVfManager() {
    }

    public void register(Object pluginListener) {
    }

    public <T> T getExtra(Class<T> type, Bundle bundle) {
        return null;
    }

    /**
     * Always "0" in this stub, unlike the SDK, which reports its own version.
     */
    public String getSdkVersion() {
        return "0";
    }
}
