/*
 * Notification builder that makes sure its channel exists before the notification is built, and
 * whose setters skip their call below API 21. Each setter returns this so calls can be chained.
 */
package com.fennovel.xsbrowser.mid.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fennovel.xsbrowser.R;

/**
 * NotificationCompat.Builder on the app's own channel, which it creates on Android 8 and later,
 * with the calls that only apply from Android 5 on.
 */
public class NotificationBuilderCompact extends NotificationCompat.Builder {

    public static final String CHANNEL_ID = "browser_default";

    public NotificationBuilderCompact(Context context) {
        super(context, CHANNEL_ID);
        // Channels exist only from API 26 on. The lookup first keeps an existing channel
        // untouched, and a null manager skips creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /**
     * Below API 21 the icon is never set, so such notifications carry no small icon from this
     * call.
     */
    public NotificationBuilderCompact setSmallIconApi21(int icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSmallIcon(icon);
        }
        return this;
    }

    public NotificationBuilderCompact setColorApi21(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setColor(color);
        }
        return this;
    }
}
