// Stand-in for the Baidu ad SDK (mobads): interstitial ad; a load answers no-fill on the main thread.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressInterstitialListener listener;
    private boolean destroyed;

    public ExpressInterstitialAd(Context context, String placeId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDialogFrame(boolean useDialogFrame) {
    }

    /**
     * Always answers no fill in this stub; destroy() before the post runs silences it.
     */
    public void load() {
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onNoAd(-1, "no ad");
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
