// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: the news items of its feed, taken from
// a small fixed data set; a click on a registered view opens the item's page in CpuNewsPageActivity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CpuNewsItem implements IBasicCPUData {
    /** Pages 1..PAGE_COUNT of every channel hold ITEMS_PER_PAGE items; later pages are empty. */
    public static final int PAGE_COUNT = 2;
    public static final int ITEMS_PER_PAGE = 4;

    private final String type;
    private final String title;
    private final String url;

    CpuNewsItem(String type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    /**
     * Builds items locally in this stub, unlike the Baidu SDK, whose feed comes from its content
     * service. Pages 1 and 2 each give four items, the fourth typed video; any other page gives
     * none.
     */
    static List<IBasicCPUData> page(int channelId, int pageIndex) {
        List<IBasicCPUData> items = new ArrayList<>();
        if (pageIndex < 1 || pageIndex > PAGE_COUNT) {
            return items;
        }
        for (int i = 1; i <= ITEMS_PER_PAGE; i++) {
            String title = "频道" + channelId + " 第" + pageIndex + "页 第" + i + "条资讯";
            String url = "https://news.example/cpu/" + channelId + "/" + pageIndex + "/" + i + ".html";
            items.add(new CpuNewsItem(i == ITEMS_PER_PAGE ? "video" : "news", title, url));
        }
        return items;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAuthor() {
        return "资讯示例";
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getUpdateTime() {
        return "2026-12-01 08:00";
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public boolean isDownloadApp() {
        return false;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getAppPublisher() {
        return null;
    }

    @Override
    public void handleClick(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, CpuNewsPageActivity.class);
        intent.putExtra(CpuNewsPageActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           CpuNativeStatusCB callback) {
        if (clickViews == null) {
            return;
        }
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(this::handleClick);
            }
        }
    }
}
