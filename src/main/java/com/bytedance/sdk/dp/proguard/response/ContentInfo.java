/*
 * Holds a content string with an offset and a limit; values go in through setters and are read
 * from the public fields.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;

public class ContentInfo extends BaseResponse<Object> {
    public String content;
    public int offset;
    public int limit;

    public void setContent(String content) {
        this.content = content;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
