// Stand-in for the Baidu ad SDK (mobads): a loaded native ad (the stand-in never produces one).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getImageUrl();

    String getIconUrl();

    void handleClick(View view);

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void setAdDislikeListener(AdDislikeListener listener);

    interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }
}
