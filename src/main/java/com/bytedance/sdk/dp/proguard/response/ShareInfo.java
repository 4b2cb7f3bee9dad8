/*
 * Holds a title, URL, cover, position and count as a response with an untyped payload; every field
 * has a getter and a setter.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;

public class ShareInfo extends BaseResponse<Object> {

    public String title;
    public String url;
    public String cover;
    /**
     * Both ints stay zero until set; nothing here relates position to count.
     */
    public int position;
    public int count;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
