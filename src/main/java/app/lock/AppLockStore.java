/*
 * Keeps the app-lock gesture and number passwords in fields backed by preferences. It also keeps
 * the time the app was last left. An empty string means a password is not set. Each getter and
 * has-check reloads from preferences while its field is empty, so values saved in earlier runs are
 * found without a separate load step. isLeaveAppTimeout compares the current time with the stamp
 * written by saveLeaveAppTime.
 */
package app.lock;

import android.text.TextUtils;

import app.prefs.SpUtils;

public class AppLockStore {

    public static AppLockStore instance;
    public String gesturePassword;
    public String numberPassword;

    public static AppLockStore getInstance() {
        if (instance == null) {
            synchronized (AppLockStore.class) {
                if (instance == null) {
                    instance = new AppLockStore();
                }
            }
        }
        return instance;
    }


    /**
     * Fields become empty rather than null, so later getters fall back to preferences; those no
     * longer hold the keys and give the empty default.
     */
    public void clear() {
        gesturePassword = "";
        numberPassword = "";
        SpUtils.remove("sp_key_gesture_password");
        SpUtils.remove("sp_key_number_password");
    }

    /**
     * An empty field counts as not loaded, so a stored empty password is read from preferences
     * again on every call.
     */
    public String getNumberPassword() {
        if (TextUtils.isEmpty(numberPassword)) {
            numberPassword = SpUtils.getStringDefault("sp_key_number_password", "");
        }
        return numberPassword;
    }

    public String getGesturePassword() {
        if (TextUtils.isEmpty(gesturePassword)) {
            gesturePassword = SpUtils.getStringDefault("sp_key_gesture_password", "");
        }
        return gesturePassword;
    }

    /**
     * Reloads first, so the check is correct even when no getter has run yet.
     */
    public boolean hasGesturePassword() {
        if (TextUtils.isEmpty(gesturePassword)) {
            gesturePassword = SpUtils.getStringDefault("sp_key_gesture_password", "");
        }
        return !TextUtils.isEmpty(gesturePassword);
    }

    /**
     * A timeout means more than 30 minutes (1,800,000 ms) since saveLeaveAppTime. Exactly 30
     * minutes is not a timeout. With no saved time, the default of 0 makes this true.
     */
    public boolean isLeaveAppTimeout() {
        long currentTime = System.currentTimeMillis();
        long leaveTime = SpUtils.getLongDefault("sp_key_leave_app_time", 0L);
        long internalTime = currentTime - leaveTime;
        return internalTime > 30 * 60 * 1000;
    }

    public boolean hasNumberPassword() {
        if (TextUtils.isEmpty(numberPassword)) {
            numberPassword = SpUtils.getStringDefault("sp_key_number_password", "");
        }
        return !TextUtils.isEmpty(numberPassword);
    }


    /**
     * Null is ignored. An empty string is stored but still counts as no password in
     * hasGesturePassword.
     */
    public void setGesturePassword(String gesturePassword){
        if(gesturePassword != null){
            this.gesturePassword = gesturePassword;
            SpUtils.putString("sp_key_gesture_password", this.gesturePassword);
        }
    }


    /**
     * Stores the moment the app was left, which isLeaveAppTimeout reads.
     */
    public void saveLeaveAppTime() {
        SpUtils.putLong("sp_key_leave_app_time", System.currentTimeMillis());
    }

    public void setNumberPassword(String numberPassword){
        if(numberPassword != null){
            this.numberPassword = numberPassword;
            SpUtils.putString("sp_key_number_password", this.numberPassword);
        }
    }
}
