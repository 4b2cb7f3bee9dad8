// Stand-in for the Baidu ad SDK (mobads): splash ad; a load answers no-fill on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashInteractionListener listener;

    public SplashAd(Context context, String placeId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdFailed("no ad");
            }
        });
    }

    public void loadAndShow(ViewGroup container) {
        load();
    }

    /**
     * Draws nothing here; loadAndShow only posts the load failure.
     */
    public void show(ViewGroup container) {
    }

    public void destroy() {
        listener = null;
    }
}
