// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: the news feed manager of one placement.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class NativeCPUManager {
    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setLpDarkMode(boolean dark) {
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
