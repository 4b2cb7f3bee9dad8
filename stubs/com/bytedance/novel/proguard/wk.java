// Stand-in for the novel SDK's global error hook (obfuscated wk): keeps the consumer that errors
// of the SDK's async work go to.
package com.bytedance.novel.proguard;

public final class wk {
    private static tz<Throwable> errorHandler;

    private wk() {
    }

    public static void a(tz<Throwable> handler) {
        errorHandler = handler;
    }
}
