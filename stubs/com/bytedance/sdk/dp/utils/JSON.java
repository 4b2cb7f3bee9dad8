// Stand-in for the ByteDance DP content SDK: null-tolerant org.json helpers.
package com.bytedance.sdk.dp.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSON {
    private JSON() {
    }

    public static JSONObject build(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getInt(JSONObject object, String key) {
        return object == null ? 0 : object.optInt(key);
    }

    public static long getLong(JSONObject object, String key) {
        return object == null ? 0L : object.optLong(key);
    }

    public static boolean getBoolean(JSONObject object, String key) {
        return object != null && object.optBoolean(key);
    }

    public static String getString(JSONObject object, String key) {
        return object == null ? null : object.optString(key, null);
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        return object == null ? null : object.optJSONArray(key);
    }
}
