// Stand-in for the novel SDK's reading progress record (-1 where a count is not known yet).
package com.bytedance.novel.data;

public class NovelBaseProcessInfo {
    private final String novelId;
    private final String chapterId;
    private final int currentChapterIndex;
    private final int allChapterNumber;
    private final int currentPageIndex;
    private final int allPageNumber;
    private final float readerPercent;

    public NovelBaseProcessInfo(String novelId, String chapterId, int currentChapterIndex, int allChapterNumber,
                                int currentPageIndex, int allPageNumber, float readerPercent) {
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.currentChapterIndex = currentChapterIndex;
        this.allChapterNumber = allChapterNumber;
        this.currentPageIndex = currentPageIndex;
        this.allPageNumber = allPageNumber;
        this.readerPercent = readerPercent;
    }

    public String getNovelId() {
        return novelId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getCurrentChapterIndex() {
        return currentChapterIndex;
    }

    public int getAllChapterNumber() {
        return allChapterNumber;
    }

    public int getCurrentPageIndexinCurrentChapter() {
        return currentPageIndex;
    }

    public int getAllPageNumberinCurrentChapter() {
        return allPageNumber;
    }

    public float getReaderPercent() {
        return readerPercent;
    }
}
