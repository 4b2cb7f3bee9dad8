// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: the channel list request; it reports an error on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class CpuChannelListManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CpuChannelListListener listener;

    public CpuChannelListManager(Context context, CpuChannelListListener listener) {
        this.listener = listener;
    }

    /**
     * Both ids are ignored; onChannelListLoaded never fires here.
     */
    public void loadChannelList(String appsid, String placeId) {
        if (listener != null) {
            handler.post(() -> listener.onChannelListError("no channel list", -1));
        }
    }

    public interface CpuChannelListListener {
        void onChannelListLoaded(List<CpuChannelResponse> channels);

        void onChannelListError(String message, int code);
    }
}
