// Stand-in for the novel SDK's statistics component (obfuscated dd).
package com.bytedance.novel.proguard;

import android.content.Context;

import org.json.JSONObject;

public abstract class dd {
    public abstract void a(Context context);

    public abstract void a(String event, JSONObject params, JSONObject extra);
}
