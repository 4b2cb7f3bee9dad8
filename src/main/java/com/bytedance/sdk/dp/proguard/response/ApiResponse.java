/*
 * Parses a JSON string into a status code, a description and a nested data object, which
 * subclasses read further once this constructor has run.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class ApiResponse<T> {
    public int code;
    public String desc;
    public JSONObject data;

    public ApiResponse(String json) {
        JSONObject jsonObject = JSON.build(json);
        code = JSON.getInt(jsonObject, "code");
        desc = JSON.getString(jsonObject, "desc");
        data = JSON.getJsonObject(jsonObject, "data");
    }

    /**
     * Only a code of zero counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
