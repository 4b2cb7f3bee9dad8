package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * Answer to a user-info update: the updated user and the session token.
 */
public class UpdateUserBean extends BaseBean {
    /**
     * Filled by Gson from the JSON names; a key the server omits leaves the field null.
     */
    @SerializedName("user")
    public UserBean user;
    @SerializedName("token")
    public String token;

    public UserBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
