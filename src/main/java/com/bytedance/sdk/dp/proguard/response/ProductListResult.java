/*
 * Wraps a feed list held in the base payload, together with a message, a success flag, a total, an
 * offset and the raw JSON array.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.base.BaseResponse;
import com.bytedance.sdk.dp.proguard.model.Feed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductListResult extends BaseResponse {

    public String message;
    /**
     * Starts true, so a result counts as successful unless setSuccess(false) is called.
     */
    public boolean success = true;
    public int total;
    public int offset;
    public JSONArray rawArray;

    public String getMessage() {
        return message;
    }

    /**
     * Reports only the stored flag, with no check from the base class.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Casts the base payload to a feed list. When the payload is null, a new empty list is
     * returned but not stored, so each such call gives a fresh list.
     */
    public List<Feed> getProducts() {
        List<Feed> products = (List<Feed>) super.getData();
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    public JSONArray getRawArray() {
        return rawArray;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }

    /**
     * getProducts reads super.getData(), so this override does not recurse and never returns null.
     */
    @Override
    public Object getData() {
        return getProducts();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setRawArray(JSONArray rawArray) {
        this.rawArray = rawArray;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

}
