// Stand-in for the Huawei ads SDK (HMS Ads Kit): a loaded native ad (the stand-in never produces one).
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public interface NativeAd {
    String getTitle();

    String getAdSource();

    String getCallToAction();

    int getCreativeType();

    MediaContent getMediaContent();

    List<Image> getImages();

    VideoOperator getVideoOperator();

    void setDislikeAdListener(DislikeAdListener listener);

    interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    interface DislikeAdListener {
        void onAdDisliked();
    }
}
