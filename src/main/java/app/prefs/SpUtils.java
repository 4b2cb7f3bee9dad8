/*
 * Wraps SharedPreferences in getters and setters that tolerate missing input, working on either a
 * named file or a default file. getPrefs opens each file once through the BaseApp instance and
 * keeps it in a concurrent cache. Getters read through that cache; setters take an editor from it,
 * write one value and apply the change. Empty file names or keys make getters return a fixed 0,
 * false or empty value and make setters do nothing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.BaseApp;

import java.util.concurrent.ConcurrentHashMap;

public class SpUtils {

    private static final String SHARED_PREF_FILENAME = "yun_yuan_browser_sp";

    /**
     * Keyed by file name, and entries are never removed, so each file keeps the SharedPreferences
     * object first stored for it.
     */
    public static ConcurrentHashMap<String, SharedPreferences> prefsCache = new ConcurrentHashMap<>();

    public static SharedPreferences.Editor getEditor(String filename) {
        SharedPreferences prefsFile = getPrefs(filename);
        if (prefsFile == null) return null;
        return prefsFile.edit();
    }

    public static SharedPreferences getPrefs(String filename) {

        // Returns null until BaseApp has an instance; every getter and setter below turns that
        // into a fallback value or a no-op.
        if (BaseApp.getInstance() == null) return null;
        if (TextUtils.isEmpty(filename)) return null;

        if (!prefsCache.containsKey(filename)) {
            SharedPreferences SharedPref = BaseApp.getInstance().getSharedPreferences(filename,
                    Context.MODE_PRIVATE);
            prefsCache.put(filename, SharedPref);
        }

        return prefsCache.get(filename);
    }

    public static int getIntDefault(String key, int defaultValue) {
        return getIntInFile(SHARED_PREF_FILENAME, key, defaultValue);
    }

    public static int getIntInFile(String filename, String key, int defaultValue) {
        // An empty file name or key, or no prefs, returns 0 instead of defaultValue; only an
        // existing file with an absent key gives defaultValue. For example, getIntDefault("", 5)
        // returns 0.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(key)) return 0;
        SharedPreferences pref = getPrefs(filename);
        if (pref == null) return 0;
        return pref.getInt(key, defaultValue);
    }

    public static long getLongDefault(String key,  long defaultValue) {
        return getLongInFile(SHARED_PREF_FILENAME, key, defaultValue);
    }

    public static long getLongInFile(String filename, String key, long defaultValue) {
        // Uses the same fallback as getIntInFile: an empty name or key, or no prefs, gives 0, not
        // defaultValue.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(key)) return 0;
        SharedPreferences pref = getPrefs(filename);
        if (pref == null) return 0;
        return pref.getLong(key, defaultValue);
    }

    public static String getString(String key) {
        return getStringDefault(key, "");
    }

    public static String getStringDefault(String key,  String defaultValue) {
        return getStringInFile(SHARED_PREF_FILENAME, key, defaultValue);
    }

    public static String getStringInFile(String filename, String key,  String defaultValue) {
        // Unlike the numeric getters, missing prefs return defaultValue, but an empty file name or
        // key still returns an empty string.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(key)) return "";
        SharedPreferences pref = getPrefs(filename);
        if (pref == null) return defaultValue;
        return pref.getString(key, defaultValue);
    }

    public static boolean getBooleanInFile(String filename, String key, boolean defaultValue) {
        // An empty name or key, or no prefs, gives false whatever defaultValue is.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(key)) return false;
        SharedPreferences pref = getPrefs(filename);
        if (pref == null) return false;
        return pref.getBoolean(key, defaultValue);
    }


    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanInFile(SHARED_PREF_FILENAME, key, defaultValue);
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        if (editor != null) {
            // apply updates memory at once and writes to disk in the background, so a read right
            // after this sees the new value.
            editor.apply();
        }
    }

    public static void remove(String key) {
        removeInFile(SHARED_PREF_FILENAME, key);
    }

    public static void removeInFile(String filename, String key) {
        // Removal goes through the same editor path as the setters, so it is also visible at once
        // and saved to disk later.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(key)) return;
        SharedPreferences.Editor editor = getEditor(filename);
        if (editor == null) return;
        editor.remove(key);
        applyEditor(editor);
    }


    public static void putInt(String key, int value) {
        putIntInFile(SHARED_PREF_FILENAME, key, value);
    }

    public static void putLong(String key, long value) {
        putLongInFile(SHARED_PREF_FILENAME, key, value);
    }

    public static void putString(String key, String value) {
        putStringInFile(SHARED_PREF_FILENAME, key, value);
    }

    public static void putIntInFile(String filename, String key, int value) {
        // Only the key is checked here; an empty file name makes getEditor return null, which ends
        // the write.
        if (TextUtils.isEmpty(key)) return;
        SharedPreferences.Editor editor = SpUtils.getEditor(filename);
        if (editor == null) return;
        editor.putInt(key, value);
        SpUtils.applyEditor(editor);
    }

    public static void putLongInFile(String filename, String key, long value) {
        if (TextUtils.isEmpty(key)) return;
        SharedPreferences.Editor editor = SpUtils.getEditor(filename);
        if (editor == null) return;
        editor.putLong(key, value);
        SpUtils.applyEditor(editor);
    }

    public static void putStringInFile(String filename, String key, String value) {
        // A null value is ignored rather than removing the key. Stored strings are trimmed, so
        // putString(k, " a ") later reads back "a".
        if (TextUtils.isEmpty(key) || value == null) return;
        SharedPreferences.Editor editor = SpUtils.getEditor(filename);
        if (editor == null) return;
        editor.putString(key, value.trim());
        SpUtils.applyEditor(editor);
    }

    public static void putBooleanInFile(String filename, String key, boolean value) {
        if (TextUtils.isEmpty(key)) return;
        SharedPreferences.Editor editor = SpUtils.getEditor(filename);
        if (editor == null) return;
        editor.putBoolean(key, value);
        SpUtils.applyEditor(editor);
    }

    public static void putBoolean(String key, boolean value) {
        putBooleanInFile(SHARED_PREF_FILENAME, key, value);
    }
}
