/*
 * Static wrapper over the default MMKV instance. Readers catch exceptions and fall back to 0,
 * false or null. Writers ignore a null key but let MMKV errors through, and a one-time path
 * imports a legacy SharedPreferences file. initMmkv must run before any other call, which
 * BaseApp.initStorage does in onCreate.
 */
package app.storage;

import android.app.Application;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import app.prefs.SpUtils;

public class KvStore {

    /**
     * On exception this returns false, not the given fallback; likewise the other readers that
     * take a default return 0.
     */
    public static boolean getBoolean(String key, boolean fallback) {
        try {
            return MMKV.defaultMMKV().decodeBool(key, fallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getInt(String key) {
        try {
            return MMKV.defaultMMKV().decodeInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getIntWithDefault(String key, int fallback) {
        try {
            return MMKV.defaultMMKV().decodeInt(key, fallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getLong(String key) {
        try {
            return MMKV.defaultMMKV().decodeLong(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getLongWithDefault(String key, long fallback) {
        try {
            return MMKV.defaultMMKV().decodeLong(key, fallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null both for a missing key and on exception.
     */
    public static String getString(String key) {
        try {
            return MMKV.defaultMMKV().decodeString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putInt(String key, int value) {
        if (key == null) {
            return;
        }
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putLong(String key, long value) {
        if (key == null) {
            return;
        }
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putString(String key, String value) {
        if (key == null) {
            return;
        }
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        if (key == null) {
            return;
        }
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void importLegacySp() {
        importFromSharedPreferences2(SpUtils.getPrefs("yun_yuan_base_lib_sp"));
    }

    /**
     * Copies every entry into MMKV, then clears the source asynchronously with apply, so a second
     * import finds nothing to copy.
     */
    public static void importFromSharedPreferences2(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return;
        }
        MMKV.defaultMMKV().importFromSharedPreferences(sharedPreferences);
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Writing false makes needsSpMigration return false on later launches.
     */
    public static void markSpMigrated() {
        putBoolean("kv_key_from_sp", false);
    }

    public static void initMmkv(Application application) {
        MMKV.initialize(application);
    }

    public static boolean needsSpMigration() {
        // Defaults to true, so a store without the key, as on a fresh install, reports that
        // migration is needed.
        return getBoolean("kv_key_from_sp", true);
    }

    public static void remove(String key) {
        try {
            MMKV.defaultMMKV().remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
