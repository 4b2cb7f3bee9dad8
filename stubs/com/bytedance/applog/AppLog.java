// Stand-in for the ByteDance AppLog analytics SDK: init is accepted and nothing is reported.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }
}
