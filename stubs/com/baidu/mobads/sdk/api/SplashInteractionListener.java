// Stand-in for the Baidu ad SDK (mobads): splash ad callbacks.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdSkip();

    void onLpClosed();

    void onAdExposed();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
