// Stand-in for the novel SDK's record of what the reader shows now: the book, the chapter's item
// and group ids.
package com.bytedance.novel.data;

import com.bytedance.novel.data.item.NovelInfo;

public final class NovelDataManager {
    public static NovelInfo currentNovelInfo;
    public static String currentChapterItemId = "";
    public static String currentChapterGroupId = "";

    private NovelDataManager() {
    }

    public static String getCurrentChapterItemId() {
        return currentChapterItemId;
    }
}
