// Stand-in for the novel SDK's book service: a small fixed shelf of two books, each chapter one or
// more pages of text, with a free, a limited-free and a paid (not bought) chapter.
package com.bytedance.novel.data;

import com.bytedance.novel.data.item.NovelChapterInfo;
import com.bytedance.novel.data.item.NovelInfo;

import java.util.Arrays;
import java.util.List;

public final class NovelBooks {
    private NovelBooks() {
    }

    public static List<NovelInfo> shelf() {
        return Arrays.asList(new NovelInfo("7001", "山海行记", "青禾"), new NovelInfo("7002", "长街灯火", "林舟"));
    }

    public static NovelInfo find(String bookId) {
        for (NovelInfo book : shelf()) {
            if (book.getBookId().equals(bookId)) {
                return book;
            }
        }
        return null;
    }

    public static List<NovelChapterInfo> chapters(String bookId) {
        int free = NeedPlay.FREE.getValue();
        int limitFree = NeedPlay.LIMIT_FREE.getValue();
        int pay = NeedPlay.PAY.getValue();
        int notPaid = PurchaseStatus.NOT_PAID.getValue();
        return Arrays.asList(
                new NovelChapterInfo(bookId + "01", "第一章 出发", free, notPaid,
                        "清晨的雾还没散，他背起行囊走出了村口。", "山路弯弯，一直通向看不见的远方。"),
                new NovelChapterInfo(bookId + "02", "第二章 渡口", limitFree, notPaid,
                        "渡口的老船夫说，过了河就再难回头。"),
                new NovelChapterInfo(bookId + "03", "第三章 山门", pay, notPaid,
                        "山门紧闭，门前的石阶上落满了松针。"));
    }
}
