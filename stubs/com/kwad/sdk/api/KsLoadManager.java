// Stand-in for the Kuaishou ad SDK: ad loader; every load answers no-fill on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {
    private static final int NO_AD = -1;
    private static final String NO_AD_MSG = "no ad";

    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    /**
     * Each load here answers no-fill (-1, "no ad") on the main thread, splash and interstitial
     * after onRequestResult(0); the real SDK fetches ads.
     */
    public void loadNativeAd(KsScene scene, final NativeAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        if (listener != null) {
            handler.post(() -> {
                listener.onRequestResult(0);
                listener.onError(NO_AD, NO_AD_MSG);
            });
        }
    }

    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        if (listener != null) {
            handler.post(() -> {
                listener.onRequestResult(0);
                listener.onError(NO_AD, NO_AD_MSG);
            });
        }
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }
}
