/*
 * A Gson-mapped tree of ad and news configuration, built from a JSON response whose keys are given
 * by each @SerializedName. AdBean is the root: it holds an AdAppId with one app id per network
 * key, and a list of AdPlace entries. Each AdPlace has two lists of AdSource, a double_config
 * switch, an interval, and news settings; NewsConfigs nests Channel and NewsAd entries, and each
 * NewsAd carries its own AdSource list. AdSource is the leaf an ad loader works from, with size,
 * SDK place ids, OperationData items, and a priority that orders sources through compareTo. Any
 * key missing from the JSON leaves its field null, 0 or 0.0f.
 */
package com.jalladex.adshell.http;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * Root of the parsed response; both fields are plain public fields, so Gson fills them directly
 * and the getters and setters only mirror them.
 */
public class AdBean extends BaseBean {
    @SerializedName("ad_app_id")
    public AdAppId adAppId;
    /**
     * A response without "ad_place_list" leaves this null rather than empty, so callers that
     * iterate it have to check for null first.
     */
    @SerializedName("ad_place_list")
    public List<AdPlace> adPlaces;

    public AdAppId getAdAppId() {
        return adAppId;
    }

    public List<AdPlace> getAdPlaces() {
        return adPlaces;
    }

    public void setAdAppId(AdAppId adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdPlaces(List<AdPlace> adPlaces) {
        this.adPlaces = adPlaces;
    }

    /**
     * Holds one app id string per network key; each id is read as-is with no validation, and any
     * key that is absent stays null.
     */
    public static class AdAppId extends BaseBean {
        @SerializedName("baidu_app_id")
        public String bdAppId;
        @SerializedName("gdt_app_id")
        public String gdtAppId;
        /**
         * The Java name is cjsAppId while the JSON key is "csj_app_id"; getCjsAppId and
         * setCjsAppId follow the field spelling, so search by the key when tracing where the value
         * comes from.
         */
        @SerializedName("csj_app_id")
        public String cjsAppId;

        public String getBdAppId() {
            return bdAppId;
        }

        public String getCjsAppId() {
            return cjsAppId;
        }

        public String getGdtAppId() {
            return gdtAppId;
        }

        public void setBdAppId(String bdAppId) {
            this.bdAppId = bdAppId;
        }

        public void setCjsAppId(String cjsAppId) {
            this.cjsAppId = cjsAppId;
        }

        public void setGdtAppId(String gdtAppId) {
            this.gdtAppId = gdtAppId;
        }
    }

    /**
     * Describes one ad place, looked up by placeId, together with its ad source lists and
     * news-feed settings.
     */
    public static class AdPlace extends BaseBean {
        /**
         * Candidate values for newsType; since they are Strings, compare them with equals rather
         * than ==.
         */
        public static final String NEWS_TYPE_BAIDU = "baidu";
        public static final String NEWS_TYPE_DORROMEX = "dorromex";

        /**
         * 双开 类型
         */
        public static final int DOUBLE_CONFIG_CLOSE = 0;
        /**
         * These values match the ints carried by doubleConfig; when "double_config" is missing the
         * field stays 0, which equals DOUBLE_CONFIG_CLOSE.
         */
        public static final int DOUBLE_CONFIG_COLD_START = 1;
        public static final int DOUBLE_CONFIG_HOT_START = 2;
        public static final int DOUBLE_CONFIG_ALL = 3;
        @SerializedName("place_id")
        public String placeId;

        @SerializedName("type")
        public String type;

        //double_config 0全关闭不双开  1冷启动双开  2热启动双开  3全部双开
        @SerializedName("double_config")
        public int doubleConfig;
        /**
         * Kept as a float exactly as sent; when the key is absent it reads 0.0f.
         */
        @SerializedName("interval_time")
        public float intervalTime;

        /**
         * Parsed from "ad_list"; it is independent of adList2 below, and either one can be null
         * when its key is missing.
         */
        @SerializedName("ad_list")
        public List<AdSource> adList;
        /**
         * A second AdSource list under its own key "ad_list2"; nothing in this class links it to
         * adList or merges the two.
         */
        @SerializedName("ad_list2")
        public List<AdSource> adList2;

        //拉取的新闻类型  baidu  dorromex
        @SerializedName("news_type")
        public String newsType;

        /**
         * Raw tab strings from "tab_config", kept in JSON order.
         */
        @SerializedName("tab_config")
        public List<String> tabsConfig;

        /**
         * The nested "news_config" object; it is null when absent, so the channel and news-ad
         * lists must be reached through a null check.
         */
        @SerializedName("news_config")
        public NewsConfigs newsConfigs;

        public List<AdSource> getAdList() {
            return adList;
        }

        public int getDoubleConfig() {
            return doubleConfig;
        }

        public float getIntervalTime() {
            return intervalTime;
        }

        public List<AdSource> getAdList2() {
            return adList2;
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

        public List<String> getTabsConfig() {
            return tabsConfig;
        }

        public String getType() {
            return type;
        }

        public void setAdList(List<AdSource> adList) {
            this.adList = adList;
        }

        public void setAdList2(List<AdSource> adList2) {
            this.adList2 = adList2;
        }

        public void setDoubleConfig(int doubleConfig) {
            this.doubleConfig = doubleConfig;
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

        public void setTabsConfig(List<String> tabsConfig) {
            this.tabsConfig = tabsConfig;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Groups the channel list shown for news and the NewsAd rules that place ads into the feed.
     */
    public static class NewsConfigs extends BaseBean {

        /**
         * Each entry is a Channel pairing a display title with a channel id.
         */
        @SerializedName("channel_list")
        public List<Channel> channelList;

        //配置对应几号上广告
        @SerializedName("news_ad")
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
     * One placement rule: the feed index given by index receives an ad drawn from adList.
     */
    public static class NewsAd extends BaseBean {

        /**
         * This list is separate from the one on AdPlace, so each feed index can name its own
         * sources.
         */
        @SerializedName("ad_list")
        public List<AdSource> adList;

        //index 到几号上广告0 1 2  0号代表首条～
        @SerializedName("index")
        public int index;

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
     * A single ad source; Comparable lets a List of these be ordered by priority through
     * Collections.sort or List.sort.
     */
    public static class AdSource extends BaseBean implements Comparable<AdSource> {

        @SerializedName("ad_source")
        public String adSource;
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;
        @SerializedName("sdk_place_id")
        public String sdkPlaceId;
        @SerializedName("operation_list")
        public List<OperationData> operationData;
        @SerializedName("sdk_d_place_id")
        public SdkDefaultPlaceId sdkDefaultPlaceId;

        /**
         * When "priority" is missing this stays 0, so such sources compare equal to each other.
         */
        @SerializedName("priority")
        public int priority;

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

        public SdkDefaultPlaceId getSdkDefaultPlaceId() {
            return sdkDefaultPlaceId;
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

        public void setSdkDefaultPlaceId(SdkDefaultPlaceId sdkDefaultPlaceId) {
            this.sdkDefaultPlaceId = sdkDefaultPlaceId;
        }

        public void setSdkPlaceId(String sdkPlaceId) {
            this.sdkPlaceId = sdkPlaceId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Ordering follows priority ascending: a source with priority 3 compared with one of
         * priority 5 returns 3 - 5 = -2, so it sorts before it. A null argument returns 1, which
         * places this object after null.
         */
        @Override
        public int compareTo(AdSource adSource) {
            if (adSource == null) {
                return 1;
            }
            return priority - adSource.getPriority();
        }
    }

    /**
     * One operation item inside an AdSource, with image, link, text, button label, deeplink and
     * style.
     */
    public static class OperationData extends BaseBean {
        /**
         * Matches style value 1; any other value, including the 0 left when "style" is missing,
         * does not equal this constant.
         */
        public static final int STYLE_BIG_PIC = 1;

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("button_text")
        public String buttonTxt;
        /**
         * Held alongside url as a separate string; this class does not decide which of the two is
         * used.
         */
        @SerializedName("deeplink")
        public String deeplink;
        @SerializedName("type")
        public String type;

        /**
         * style : 1  代表大图
         */
        @SerializedName("style")
        public int style;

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

        public int getStyle() {
            return style;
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

        public void setStyle(int style) {
            this.style = style;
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
     * Nested in AdSource under "sdk_d_place_id", separate from sdkPlaceId, with one place id per
     * key ("gdt", "csj"); either can be null.
     */
    public static class SdkDefaultPlaceId extends BaseBean {
        @SerializedName("gdt")
        public String gdtPlaceId;
        @SerializedName("csj")
        public String csjPlaceId;

        public String getCsjPlaceId() {
            return csjPlaceId;
        }

        public String getGdtPlaceId() {
            return gdtPlaceId;
        }

        public void setCsjPlaceId(String csjPlaceId) {
            this.csjPlaceId = csjPlaceId;
        }

        public void setGdtPlaceId(String gdtPlaceId) {
            this.gdtPlaceId = gdtPlaceId;
        }
    }

    /**
     * A news channel entry, built either by Gson from "channel_list" or in code through the
     * two-argument constructor.
     */
    public static class Channel extends BaseBean {
        /**
         * Gson uses this no-argument constructor when it deserializes a Channel; without it,
         * creation would depend on Gson's fallback instantiation.
         */
        public Channel() {
        }

        /**
         * Lets code create a channel directly; it sets the same two fields that the JSON keys
         * fill.
         */
        public Channel(String title, String id) {
            this.title = title;
            channelId = id;
        }

        /**
         * title : 穿山甲
         * channel_id : csj
         */

        @SerializedName("title")
        public String title;
        @SerializedName("channel_id")
        public String channelId;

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
}
