// Stand-in for the novel SDK's main-thread scheduler (obfuscated ti).
package com.bytedance.novel.proguard;

import android.os.Handler;
import android.os.Looper;

public final class ti {
    private static final ti MAIN = new ti();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ti() {
    }

    public static ti a() {
        return MAIN;
    }

    Handler handler() {
        return handler;
    }
}
