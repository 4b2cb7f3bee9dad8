// Stand-in for the novel SDK's disposable (obfuscated tl): a() cancels, b() tells if cancelled.
package com.bytedance.novel.proguard;

public interface tl {
    void a();

    boolean b();
}
