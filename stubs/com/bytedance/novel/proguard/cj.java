// Stand-in for the novel SDK's log facade (obfuscated cj): tags get the "NovelSdk." prefix; lines go
// to the installed docker's logger, else to android.util.Log. a = error, b = debug, c = info.
package com.bytedance.novel.proguard;

import android.util.Log;

import novel.component.ReaderDocker;

public final class cj {
    public static final cj a = new cj();

    private cj() {
    }

    public String a(String tag) {
        return "NovelSdk." + tag;
    }

    public void a(String tag, String message) {
        bt logger = logger();
        if (logger != null) {
            logger.b(tag, message);
        } else {
            Log.e(tag, String.valueOf(message));
        }
    }

    public void b(String tag, String message) {
        bt logger = logger();
        if (logger != null) {
            logger.a(tag, message);
        } else {
            Log.d(tag, String.valueOf(message));
        }
    }

    public void c(String tag, String message) {
        bt logger = logger();
        if (logger != null) {
            logger.c(tag, message);
        } else {
            Log.i(tag, String.valueOf(message));
        }
    }

    private static bt logger() {
        ReaderDocker docker = ReaderDocker.getInstance();
        return docker != null && ReaderDocker.isInitialized() ? docker.getLogger() : null;
    }
}
