// Stand-in for the novel SDK's personalised-recommendation switch (obfuscated do): on by default.
package com.bytedance.novel.proguard;

public final class do_ {
    public static final do_ a = new do_();

    private boolean personalized = true;

    private do_() {
    }

    public boolean b() {
        return personalized;
    }
}
