// Stand-in for the novel SDK's reader progress callback.
package com.bytedance.novel.data;

public interface INovelReaderCallback {
    void onReaderEnter(NovelBaseProcessInfo novelProcessInfo);

    void onReaderChapterChange(NovelBaseProcessInfo novelProcessInfo);

    void onReaderPageChange(NovelBaseProcessInfo novelProcessInfo);
}
