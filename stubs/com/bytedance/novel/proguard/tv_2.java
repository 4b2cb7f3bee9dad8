// Stand-in for the novel SDK's action (obfuscated tv).
package com.bytedance.novel.proguard;

public interface tv_2 {
    void a() throws Exception;
}
