/*
 * Carries the fields of an update response as Gson fills them from JSON keys, with getters and
 * setters over the same public fields.
 */
package com.dorromex.baselib.common.update.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * 更新实体类
 */

public class UpdateBean extends BaseBean {
    @SerializedName("des")
    public String des;
    @SerializedName("md5")
    public String md5;
    /**
     * Int and long fields default to 0 when their key is missing from the JSON; this also holds
     * for need and interval_time.
     */
    @SerializedName("must")
    public int must;
    /**
     * The Java name differs from the JSON key down_address; renaming the field is harmless, but
     * changing the annotation breaks parsing.
     */
    @SerializedName("down_address")
    public String downloadUrl;
    @SerializedName("version")
    public String version;
    @SerializedName("need")
    public int need;
    /**
     * Declared long, so values beyond the int range parse without overflow; no unit is fixed in
     * this class.
     */
    @SerializedName("interval_time")
    public long intervalTime;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }
}
