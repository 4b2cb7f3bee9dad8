// Stand-in for the novel SDK's chapter record: id, title, pay state (NeedPlay / PurchaseStatus
// values) and the chapter's pages of text.
package com.bytedance.novel.data.item;

import java.util.Arrays;
import java.util.List;

public class NovelChapterInfo {
    private final String itemId;
    private final String title;
    private final int needPay;
    private final int purchaseStatus;
    private final List<String> pages;

    public NovelChapterInfo(String itemId, String title, int needPay, int purchaseStatus, String... pages) {
        this.itemId = itemId;
        this.title = title;
        this.needPay = needPay;
        this.purchaseStatus = purchaseStatus;
        this.pages = Arrays.asList(pages);
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public int getNeedPay() {
        return needPay;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public List<String> getPages() {
        return pages;
    }
}
