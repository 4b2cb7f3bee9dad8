/*
 * Page of feed entries carried as the payload, with an offset, a limit and a flag for further
 * pages.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;
import com.bytedance.sdk.dp.proguard.model.Feed;

import java.util.List;

public class FeedResult extends BaseResponse<List<Feed>> {

    /**
     * Offset and limit have setters only, so read them through the public fields.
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

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
