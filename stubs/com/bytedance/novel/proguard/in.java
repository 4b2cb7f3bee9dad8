// Stand-in for the novel SDK's page-type URL handler (obfuscated in).
package com.bytedance.novel.proguard;

import android.content.Context;
import android.net.Uri;

public abstract class in {
    public abstract void a(Uri uri, Context context);
}
