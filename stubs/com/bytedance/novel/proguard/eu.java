// Stand-in for the novel SDK's paging ad record (obfuscated eu): an ad placed between reader pages,
// its render state (a(int) / f(): 0 new, 1 rendering, 2 or 3 rendered or failed, 4 released), its
// view and size once rendered, show/click counts, dislike, and the container or renderer waiting
// for it.
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.novel.data.item.NovelChapterInfo;

public abstract class eu {
    public interface Renderer {
        void q();
    }

    private final String type;
    private final gt client;
    private final NovelChapterInfo chapter;
    private int state;
    private boolean disliked;
    private long showTime;
    private int showCount;
    private int clickCount;
    private View adView;
    private float width;
    private float height;
    private Renderer renderer;
    private ViewGroup container;

    public eu(String type, gt client) {
        this.type = type;
        this.client = client;
        int index = client.getChapterIndex();
        this.chapter = index < 0 ? null : client.getChapters().get(index);
    }

    public abstract String m();

    public abstract void a(Activity activity, gt client);

    public abstract void n();

    public void a(int state) {
        this.state = state;
    }

    public int f() {
        return state;
    }

    public NovelChapterInfo c() {
        return chapter;
    }

    public void a(boolean disliked) {
        this.disliked = disliked;
    }

    public boolean e() {
        return disliked;
    }

    public String g() {
        return type;
    }

    public void a(int position, String reason) {
        cj.a.c(cj.a.a("ad"), type + " disliked " + position + " " + reason);
    }

    public void a(long showTime) {
        this.showTime = showTime;
    }

    public long getShowTime() {
        return showTime;
    }

    public void o() {
        showCount++;
    }

    public void p() {
        clickCount++;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void a(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public void a(float width) {
        this.width = width;
    }

    public void b(float height) {
        this.height = height;
    }

    public Renderer d() {
        return renderer;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public ViewGroup h() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void a(ViewGroup container) {
        if (adView != null && adView.getParent() == null) {
            container.addView(adView);
        }
    }
}
