// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: the news feed manager of one placement;
// each page load answers on the main thread with that page of CpuNewsItem's data set.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class NativeCPUManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setLpDarkMode(boolean dark) {
    }

    /**
     * showAd is ignored and onAdError never fires; pages past PAGE_COUNT answer an empty list.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        if (listener != null) {
            handler.post(() -> listener.onAdLoaded(CpuNewsItem.page(channelId, pageIndex)));
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);

        void onAdStatusChanged(String appPackageName);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
