package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * Answer to an SMS or password login and to an account deletion: the user and the session token.
 */
public class LoginSmsBean extends BaseBean {
    /**
     * Filled by Gson from the JSON names; a key the server omits leaves the field null.
     */
    @SerializedName("user")
    public UserBean userBean;
    @SerializedName("token")
    public String token;

    public UserBean getUserBean() {
        return userBean;
    }

    public String getToken() {
        return token;
    }
}
