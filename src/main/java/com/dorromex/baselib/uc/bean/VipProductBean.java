/*
 * Gson fills VipProductBean and its two nested types from the VIP page response. When VipActivity
 * creates an order it sends the id of the chosen VipProduct as product_id and the id of the chosen
 * VipPayment as payment, after checking both lists for null, since a missing key leaves a list
 * null.
 */
package com.dorromex.baselib.uc.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * The VIP page: products, payment ways, and the service and help page URLs.
 */
public class VipProductBean extends BaseBean {
    @SerializedName("product")
    public List<VipProduct> product;
    @SerializedName("payment")
    public List<VipPayment> payment;
    @SerializedName("service")
    public String service;
    @SerializedName("problem")
    public String problem;

    public List<VipProduct> getProduct() {
        return product;
    }

    public List<VipPayment> getPayment() {
        return payment;
    }

    public String getService() {
        return service;
    }

    public String getProblem() {
        return problem;
    }

    public static class VipProduct extends BaseBean {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("days_text")
        public String daysText;
        /**
         * Prices and the days text are strings shown as sent; nothing here parses or compares
         * them.
         */
        @SerializedName("present_price")
        public String presentPrice;
        @SerializedName("original_price")
        public String originalPrice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDaysText() {
            return daysText;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }

    public static class VipPayment extends BaseBean {
        @SerializedName("id")
        public String id;
        @SerializedName("img")
        public String img;
        @SerializedName("text")
        public String text;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getText() {
            return text;
        }
    }
}
