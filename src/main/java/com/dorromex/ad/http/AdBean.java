/*
 * Holds ad configuration as a tree of plain beans. The root keeps a list of AdPlace entries. Each
 * AdPlace carries its own AdSource list plus a NewsConfigs of Channel entries and NewsAd slots,
 * and each NewsAd again carries an AdSource list. Each AdSource holds a list of OperationData
 * items and a DefaultPlaceId. Nearly every field is public and paired with a getter and setter
 * that touch it directly, so both routes reach the same state. AdSource is Comparable by priority,
 * so a source list can be handed to a sort.
 */
package com.dorromex.ad.http;

import c.i.a.c0.c_2;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Root of the tree. adPlaces stays null until it is set, because neither this class nor its getter
 * supplies a default, so callers check for null before iterating.
 */
public class AdBean extends BaseBean {

    @c_2("ad_place_list")
    public List<AdPlace> adPlaces;

    public List<AdPlace> getAdPlaces() {
        return adPlaces;
    }

    public void setAdPlaces(List<AdPlace> adPlaces) {
        this.adPlaces = adPlaces;
    }

    /**
     * One ad placement, identified by placeId. Its adList stands apart from the AdSource lists
     * nested in the NewsAd entries of newsConfigs. When nothing sets them, intervalTime reads 0.0
     * and every reference field reads null.
     */
    public static class AdPlace extends BaseBean {

        /**
         * setNewsType stores any string as given, so matching newsType against these constants is
         * left to the code that reads it.
         */
        public static final String NEWS_TYPE_DORROMEX = "dorromex";

        public static final String NEWS_TYPE_BAIDU = "baidu";

        @c_2("type")
        public String type;

        @c_2("ad_list")
        public List<AdSource> adList;

        @c_2("news_config")
        public NewsConfigs newsConfigs;

        // 新闻类型，取值为 NEWS_TYPE_DORROMEX 或 NEWS_TYPE_BAIDU
        @c_2("news_type")
        public String newsType;

        @c_2("interval_time")
        public float intervalTime;

        @c_2("place_id")
        public String placeId;

        public List<AdSource> getAdList() {
            return adList;
        }

        public float getIntervalTime() {
            return intervalTime;
        }

        public NewsConfigs getNewsConfigs() {
            return newsConfigs;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getType() {
            return type;
        }

        public void setAdList(List<AdSource> adList) {
            this.adList = adList;
        }

        public void setIntervalTime(float intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setNewsConfigs(NewsConfigs newsConfigs) {
            this.newsConfigs = newsConfigs;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Groups the channel list with the NewsAd slots. Both lists are null unless set, and neither
     * getter substitutes an empty list.
     */
    public static class NewsConfigs extends BaseBean {

        @c_2("channel_list")
        public List<Channel> channelList;

        @c_2("news_ad")
        public List<NewsAd> newsAd;

        public List<Channel> getChannelList() {
            return channelList;
        }

        public List<NewsAd> getNewsAd() {
            return newsAd;
        }

        public void setChannelList(List<Channel> channelList) {
            this.channelList = channelList;
        }

        public void setNewsAd(List<NewsAd> newsAd) {
            this.newsAd = newsAd;
        }
    }

    /**
     * Pairs an int index with its own AdSource list. An entry whose index is never set reads 0,
     * and its list reads null.
     */
    public static class NewsAd extends BaseBean {

        @c_2("index")
        public int index;

        @c_2("ad_list")
        public List<AdSource> adList;

        public List<AdSource> getAdList() {
            return adList;
        }

        public int getIndex() {
            return index;
        }

        public void setAdList(List<AdSource> adList) {
            this.adList = adList;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * A titled channel id. The no-argument constructor leaves both fields null, while the
     * two-argument one fills them directly.
     */
    public static class Channel extends BaseBean {

        @c_2("title")
        public String title;

        @c_2("channel_id")
        public String channelId;

        public Channel() { }

        public Channel(String title, String channelId) {
            this.title = title;
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getTitle() {
            return title;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * One ad source, with its pixel-free width and height ints, an sdkPlaceId string and its
     * OperationData entries. Every int field reads 0 until set, priority included, so unset
     * sources sort together at 0.
     */
    public static class AdSource extends BaseBean implements Comparable<AdSource> {

        @c_2("priority")
        public int priority;

        @c_2("ad_source")
        public String adSource;

        @c_2("sdk_place_id")
        public String sdkPlaceId;

        @c_2("sdk_d_place_id")
        public DefaultPlaceId sdkDefaultPlaceId;

        @c_2("height")
        public int height;

        @c_2("width")
        public int width;

        @c_2("operation_list")
        public List<OperationData> operationData;

        /**
         * Sorts ascending by priority. For example, priority 3 against 5 gives 3 - 5 = -2, so the
         * 3 comes first. A null argument returns 1, ranking this source after null.
         */
        @Override
        public int compareTo(AdSource o) {
            if (o == null) {
                return 1;
            }
            return priority - o.getPriority();
        }

        public String getAdSource() {
            return adSource;
        }

        public int getHeight() {
            return height;
        }

        public List<OperationData> getOperationData() {
            return operationData;
        }

        public int getPriority() {
            return priority;
        }

        public DefaultPlaceId getSdkDefaultPlaceId() {
            return null;
        }

        public String getSdkPlaceId() {
            return sdkPlaceId;
        }

        public int getWidth() {
            return width;
        }

        public void setAdSource(String adSource) {
            this.adSource = adSource;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOperationData(List<OperationData> operationData) {
            this.operationData = operationData;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setSdkDefaultPlaceId(DefaultPlaceId sdkDefaultPlaceId) {
            this.sdkDefaultPlaceId = sdkDefaultPlaceId;
        }

        public void setSdkPlaceId(String sdkPlaceId) {
            this.sdkPlaceId = sdkPlaceId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

    }

    /**
     * A flat set of strings for one operation entry: a type, an image, a deeplink and url target,
     * and the title, description and button text. Every field reads null until set.
     */
    public static class OperationData extends BaseBean {

        @c_2("type")
        public String type;

        @c_2("deeplink")
        public String deeplink;

        @c_2("img_url")
        public String imgUrl;

        @c_2("url")
        public String url;

        @c_2("title")
        public String title;

        @c_2("desc")
        public String desc;

        @c_2("button_text")
        public String buttonTxt;

        public String getButtonTxt() {
            return buttonTxt;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getDesc() {
            return desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setButtonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Declares no fields or methods, so an instance carries no data of its own.
     */
    public static class DefaultPlaceId {
    }
}
