// Stand-in for the novel SDK's main-thread scheduler (obfuscated id): runs a task after a delay.
package com.bytedance.novel.proguard;

import android.os.Handler;
import android.os.Looper;

public final class id {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private id() {
    }

    public static void a(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
