/*
 * Wraps a Baidu feed ad in a frame that inflates a layout holding a close icon and an inner
 * container, then renders an ad response into that container. The close icon and the ad's dislike
 * action both go to the one closeClickListener, so the host gets a single callback for either way
 * of dismissing. initView must run before showFeedAd, which does nothing while adContainer is
 * null.
 */
package com.lanberia.library.ad.adsdk.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.lanberia.library.ad.R;

import app.ad.config.AdConfigManager;

import java.util.ArrayList;

public class BaiduTemplateView extends FrameLayout {
    public FrameLayout adContainer;
    /**
     * Read when a click happens, not when the click handler is set up, so a listener assigned
     * after construction still receives close and dislike events.
     */
    public OnCloseClickListener closeClickListener;

    public BaiduTemplateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaiduTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // With a null context nothing is inflated, adContainer stays null and showFeedAd later
        // returns at once.
        if (context == null) return;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_template_bd, this);

        ImageView closeImageView = rootView.findViewById(R.id.img_close);
        adContainer = rootView.findViewById(R.id.frame_baidu_container);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick(v);
                }

            }
        });

    }

    public void showFeedAd(XAdNativeResponse adResponse, String tipText) {
        if (adContainer == null) return;
        if (adResponse == null) {
            return;
        }
        final FeedNativeView feedView = new FeedNativeView(getContext());
        if (feedView.getParent() != null) {
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }
        // The shared config decides whether the SDK shows its download confirmation dialog; false
        // suppresses that second prompt.
        boolean isDkShow = AdConfigManager.INSTANCE.isDownloadTipEnabled();

        feedView.changeViewLayoutParams(new StyleParams.Builder()
                .setShowDialogFrame(isDkShow) // 是否显示下载弹框，设置false可禁止下载二次弹窗
                .build());

        // Dislike hands the feed view, not the close icon, to the listener, so a handler can tell
        // the two paths apart by the view it receives.
        adResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
            @Override
            public void onDislikeClick() {
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick(feedView);
                }
            }
        });
        // Ad data is bound before the view is attached and registered for interaction.
        feedView.setAdData(adResponse);
        adContainer.addView(feedView);

        if (adResponse != null) {
            // Empty click-view lists are passed and every callback is empty, so clicks and
            // exposures are not reported to the host.
            adResponse.registerViewForInteraction(feedView, new ArrayList<>(), new ArrayList<>(), new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onADStatusChanged() {

                }
            });
        }
    }

    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }

    /**
     * Replaces any earlier listener; passing null silences both close paths.
     */
    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.closeClickListener = onCloseClickListener;
    }
}
