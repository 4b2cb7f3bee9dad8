/*
 * Describes one row of the news list, whether a news item or an ad, so one adapter can bind both
 * kinds. getYYItemType selects the row layout and getYYNewsType separates news, video and ad
 * content. The text, image and ad getters feed the view holders, and handlerClick is what
 * CommonNewsViewHolder calls when its row is tapped.
 */
package com.dorromex.ad.newapi.adapter.model;

import android.view.View;

import com.dorromex.ad.http.AdBean;
import com.dorromex.ad.template.TemplateAd;
import com.dorromex.baselib.INoProguard;

import java.util.List;

/**
 * 通用的新闻数据类型
 */
public interface IYYNewsModel extends INoProguard {

    /**
     * 新闻类型
     */
    public static final int NEWS_TYPE_NEWS = 1;
    /**
     * 带视频的内容
     */
    public static final int NEWS_TYPE_VIDEO = 2;
    /**
     * 广告
     */
    public static final int NEWS_TYPE_AD = 3;

    /**
     * 标题
     */
    public String getYYTitle();

    /**
     * 文章来源
     */
    public String getYYSource();

    /**
     * 类型
     */
    public int getYYNewsType();

    /**
     * 发布时间
     */
    public String getYYPublishTime();

    /**
     * 图片的url集合
     */
    public List<String> getYYImageUrls();

    /**
     * 如果是广告,返回广告信息数据
     */
    public TemplateAd getTemplateAd();

    /**
     * Ad sources handed to the ad loader for an ad row; YYNewsItemBean returns null here.
     */
    public List<AdBean.AdSource> getAdList();

    /**
     * 条目的布局类型
     */
    public int getYYItemType();

    /**
     * 点击处理
     *
     * @param view
     */
    public void handlerClick(View view);

}
