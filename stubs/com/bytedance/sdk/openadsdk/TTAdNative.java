// Stand-in for the CSJ (Pangle) ad SDK: ad loader; every load answers no-fill on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Unlike the real loader, each load here ignores the slot and the splash timeout, requests
 * nothing, and posts an error with code -1 and message "no ad" to the main thread, so success and
 * render callbacks are never called; a null listener makes the call do nothing.
 */
public class TTAdNative {
    private static final int NO_AD = -1;
    private static final String NO_AD_MSG = "no ad";

    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        if (listener != null) {
            handler.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
        }
    }

    public void loadNativeExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    public void loadExpressDrawFeedAd(AdSlot slot, final NativeExpressAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
        }
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
