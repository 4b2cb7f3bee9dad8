// Stand-in for the reader engine's client (readable name): the Activity it reads in, the shared
// reader settings, the book it shows and the page area.
package com.dragon.reader.lib;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.novel.proguard.PageDrawHelperImpl;
import com.bytedance.novel.proguard.ReaderConfig;

public class ReaderClient {
    private Context context;
    private final BookInfoProvider bookInfoProvider = new BookInfoProvider();
    private final RectProvider rectProvider = new RectProvider();
    private final PageDrawHelperImpl pageDrawHelper = new PageDrawHelperImpl();

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ReaderConfig getReaderConfig() {
        return ReaderConfig.shared();
    }

    public BookInfoProvider getBookInfoProvider() {
        return bookInfoProvider;
    }

    public RectProvider getRectProvider() {
        return rectProvider;
    }

    public PageDrawHelperImpl getPageDrawHelper() {
        return pageDrawHelper;
    }

    public static class BookInfoProvider {
        private final BookData bookData = new BookData();

        public BookData getBookData() {
            return bookData;
        }
    }

    public static class BookData {
        private String bookId = "";

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }

    public static class RectProvider {
        private final Rect rect = new Rect();

        public Rect getRect() {
            return rect;
        }
    }
}
