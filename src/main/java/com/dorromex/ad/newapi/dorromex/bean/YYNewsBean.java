/*
 * Gson-mapped response holding the news items read from the news_list key; the getter and setter
 * expose that same list field.
 */
package com.dorromex.ad.newapi.dorromex.bean;

import com.google.gson.annotations.SerializedName;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * 新闻列表的实体类
 */
public class YYNewsBean extends BaseBean {
    @SerializedName("news_list")
    public List<YYNewsItemBean> newsList;

    public void setNewsList(List<YYNewsItemBean> newsList) {
        this.newsList = newsList;
    }
    public List<YYNewsItemBean> getNewsList(){
        return this.newsList;
    }
}
