// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: one news channel (the stand-in never produces one).
package com.baidu.mobads.sdk.api;

public interface CpuChannelResponse {
    int getChannelId();

    String getChannelName();
}
