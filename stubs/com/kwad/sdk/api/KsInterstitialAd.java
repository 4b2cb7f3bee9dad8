// Stand-in for the Kuaishou ad SDK: a loaded interstitial ad (the stand-in never produces one).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onPageDismiss();
    }
}
