// Stand-in for the Pangrowth reward SDK: its ALog forwarding helper; with no ALog host the events go nowhere.
package com.bytedance.pangrowth.reward.helper;

public final class AdclogHelper {
    public static final AdclogHelper INSTANCE = new AdclogHelper();

    private AdclogHelper() {
    }

    public void onALogEvent(int level, String tag, String msg, Throwable throwable) {
    }
}
