// Stand-in for the novel SDK's image loader component (obfuscated ck): loads nothing by itself.
package com.bytedance.novel.proguard;

import android.widget.ImageView;

public class ck {
    public void a(String url, ImageView view) {
    }
}
