/*
 * Product page whose payload is a list of feed entries, with an offset, a limit and a flag for
 * further pages.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;
import com.bytedance.sdk.dp.proguard.model.Feed;

import java.util.List;

public class ProductPageResult extends BaseResponse<List<Feed>> {

    /**
     * Offset can be set but has no getter; limit and hasMore have both.
     */
    public int offset;
    public int limit;
    public boolean hasMore;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
