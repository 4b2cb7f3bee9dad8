// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: entry point handing out the one manager.
package com.bykv.vk.openvk;

public final class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
