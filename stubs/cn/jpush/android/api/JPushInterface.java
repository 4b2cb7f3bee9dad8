// Stand-in for the JPush client SDK: there is no push service here, so init does nothing, no
// registration id is ever issued and opened notifications are reported to no one.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Starts no push service here, unlike the real init.
     */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
