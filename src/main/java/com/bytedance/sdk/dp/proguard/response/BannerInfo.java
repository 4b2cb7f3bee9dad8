/*
 * Holds a banner title, URL and id as a response with an untyped payload, each field with a getter
 * and a setter.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;

public class BannerInfo extends BaseResponse<Object> {
    public String title;
    public String url;
    /**
     * Boxed, so the id stays null until it is set.
     */
    public Long id;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
