package com.dorromex.baselib.uc.bean;

import com.dorromex.baselib.base.bean.BaseBean;

/**
 * Answer to creating a payment order.
 */
public class OrderBean extends BaseBean {
}
