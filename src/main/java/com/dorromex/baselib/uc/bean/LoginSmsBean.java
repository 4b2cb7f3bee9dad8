package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

/**
 * Answer to an SMS or password login and to an account deletion.
 */
public class LoginSmsBean extends BaseBean {
}
