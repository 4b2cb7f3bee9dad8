// Stand-in for the Huawei ads SDK (HMS Ads Kit): one image of a native ad.
package com.huawei.hms.ads;

import android.graphics.drawable.Drawable;

public interface Image {
    Drawable getDrawable();
}
