// Stand-in for the novel SDK's reader page: the chapter it belongs to, its index in the chapter
// and the text offsets it shows (-1 when not known), and whether it shows chapter text at all.
package com.bytedance.novel.proguard;

public class PageData {
    private final String chapterId;
    private final int index;
    private final int startOffset;
    private final int endOffset;
    private final boolean content;

    public PageData(String chapterId, int index, int startOffset, int endOffset, boolean content) {
        this.chapterId = chapterId;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getIndex() {
        return index;
    }

    public int b() {
        return index;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public boolean isContent() {
        return content;
    }
}
