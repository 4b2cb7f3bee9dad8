/*
 * Carries one keyword string as a response with an untyped payload.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;

public class KeywordResult extends BaseResponse<Object> {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
