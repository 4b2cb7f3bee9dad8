// Stand-in for the Huawei ads SDK (HMS Ads Kit): SDK init, which succeeds.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
