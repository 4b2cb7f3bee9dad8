// Stand-in for the novel SDK's cloud-config resource provider (obfuscated bv).
package com.bytedance.novel.proguard;

import android.content.Context;

public abstract class bv {
    public void a(Context context) {
    }

    public abstract br a(String key);

    public abstract ce a(cc_2 request);

    public abstract String a();
}
