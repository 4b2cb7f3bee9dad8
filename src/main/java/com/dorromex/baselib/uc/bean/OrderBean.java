package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * Answer to creating a payment order: its number and the string the payment SDK is given.
 */
public class OrderBean extends BaseBean {
    @SerializedName("order_no")
    public String orderNo;
    /**
     * Handed unchanged to PayTask.payV2 by VipActivity.payOrder.
     */
    @SerializedName("pay_info")
    public String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
