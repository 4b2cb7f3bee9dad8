/*
 * Gson maps one server record of a purchase into OrderHistoryBean.OrderItem, whose getters return
 * the fields unchanged.
 */
package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

/**
 * A page of the user's purchase records.
 */
public class OrderHistoryBean extends BaseBean {

    /**
     * Every field is a string as the server sends it, so pay time and amount are shown as given
     * and nothing here parses them; a missing key leaves null.
     */
    public static class OrderItem extends BaseBean {
        @SerializedName("name")
        public String name;
        @SerializedName("status_text")
        public String statusText;
        @SerializedName("order_no")
        public String orderNo;
        @SerializedName("pay_time")
        public String payTime;
        @SerializedName("pay_type")
        public String payType;
        @SerializedName("pay_money")
        public String payMoney;

        public String getName() {
            return name;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayMoney() {
            return payMoney;
        }
    }
}
