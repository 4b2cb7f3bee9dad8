// Stand-in for the novel SDK's cache of chapter records (fresher pay state than the catalog's).
package com.bytedance.novel.data.storage;

import com.bytedance.novel.data.item.NovelChapterInfo;

public class NovelChapterInfoStorage extends BaseStorage<NovelChapterInfo> {
}
