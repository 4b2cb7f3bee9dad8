// Temporary stand-in for Umeng analytics (com.umeng.umsdk, not served here), only what
// app.statistic.StatUploader calls; the Umeng stand-in written for issue 4 replaces it.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
