// Stand-in for the novel SDK's ad-flavour check (obfuscated ec): true when the "vf" ad SDK is the
// one in use; the stand-in host uses the open ad SDK.
package com.bytedance.novel.proguard;

public final class ec {
    private ec() {
    }

    public static boolean a() {
        return false;
    }
}
