// Stand-in for the novel SDK's catalog row: a chapter's id and record.
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.item.NovelChapterInfo;

public class CatalogItem extends IndexItem {
    private final NovelChapterInfo chapterInfo;

    public CatalogItem(NovelChapterInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public String getId() {
        return chapterInfo.getItemId();
    }

    public NovelChapterInfo getChapterInfo() {
        return chapterInfo;
    }
}
