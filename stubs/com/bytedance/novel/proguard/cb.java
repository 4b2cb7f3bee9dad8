// Stand-in for the novel SDK's event reporter (obfuscated cb).
package com.bytedance.novel.proguard;

import android.content.Context;

import org.json.JSONObject;

public abstract class cb {
    public void a(Context context) {
    }

    public abstract void a(String event, String data);

    public abstract void a(String event, JSONObject data);
}
