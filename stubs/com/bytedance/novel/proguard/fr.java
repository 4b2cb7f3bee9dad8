// Stand-in for the novel SDK's pangolin logger (obfuscated fr): writes to android.util.Log.
package com.bytedance.novel.proguard;

import android.util.Log;

public class fr extends bt {
    @Override
    public void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void b(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    @Override
    public void c(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
