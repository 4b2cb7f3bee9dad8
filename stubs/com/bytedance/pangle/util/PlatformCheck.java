// Stand-in for the Pangle "Zeus" plugin framework: whether the platform verifies APK signature scheme v2 (Android 7.0+).
package com.bytedance.pangle.util;

import android.os.Build;

public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isNewPlatform() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
