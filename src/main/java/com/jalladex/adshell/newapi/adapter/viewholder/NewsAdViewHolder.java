/*
 * Shows a feed ad inside a news row. On bind it clears the container, stops if ads are disabled,
 * and otherwise either reattaches the view cached on the model or asks a new AdLoader to load one
 * into the container. A successful load stores the view back on the model, so later binds of the
 * same model reuse it instead of loading again.
 */
package com.jalladex.adshell.newapi.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jalladex.adshell.R;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;

import core.ads.sdk.AdLoader;
import core.ads.sdk.AdManager;
import core.ads.sdk.feed.AdConfig;
import core.ads.sdk.feed.AdListener;
import core.base.common.config.AdSettings;
import core.base.common.util.ScreenUtils;

public class NewsAdViewHolder extends BaseNewsViewHolder {
    public FrameLayout adContainer;
    public RelativeLayout adParent;
    public AdLoader adLoader;

    public NewsAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.frame_ad_container);
        adParent = itemView.findViewById(R.id.rel_ad_parent);
    }

    @Override
    public void bindData(IYYNewsModel model, int pos) {
        if (model != null) {
            // Cleared before the disabled check, so with ads disabled the row keeps an empty
            // container.
            adContainer.removeAllViews();
            if (AdSettings.getInstance().isAdDisabled()) {
                return;
            }
            View adView = model.getAdView();
            if (adView == null) {
                adLoader = AdManager.getInstance().createAdLoader();
                AdConfig.Builder builder = new AdConfig.Builder();
                builder.setContainer(adContainer);
                // Screen width in dp less 32; if pxToDp gives 360, the ad is requested 328 wide.
                int width = ScreenUtils.pxToDp(itemView.getContext(), ScreenUtils.getScreenWidthPx(itemView.getContext())) - 32;
                builder.setWidth(width);
                AdConfig adConfig = builder.build();
                if (adLoader != null) {
                    // The holder's context must be an Activity or this cast throws
                    // ClassCastException; the model's ad sources are passed along with the config.
                    adLoader.loadFeedAd((Activity) itemView.getContext(), adConfig, model.getAdList(), new AdListener() {
                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onAdLoaded(View view) {
                            // Caching the view on the model is what sends the next bind of this
                            // row to the reattach branch.
                            adParent.setVisibility(View.VISIBLE);
                            model.setAdView(view);
                        }

                        @Override
                        public void onAdShow() {
                            adParent.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdComplete() {

                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdDismiss() {
                        }
                    });
                }
            } else {
                // a cached ad view may still be attached to a recycled container
                ViewGroup parent = (ViewGroup) adView.getParent();
                // Android's addView throws if the child already has a parent; this clears every
                // child of that old parent, not just the ad view.
                if (parent != null) {
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                adContainer.addView(adView);
            }
        }
    }
}
