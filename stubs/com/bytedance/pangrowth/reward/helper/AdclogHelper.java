// Stand-in for the Pangrowth reward SDK: its ALog sink; with no ALog library in the app the
// events are dropped.
package com.bytedance.pangrowth.reward.helper;

public final class AdclogHelper {
    public static final AdclogHelper INSTANCE = new AdclogHelper();

    private AdclogHelper() {
    }

    public void onALogEvent(int level, String tag, String msg, Throwable th) {
    }
}
