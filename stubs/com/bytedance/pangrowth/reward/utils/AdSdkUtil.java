// Stand-in for the Pangrowth reward SDK: which CSJ ad SDK variant the app carries; the stand-ins
// are the plain (non-OPPO) one.
package com.bytedance.pangrowth.reward.utils;

public final class AdSdkUtil {
    private AdSdkUtil() {
    }

    public static boolean isOppo() {
        return false;
    }
}
