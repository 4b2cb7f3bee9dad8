// Stand-in for the novel SDK's cache of loaded chapters.
package com.bytedance.novel.data.storage;

import com.bytedance.novel.data.item.NovelChapterDetailInfo;

public class ChapterDetailStorage extends BaseStorage<NovelChapterDetailInfo> {
}
