// Stand-in for the Huawei ads SDK (HMS Ads Kit): the image or video content of a native ad.
package com.huawei.hms.ads.nativead;

public interface MediaContent {
}
