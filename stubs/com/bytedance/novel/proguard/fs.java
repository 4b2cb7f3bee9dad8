// Stand-in for the novel SDK's pangolin statistics (obfuscated fs): reports nothing.
package com.bytedance.novel.proguard;

import android.content.Context;

import org.json.JSONObject;

public class fs extends dd {
    @Override
    public void a(Context context) {
    }

    @Override
    public void a(String event, JSONObject params, JSONObject extra) {
    }
}
