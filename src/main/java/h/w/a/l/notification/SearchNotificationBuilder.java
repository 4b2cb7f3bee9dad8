/*
 * Builds and posts a search notification whose custom view shows a randomly chosen hot word as a
 * hint. build assembles the RemoteViews and a broadcast PendingIntent that carries the same hint.
 * show hands the result to the system NotificationManager. The id passed to build is used only as
 * the PendingIntent request code, while show uses its own id as the notification id.
 */
package h.w.a.l.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.BaseApp;
import app.util.DeviceUtil;
import app.hotword.HotWordManager;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.mid.notification.NotificationBuilderCompact;

public class SearchNotificationBuilder {

    /**
     * Null notifications are ignored. Any exception from the service lookup or from notify is
     * printed and swallowed, so a failed post is silent.
     */
    public static void show(final Notification notification, int id) {
        if (notification == null) {
            return;
        }

        try {
            NotificationManager manager = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Notification build(int id) {
        // The hint may be null or empty, and createRemoteViews and createContentIntent treat those
        // two cases differently.
        final String hint = HotWordManager.getInstance().randomWord();

        RemoteViews remoteViews = createRemoteViews(hint);

        Context context = BaseApp.getInstance();
        NotificationBuilderCompact compact = new NotificationBuilderCompact(context);
        compact.setPriority(NotificationCompat.PRIORITY_MAX);

        // The expanded custom view is set only on API 16 and up; the collapsed content view below
        // is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            compact.setCustomBigContentView(remoteViews);
        }
        compact.setContent(remoteViews);
        compact.setAutoCancel(false);
        compact.setShowWhen(true);
        compact.setWhen(System.currentTimeMillis());
        compact.setSmallIcon(BaseApp.getInstance().getPlatformId());
        compact.setSmallIconApi21(BaseApp.getInstance().getPlatformId());
        compact.setColorApi21(context.getResources().getColor(R.color.notify_bg));
        compact.setOngoing(false);

        compact.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        // The request code is id, and the intent is built with FLAG_UPDATE_CURRENT, so a later
        // build with the same id replaces the extras of the existing PendingIntent and the newest
        // hint wins.
        compact.setContentIntent(createContentIntent(id, hint));
        return compact.build();
    }

    public final RemoteViews createRemoteViews(final String hint) {
        RemoteViews remoteViews = new RemoteViews(DeviceUtil.getPackageName(BaseApp.getInstance()), R.layout.search_notification_layout_720);

        // Null and empty hints both fall back to a fixed placeholder text.
        if (TextUtils.isEmpty(hint)) {
            remoteViews.setTextViewText(R.id.tv_hint, "点击搜索");
        } else {
            remoteViews.setTextViewText(R.id.tv_hint, hint);
        }
        return remoteViews;
    }

    public final PendingIntent createContentIntent(int id, String hint) {
        Intent intent = new Intent("com.fennovel.xsbrowser_action_open_browser_app_notification");
        intent.setPackage("com.fennovel.xsbrowser");
        // Only null skips the extra: an empty hint is still sent as an empty string, even though
        // the view shows the placeholder.
        if (hint != null) {
            intent.putExtra("extra_hot_word", hint);
        }
        return PendingIntent.getBroadcast(BaseApp.getInstance(), id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
