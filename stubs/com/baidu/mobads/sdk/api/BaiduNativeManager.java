// Stand-in for the Baidu ad SDK (mobads): feed ad loader; every load answers no-fill on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaiduNativeManager(Context context, String placeId) {
    }

    /**
     * The request and placeId are ignored, so onNativeLoad never fires here.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onNoAd(-1, "no ad", null));
        }
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
