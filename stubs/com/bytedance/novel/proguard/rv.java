// Stand-in for the novel SDK's reader log (obfuscated rv): b debug, f error.
package com.bytedance.novel.proguard;

public final class rv {
    private static final String TAG = "NovelSdk.Reader";

    private rv() {
    }

    public static void b(String message) {
        cj.a.b(TAG, message);
    }

    public static void f(String message) {
        cj.a.a(TAG, message);
    }
}
