// Stand-in for the novel SDK's settings/AB client (obfuscated dl): the stand-in fetches no server
// settings, so the settings JSON is empty, there are no AB vids and a wait for settings runs at once.
package com.bytedance.novel.proguard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class dl {
    public static final dl a_5 = new dl();

    private dl() {
    }

    public void a(Function0<Unit> onReady) {
        onReady.invoke();
    }

    public String b() {
        return "";
    }

    public String c() {
        return "{}";
    }
}
