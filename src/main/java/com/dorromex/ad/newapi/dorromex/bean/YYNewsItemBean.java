/*
 * One news item as parsed from JSON, also serving as a list model. Its getters turn raw fields
 * into display values: a relative publish time, a filtered list of image urls, and a row type
 * derived from layout_type. A tap opens the share link through the /base/h5 route. It never
 * carries an ad, returning null from both ad getters.
 */
package com.dorromex.ad.newapi.dorromex.bean;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.annotations.SerializedName;
import com.dorromex.ad.http.AdBean;
import com.dorromex.ad.newapi.adapter.model.IYYNewsModel;
import com.dorromex.ad.template.TemplateAd;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 单个新闻项的实体类
 **/
public class YYNewsItemBean extends BaseBean implements IYYNewsModel {

    /**
     * 一张图的布局
     */
    public static final int LAYOUT_TYPE_NEWS_SINGLE = 1002;
    /**
     * 两张图的布局
     */
    public static final int LAYOUT_TYPE_NEWS_DOUBLE = 1003;

    /**
     * 三张图的布局
     */
    public static final int LAYOUT_TYPE_NEWS_THREE = 1004;


    /**
     * 大图的布局
     */
    public static final int LAYOUT_TYPE_NEWS_BIG = 1005;


    /**
     * 视频的布局
     */
    public static final int LAYOUT_TYPE_VIDEO = 2001;


    /**
     * 目前没有图片
     */
    public static final int LAYOUT_TYPE_NEWS_BLANK = 1001;


    /**
     * Raw layout code from the server; getYYItemType maps it to a row type and sends unknown codes
     * to the blank layout.
     */
    @SerializedName("layout_type")
    public int layoutsType;

    @SerializedName("news_type")
    public int newsType;

    /**
     * Compared with System.currentTimeMillis, so it is taken as milliseconds since the epoch; 0
     * means unknown. Unlike the other fields in this class, it has no SerializedName.
     */
    public long publishTime;

    @SerializedName("title")
    public String title;

    @SerializedName("source")
    public String source;

    @SerializedName("image_urls")
    public List<ImageUrl> imageUrls;

    @SerializedName("share_link")
    public String url;

    @Override
    public String getYYTitle() {
        return title;
    }

    @Override
    public String getYYSource() {
        return source;
    }

    @Override
    public int getYYNewsType() {
        return newsType;
    }

    /**
     * Picks the largest unit that is strictly exceeded. For example, 90 minutes ago gives 5400000
     * / 3600000 = 1, so one hour ago, while exactly 60 minutes is not over an hour and gives 60
     * minutes. Anything over a day shows the fixed day-ago text, and the absolute value makes
     * future times read the same way.
     */
    @Override
    public String getYYPublishTime() {
        if (publishTime == 0) {
            return "";
        }
        long period = Math.abs(System.currentTimeMillis() - publishTime);
        if (period > TimeUnit.DAYS.toMillis(1)) {
            return "一天前";
        }
        if (period > TimeUnit.HOURS.toMillis(1)) {
            long publishHours = period / TimeUnit.HOURS.toMillis(1);
            return publishHours + "小时前";
        }
        if (period > TimeUnit.MINUTES.toMillis(1)) {
            long publishMinutes = period / TimeUnit.MINUTES.toMillis(1);
            return publishMinutes + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Returns a new list on each call, never null. It keeps the server order and drops null
     * entries and empty urls, so CommonNewsViewHolder counts only usable images.
     */
    @Override
    public List<String> getYYImageUrls() {
        ArrayList<String> urls = new ArrayList<>();
        if (imageUrls != null) {
            for (ImageUrl url : imageUrls) {
                if (url != null && !TextUtils.isEmpty(url.getUrl())) {
                    urls.add(url.getUrl());
                }
            }
        }

        return urls;
    }

    @Override
    public TemplateAd getTemplateAd() {
        return null;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return null;
    }

    /**
     * Known layout codes map to themselves except video, which becomes 1006 so video news gets a
     * row type apart from the 2001 that YYNewsAdModel reports. Any other code, including 0 when
     * layout_type is absent from the JSON, becomes LAYOUT_TYPE_NEWS_BLANK.
     */
    @Override
    public int getYYItemType() {
        if (LAYOUT_TYPE_NEWS_BLANK == this.layoutsType) {
            return LAYOUT_TYPE_NEWS_BLANK;
        } else if (LAYOUT_TYPE_NEWS_SINGLE == this.layoutsType) {
            return LAYOUT_TYPE_NEWS_SINGLE;

        } else if (LAYOUT_TYPE_NEWS_DOUBLE == this.layoutsType) {
            return LAYOUT_TYPE_NEWS_DOUBLE;

        } else if (LAYOUT_TYPE_NEWS_THREE == this.layoutsType) {
            return LAYOUT_TYPE_NEWS_THREE;

        } else if (LAYOUT_TYPE_NEWS_BIG == this.layoutsType) {
            return LAYOUT_TYPE_NEWS_BIG;

        } else if (LAYOUT_TYPE_VIDEO == this.layoutsType) {
            // 视频条目在列表中使用单独的条目类型
            return 1006;

        }
        return LAYOUT_TYPE_NEWS_BLANK;


    }

    /**
     * Opens the share link through ARouter on the /base/h5 path, passing the url as the url extra;
     * the clicked view is not used.
     */
    @Override
    public void handlerClick(View view) {
        ARouter.getInstance().build("/base/h5")
                .withString("url", url)
                .navigation();

    }

    public int getLayoutsType() {
        return layoutsType;
    }

    /**
     * Image entry from image_urls. Only url feeds getYYImageUrls; width and height are carried but
     * not read in these files.
     */
    public static class ImageUrl extends BaseBean {
        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

        @SerializedName("image_url")
        public String url;


        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }


        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }


    public List<ImageUrl> getImageUrls() {
        return imageUrls;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public int getNewsType() {
        return newsType;
    }

    public void setImageUrls(List<ImageUrl> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setLayoutsType(int layoutsType) {
        this.layoutsType = layoutsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
