// Stand-in for the novel SDK's background scheduler.
package com.bytedance.novel.proguard;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class NovelSchedulers {
    private static final Executor IO = Executors.newCachedThreadPool();

    private NovelSchedulers() {
    }

    public static Executor io() {
        return IO;
    }
}
