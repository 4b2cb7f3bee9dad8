// Stand-in for the novel SDK's logger component (obfuscated bt): debug (a), error (b), info (c).
package com.bytedance.novel.proguard;

public abstract class bt {
    public abstract void a(String tag, String message);

    public abstract void b(String tag, String message);

    public abstract void c(String tag, String message);
}
