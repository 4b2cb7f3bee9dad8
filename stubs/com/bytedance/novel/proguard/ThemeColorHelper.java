// Stand-in for the novel SDK's theme colour lookup: the palette colour with the given opacity.
package com.bytedance.novel.proguard;

public final class ThemeColorHelper {
    private ThemeColorHelper() {
    }

    public static int getThemeColor(int theme, int slot, float alpha) {
        int colour = jd.a(theme, slot);
        int a = Math.round(((colour >>> 24) & 0xFF) * alpha);
        return (a << 24) | (colour & 0x00FFFFFF);
    }
}
