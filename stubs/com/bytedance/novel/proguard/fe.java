// Stand-in for the novel SDK's paging engine (obfuscated fe): started (o) and stopped (p) with the
// reader; it has no paging of its own to run.
package com.bytedance.novel.proguard;

public class fe {
    public void o() {
    }

    public void p() {
    }
}
