package h.w.a.l.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.search.SearchPageActivity;

/**
 * A tap on the search notification: the browser comes up with its search page over it, the
 * notification's hot word in the input.
 */
public class SearchNotificationReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.fennovel.xsbrowser_action_open_browser_app_notification";
    public static final String EXTRA_HOT_WORD = "extra_hot_word";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        String word = intent.getStringExtra(EXTRA_HOT_WORD);
        // NEW_TASK is required because the start comes from a receiver context, not an activity.
        Intent main = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activities are stacked so the search page is on top with MainActivity beneath it,
        // and back from search returns to the browser. The word may be null.
        context.startActivities(new Intent[]{main, SearchPageActivity.newIntent(context, word, "")});
    }
}
