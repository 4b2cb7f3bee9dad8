// Stand-in for the novel SDK's host-facing reading progress.
package com.bytedance.novel.pangolin.data;

public class NovelProcessInfo {
    private final String novelId;
    private final int currentChapterIndex;
    private final int allChapterNumber;
    private final int currentPageIndex;
    private final int allPageNumber;
    private final float readerPercent;

    public NovelProcessInfo(String novelId, int currentChapterIndex, int allChapterNumber, int currentPageIndex,
                            int allPageNumber, float readerPercent) {
        this.novelId = novelId;
        this.currentChapterIndex = currentChapterIndex;
        this.allChapterNumber = allChapterNumber;
        this.currentPageIndex = currentPageIndex;
        this.allPageNumber = allPageNumber;
        this.readerPercent = readerPercent;
    }

    public String getNovelId() {
        return novelId;
    }

    public int getCurrentChapterIndex() {
        return currentChapterIndex;
    }

    public int getAllChapterNumber() {
        return allChapterNumber;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public int getAllPageNumber() {
        return allPageNumber;
    }

    public float getReaderPercent() {
        return readerPercent;
    }
}
