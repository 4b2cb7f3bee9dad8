// Stand-in for the novel SDK's pager: a tap on the left third turns back, on the right third turns
// on, in the middle toggles the menu; turning past the book's first or last page tells the
// first/final listener instead.
package com.bytedance.novel.reader.view;

import android.graphics.PointF;

import com.bytedance.novel.proguard.FirstFinalListener;
import com.bytedance.novel.proguard.ReaderContext;

import reader.page.PageChangeReason;

public class ReaderPager {
    private final NovelReaderView view;
    private final ReaderContext client;
    private FirstFinalListener firstFinalListener;
    private Runnable menuToggle;

    ReaderPager(NovelReaderView view, ReaderContext client) {
        this.view = view;
        this.client = client;
    }

    public void setFirstFinalListener(FirstFinalListener listener) {
        this.firstFinalListener = listener;
    }

    public void setMenuToggle(Runnable menuToggle) {
        this.menuToggle = menuToggle;
    }

    public void next() {
        if (!client.turn(1, new PageChangeReason()) && firstFinalListener != null) {
            firstFinalListener.onFinal();
        }
    }

    public void previous() {
        if (!client.turn(-1, new PageChangeReason()) && firstFinalListener != null) {
            firstFinalListener.onFirst();
        }
    }

    public void clickAt(PointF point) {
        float width = client.getRectProvider().getRect().width();
        if (width <= 0) {
            width = view.getWidth();
        }
        if (point.x < width / 3f) {
            previous();
        } else if (point.x > width * 2f / 3f) {
            next();
        } else if (menuToggle != null) {
            menuToggle.run();
        }
    }
}
