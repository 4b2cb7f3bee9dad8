/*
 * Adapts one Baidu content item to the IYYNewsModel interface that the news list reads, mapping
 * its images, item type, source, title and time. The image list and the item type use the same
 * order of checks: more than two small images, then any large images, then the thumbnail. Ad
 * items, whose type is "ad", get their own codes and show a brand name as source. Most getters
 * return an empty or default value when no item is wrapped.
 */
package com.dorromex.ad.newapi.baidu.bean;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.jalladex.adshell.http.AdBean;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 类描述:百度新闻的Adapter代理Bean
 */
public class BaiDuNewsProxyBean implements IYYNewsModel {
    /**
     * May be null; every getter checks it before use.
     */
    public IBasicCPUData basicCPUData;
    public static final long TIME_SECOND_MINUTE = 60;
    public static final long TIME_SECOND_HOUR = 3600;
    public static final long TIME_SECOND_DAY = 3600 * 24;
    /**
     * A month is counted as 30 days and a year as 365 days, so the longer labels are approximate.
     */
    public static final long TIME_SECOND_MONTH = 3600 * 24 * 30;
    public static final long TIME_SECOND_YEAR = 3600 * 24 * 365;

    public BaiDuNewsProxyBean(IBasicCPUData basicCPUData) {
        this.basicCPUData = basicCPUData;
    }

    /**
     * Always null, because this bean wraps a single content item and holds no ad sources.
     */
    @Override
    public List<AdBean.AdSource> getAdList() {
        return null;
    }

    /**
     * Example: three small images and one large image return the three small ones, while two small
     * images and one large image return the large list. When neither list applies, the result is a
     * list with the thumbnail, or an empty list if there is none.
     */
    @Override
    public List<String> getYYImageUrls() {
        if (basicCPUData != null) {
            List<String> imagePaths = basicCPUData.getImageUrls();
            List<String> smallImagePaths = basicCPUData.getSmallImageUrls();
            if (smallImagePaths != null && smallImagePaths.size() > 2) {
                return smallImagePaths;
            } else if (imagePaths != null && imagePaths.size() > 0) {
                return imagePaths;
            } else {
                List<String> list = new ArrayList<>();
                String imageUrl = basicCPUData.getThumbUrl();
                if (imageUrl != null) {
                    list.add(imageUrl);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Follows the same checks as getYYImageUrls so the type matches the images returned: 1004 for
     * the small list, 1005 for the large list and 1006 for the thumbnail fallback. Ad items get
     * 2001 whatever their images, and 1005 is returned when no item is wrapped.
     */
    @Override
    public int getYYItemType() {
        if (basicCPUData != null) {
            if ("ad".equalsIgnoreCase(basicCPUData.getType())) {
                return 2001;
            } else {
                List<String> imagePaths = basicCPUData.getImageUrls();
                List<String> smallImagePaths = basicCPUData.getSmallImageUrls();
                if (smallImagePaths != null && smallImagePaths.size() > 2) {
                    return 1004;
                } else if (imagePaths != null && imagePaths.size() > 0) {
                    return 1005;
                }
                return 1006;
            }
        }
        return 1005;
    }

    /**
     * Returns 3 for ad items, matched case-insensitively, and 0 otherwise, including when the item
     * or its type is null.
     */
    @Override
    public int getYYNewsType() {
        if (basicCPUData != null) {
            String type = basicCPUData.getType();
            if (type != null && "ad".equalsIgnoreCase(type)) {
                return 3;
            }
        }
        return 0;
    }

    @Override
    public String getYYPublishTime() {
        if (basicCPUData != null) {
            return getTransformedDateString(basicCPUData.getUpdateTime());
        }
        return "";
    }

    /**
     * 将发布时间转换为相对当前时间的描述，无法解析时返回原值
     */
    private String getTransformedDateString(String originPublishTime) {
        // Starts as the raw value, so a parse failure, a null input caught below, or a time in the
        // future all return it unchanged.
        String displayPublishTime = originPublishTime;
        try {//yyyy-MM-dd HH:mm
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe; it
            // parses in the device's default time zone.
            SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date originalPublishDate = formatTime.parse(originPublishTime);
            if (originalPublishDate != null) {
                long originalMillis = originalPublishDate.getTime();
                long currentMillis = System.currentTimeMillis();
                if (currentMillis >= originalMillis) {
                    // Worked example: 90 minutes ago gives a diff of 5400, which is under a day,
                    // so 5400 / 3600 = 1 and the label is 1小时前.
                    long diff = (currentMillis - originalMillis) / 1000L;// second
                    if (diff < TIME_SECOND_MINUTE) {
                        displayPublishTime = "刚刚";
                    } else if (diff < TIME_SECOND_HOUR) {
                        int minute = (int) (diff / TIME_SECOND_MINUTE);
                        displayPublishTime = minute + "分钟前";
                    } else if (diff < TIME_SECOND_DAY) {
                        int hour = (int) (diff / TIME_SECOND_HOUR);
                        displayPublishTime = hour + "小时前";
                    } else if (diff < TIME_SECOND_MONTH) {
                        int day = (int) (diff / TIME_SECOND_DAY);
                        displayPublishTime = day + "天前";
                    } else if (diff < TIME_SECOND_YEAR) {
                        // Example: 45 days gives 3888000 seconds, which passes TIME_SECOND_MONTH
                        // (2592000), and 3888000 / 2592000 = 1, so the label is 1月前.
                        int month = (int) (diff / TIME_SECOND_MONTH);
                        displayPublishTime = month + "月前";
                    } else {
                        int year = (int) (diff / TIME_SECOND_YEAR);
                        displayPublishTime = year + "年前";
                    }
                }
            }
        } catch (Throwable e) {
        }
        return displayPublishTime;
    }

    @Override
    public String getYYSource() {
        String author = "";
        if (basicCPUData != null) {
            // Ad items show the brand name, or the fixed text 精选推荐 when it is empty; other items
            // show the author as returned, which may be null.
            if (TextUtils.equals("ad", basicCPUData.getType())) {
                author = basicCPUData.getBrandName();
                if (TextUtils.isEmpty(author)) {
                    author = "精选推荐";
                }
            } else {
                author = basicCPUData.getAuthor();
            }
        }
        return author;
    }

    @Override
    public String getYYTitle() {
        if (basicCPUData != null) {
            return basicCPUData.getTitle();
        }
        return "";
    }

    /**
     * Hands the clicked view to the wrapped item's handleClick; nothing happens when no item is
     * wrapped.
     */
    @Override
    public void handlerClick(View view) {
        if (basicCPUData != null) {
            basicCPUData.handleClick(view);
        }
    }

    /**
     * No view is stored: getAdView always returns null, and setAdView ignores its argument.
     */
    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void setAdView(View view) {
    }
}
