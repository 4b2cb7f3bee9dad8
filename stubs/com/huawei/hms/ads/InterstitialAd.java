// Stand-in for the Huawei ads SDK (HMS Ads Kit): interstitial ad; a load answers no-fill on the main thread.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real SDK, loadAd fetches nothing: it posts onAdFailed(-1) to the main thread, to
 * whatever listener is set when that post runs; isLoaded is always false and show does nothing.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam param) {
        handler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailed(-1);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity) {
    }
}
