// Stand-in for the novel SDK's reader settings (obfuscated ov): page-turn mode (p), night mode (r)
// and the chapter seek values: progress (g), max (i), min (d), step (b).
package com.bytedance.novel.proguard;

public class ov {
    protected int theme = 1;
    protected int pageTurnMode = 1;
    protected boolean nightMode;
    protected int progress;
    protected int max;
    protected int min;
    protected int pageNum;

    public int p() {
        return pageTurnMode;
    }

    public boolean r() {
        return nightMode;
    }

    public int g() {
        return progress;
    }

    public int i() {
        return max;
    }

    public int d() {
        return min;
    }

    public int b() {
        return pageNum;
    }
}
