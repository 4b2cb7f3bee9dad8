/*
 * Gson fills UserBean from the server's user object; its getters return the fields unchanged.
 */
package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * The signed-in user as the server returns it; isVip is 1 for a VIP.
 */
public class UserBean extends BaseBean {
    @SerializedName("uid")
    public String uid;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("mobile")
    public String mobile;
    /**
     * An int, not a boolean: a response without is_vip leaves the field at 0.
     */
    @SerializedName("is_vip")
    public int isVip;

    public String getUid() {
        return uid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsVip() {
        return isVip;
    }
}
