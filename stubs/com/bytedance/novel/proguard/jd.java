// Stand-in for the novel SDK's theme palette (obfuscated jd): colour a(theme, slot); slots 1 text,
// 2 accent, 3 page background, 4 list background. Unknown themes use white's.
package com.bytedance.novel.proguard;

public final class jd {
    private static final int[][] PALETTE = {
            {0xFF222222, 0xFFF04142, 0xFFFFFFFF, 0xFFF6F6F6},
            {0xFF3B3125, 0xFFD9822B, 0xFFF6EDD4, 0xFFEFE3C3},
            {0xFF2B3A2C, 0xFF3F9D55, 0xFFDDEEDB, 0xFFCFE4CC},
            {0xFF24303D, 0xFF3A7BD5, 0xFFDCE7F3, 0xFFCDDCEC},
            {0xFF8A8A8A, 0xFFB34A4A, 0xFF1B1B1B, 0xFF262626},
    };

    private jd() {
    }

    public static int a(int theme, int slot) {
        int[] colours = theme >= 1 && theme <= 5 ? PALETTE[theme - 1] : PALETTE[0];
        return slot >= 1 && slot <= 4 ? colours[slot - 1] : colours[0];
    }
}
