// Stand-in for the novel SDK's reader settings (readable name): one set shared by every reader, as
// the settings are the user's, not a book's. Themes: 1 white, 2 yellow, 3 green, 4 blue, 5 black.
package com.bytedance.novel.proguard;

public class ReaderConfig extends ov {
    private static final ReaderConfig SHARED = new ReaderConfig();

    public static ReaderConfig shared() {
        return SHARED;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public int getPageTurnMode() {
        return pageTurnMode;
    }

    public void setPageTurnMode(int pageTurnMode) {
        this.pageTurnMode = pageTurnMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public void setProgress(int progress, int min, int max, int pageNum) {
        this.progress = progress;
        this.min = min;
        this.max = max;
        this.pageNum = pageNum;
    }
}
