// Stand-in for the novel SDK's theme holder (obfuscated je): a() is the theme readers show now.
package com.bytedance.novel.proguard;

public final class je {
    public static final je a = new je();

    private je() {
    }

    public int a() {
        return ReaderConfig.shared().getTheme();
    }
}
