// Stand-in for the novel SDK's reader page layer (obfuscated pl): hidden (g) and shown (h) by the
// reader.
package com.bytedance.novel.proguard;

public class pl {
    public void g() {
    }

    public void h() {
    }
}
