// Stand-in for the Kuaishou ad SDK: init and start succeed; the load manager answers no-fill.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
    }

    public static void start() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
