// Stand-in for the novel SDK's disk storage: objects kept as JSON in one SharedPreferences file of
// the installed docker's context (in memory until a docker is installed).
package com.bytedance.novel.data.storage.v2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

import novel.component.ReaderDocker;

public final class DiskStorage {
    private static final DiskStorage INSTANCE = new DiskStorage();

    private final Gson gson = new Gson();
    private final HashMap<String, String> memory = new HashMap<>();

    private DiskStorage() {
    }

    public static DiskStorage getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T get(String key, Class<T> cls) {
        SharedPreferences prefs = prefs();
        String json = prefs != null ? prefs.getString(key, null) : memory.get(key);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public synchronized void put(String key, Object value) {
        String json = gson.toJson(value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, json).apply();
        } else {
            memory.put(key, json);
        }
    }

    private static SharedPreferences prefs() {
        ReaderDocker docker = ReaderDocker.getInstance();
        Context context = docker != null ? docker.getContext() : null;
        return context == null ? null : context.getSharedPreferences("novel_disk_storage", Context.MODE_PRIVATE);
    }
}
