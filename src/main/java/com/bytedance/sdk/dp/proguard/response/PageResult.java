/*
 * Page of list items carried as the payload, tracked by page number, page size and a flag for
 * further pages.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;
import com.bytedance.sdk.dp.proguard.model.ListItem;

import java.util.List;

public class PageResult extends BaseResponse<List<ListItem>> {

    /**
     * Counted by page number, unlike the offset-based results in this package.
     */
    public int page;
    public int pageSize;
    public boolean hasMore;

    public void setPage(int page) {

        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
