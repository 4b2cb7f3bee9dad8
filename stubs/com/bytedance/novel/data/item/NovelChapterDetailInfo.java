// Stand-in for the novel SDK's loaded chapter: the chapter record as the server's JSON.
package com.bytedance.novel.data.item;

public class NovelChapterDetailInfo {
    private final String rawString;

    public NovelChapterDetailInfo(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
