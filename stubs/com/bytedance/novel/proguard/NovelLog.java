// Stand-in for the novel SDK's readable log facade: goes through the obfuscated one (cj).
package com.bytedance.novel.proguard;

public final class NovelLog {
    private NovelLog() {
    }

    public static void i(String tag, String message) {
        cj.a.c(tag, message);
    }

    public static void e(String tag, String message) {
        cj.a.a(tag, message);
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void error(String tag, String message) {
        e(tag, message);
    }
}
