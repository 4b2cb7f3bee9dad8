// Stand-in for the novel SDK's main-thread scheduler.
package com.bytedance.novel.proguard;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiSchedulers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD = MAIN::post;

    private UiSchedulers() {
    }

    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
