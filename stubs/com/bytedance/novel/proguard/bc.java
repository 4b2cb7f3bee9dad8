// Stand-in for the novel SDK's initializer component (obfuscated bc): set up with the app context;
// answers the device id (a) and the bd_did (f).
package com.bytedance.novel.proguard;

import android.content.Context;

public abstract class bc {
    public void a(Context context) {
    }

    public abstract String a();

    public abstract String f();
}
