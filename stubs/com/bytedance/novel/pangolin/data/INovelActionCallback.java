// Stand-in for the novel SDK's host-facing reader action callback.
package com.bytedance.novel.pangolin.data;

public interface INovelActionCallback {
    void onReaderEnter(NovelProcessInfo info);

    void onReaderChapterChange(NovelProcessInfo info);

    void onReaderPageChange(NovelProcessInfo info);

    default void onExpressAdClick(String requestId, int pageIndex) {
    }
}
