// Stand-in for the novel SDK's reader client (readable name): hands out one manager per class,
// created on first request and attached to this client; holds the book being read and the page on
// screen, and on every page shown tells the flow controller, the reader callback and its page
// listener. A paid chapter that is not bought shows none of its text: one locked page (its title and
// a line saying it must be bought), which is no content page; nothing here buys it.
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.INovelReaderCallback;
import com.bytedance.novel.data.NeedPlay;
import com.bytedance.novel.data.NovelBaseProcessInfo;
import com.bytedance.novel.data.NovelDataManager;
import com.bytedance.novel.data.PurchaseStatus;
import com.bytedance.novel.data.item.NovelChapterDetailInfo;
import com.bytedance.novel.data.item.NovelChapterInfo;
import com.bytedance.novel.data.item.NovelInfo;
import com.bytedance.novel.data.storage.ChapterDetailStorage;
import com.bytedance.novel.data.storage.StorageImplKt;
import com.bytedance.novel.reader.view.NovelReaderView;
import com.dragon.reader.lib.b;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import reader.core.ReaderEngine;
import reader.flow.BaseManager;
import reader.flow.FlowController;
import reader.page.PageChangeReason;

public class ReaderContext extends b {
    public interface PageListener {
        void onPageShown(ReaderContext client, PageData page);
    }

    private final HashMap<Class<?>, Object> managers = new HashMap<>();
    private final SourceConfig config = new SourceConfig();
    private NovelInfo book;
    private final List<NovelChapterInfo> chapters = new ArrayList<>();
    private int chapterIndex = -1;
    private int pageIndex = -1;
    private NovelReaderView readerView;
    private PageListener pageListener;
    private PageData currentPage;

    public <T extends BaseManager> T getManager(Class<T> cls) {
        Object manager = managers.get(cls);
        if (manager == null) {
            try {
                T created = cls.getDeclaredConstructor().newInstance();
                managers.put(cls, created);
                created.attachClient(this);
                return created;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no manager " + cls.getName(), e);
            }
        }
        return cls.cast(manager);
    }

    public void setBook(NovelInfo book, List<NovelChapterInfo> chapters) {
        this.book = book;
        this.chapters.clear();
        this.chapters.addAll(chapters);
        getBookInfoProvider().getBookData().setBookId(book.getBookId());
    }

    public NovelInfo getBook() {
        return book;
    }

    public List<NovelChapterInfo> getChapters() {
        return chapters;
    }

    public SourceConfig getConfig() {
        return config;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getCurrentChapterId() {
        return chapterIndex < 0 ? "" : chapters.get(chapterIndex).getItemId();
    }

    public PageData getCurrentPage() {
        return currentPage;
    }

    private static boolean isLocked(NovelChapterInfo info) {
        return info.getNeedPay() == NeedPlay.PAY.getValue() && info.getPurchaseStatus() == PurchaseStatus.NOT_PAID.getValue();
    }

    /** The pages the chapter shows: its text, or the one locked page. */
    public List<String> getPages(int chapter) {
        NovelChapterInfo info = chapters.get(chapter);
        return isLocked(info) ? Collections.singletonList(info.getTitle() + "\n\n本章为付费章节，购买后才能阅读") : info.getPages();
    }

    public NovelReaderView getReaderView() {
        return readerView;
    }

    public void setReaderView(NovelReaderView readerView) {
        this.readerView = readerView;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void update() {
        if (chapterIndex >= 0 && readerView != null) {
            readerView.showPage(this, getPages(chapterIndex).get(pageIndex));
        }
    }

    /**
     * Moves by delta pages across chapter ends; false when that runs past the book's first or last
     * page (nothing changes then).
     */
    public boolean turn(int delta, PageChangeReason reason) {
        int chapter = chapterIndex;
        int page = pageIndex + delta;
        while (chapter >= 0 && chapter < chapters.size() && (page < 0 || page >= getPages(chapter).size())) {
            if (page < 0) {
                chapter--;
                if (chapter >= 0) {
                    page += getPages(chapter).size();
                }
            } else {
                page -= getPages(chapter).size();
                chapter++;
            }
        }
        if (chapter < 0 || chapter >= chapters.size()) {
            return false;
        }
        goTo(chapter, page, reason);
        return true;
    }

    public void goTo(int chapter, int page, PageChangeReason reason) {
        boolean entering = chapterIndex < 0;
        boolean chapterChanged = chapter != chapterIndex;
        chapterIndex = chapter;
        pageIndex = page;
        NovelChapterInfo info = chapters.get(chapter);
        NovelDataManager.currentNovelInfo = book;
        NovelDataManager.currentChapterItemId = info.getItemId();
        NovelDataManager.currentChapterGroupId = info.getItemId();
        StorageImplKt.getStorageImpl(ChapterDetailStorage.class).putCache(info.getItemId(),
                new NovelChapterDetailInfo(chapterJson(info)));
        List<String> pages = getPages(chapter);
        int start = 0;
        for (int i = 0; i < page; i++) {
            start += pages.get(i).length();
        }
        PageData data = new PageData(info.getItemId(), page, start, start + pages.get(page).length(), !isLocked(info));
        currentPage = data;
        update();
        getManager(FlowController.class).onPageChange(data, reason);
        INovelReaderCallback callback = ReaderEngine.INSTANCE.getCallback();
        if (callback != null) {
            NovelBaseProcessInfo progress = new NovelBaseProcessInfo(book.getBookId(), info.getItemId(), chapter,
                    chapters.size(), page, pages.size(), (chapter + (page + 1f) / pages.size()) * 100f / chapters.size());
            if (entering) {
                callback.onReaderEnter(progress);
            } else if (chapterChanged) {
                callback.onReaderChapterChange(progress);
            }
            callback.onReaderPageChange(progress);
        }
        if (pageListener != null) {
            pageListener.onPageShown(this, data);
        }
    }

    private static String chapterJson(NovelChapterInfo info) {
        try {
            return new JSONObject().put("item_id", info.getItemId()).put("title", info.getTitle())
                    .put("need_pay", info.getNeedPay()).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static class SourceConfig {
        private String sourceKey = "default";

        public String getSourceKey() {
            return sourceKey;
        }
    }
}
