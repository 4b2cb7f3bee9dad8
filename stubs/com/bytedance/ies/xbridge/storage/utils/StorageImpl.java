// Stand-in for ByteDance's XBridge host SDK: the key-value storage pages use through the bridge,
// kept as JSON in one SharedPreferences file (booleans, numbers, strings, lists and maps).
package com.bytedance.ies.xbridge.storage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StorageImpl {
    private static StorageImpl instance;
    private final SharedPreferences prefs;

    private StorageImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized StorageImpl get(Context context) {
        if (instance == null) {
            instance = new StorageImpl(context.getApplicationContext()
                    .getSharedPreferences("xbridge_storage", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public boolean set(String key, Object value) {
        if (key == null || value == null) {
            return false;
        }
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null) {
            return false;
        }
        return prefs.edit().putString(key, new JSONArray().put(wrapped).toString()).commit();
    }

    public Object get(String key) {
        String stored = key == null ? null : prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return unwrap(new JSONArray(stored).get(0));
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        if (key == null || !prefs.contains(key)) {
            return false;
        }
        return prefs.edit().remove(key).commit();
    }

    private static Object unwrap(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, unwrap(object.get(name)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
