/*
 * Hosts a Baidu template ad. The SDK's FeedNativeView renders the response inside a container
 * taken from the inflated layout, and a separate close image reports taps through
 * OnCloseClickListener. setAdData creates the feed view, adds it to the container, routes its
 * clicks to the response and registers it so the SDK can track exposure and clicks. The
 * interaction callbacks only write debug logs. setAdData relies on initView having found
 * adContainer during construction.
 */
package com.dorromex.ad.core.newstemplate;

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
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.dorromex.ad.R;

import app.shared.base.log.LogUtils;

public class BaiduTemplateView extends FrameLayout {

    public FrameLayout adContainer;
    public OnCloseClickListener closeListener;

    public BaiduTemplateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaiduTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A null context returns before inflating and leaves adContainer null, so later setAdData
     * calls do nothing.
     */
    public final void initView(Context context) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_template_bd, this);
        ImageView closeButton = rootView.findViewById(R.id.img_close);
        adContainer = rootView.findViewById(R.id.frame_baidu_container);
        // closeListener is read at tap time; without a listener the tap is ignored.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose(view);
                }
            }
        });
    }

    /**
     * Nothing happens if the container was never found or the response is null. Each call builds a
     * new FeedNativeView and adds it to the container.
     */
    public void setAdData(final XAdNativeResponse response) {

        if (adContainer == null || response == null) {
            return;
        }
        // 创建FeedNativeView
        FeedNativeView feedView = new FeedNativeView(getContext());
        if (feedView.getParent() != null) {
            ((ViewGroup) feedView.getParent()).removeView(feedView);
        }
        // 将广告数据填充到FeedNativeView中
        feedView.setAdData(response);
        // handleClick receives feedView itself as the clicked view, which is the same view
        // registered for interaction below.
        feedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                response.handleClick(feedView);
            }
        });
        // 将feedView添加到广告容器中
        adContainer.addView(feedView);
        // 将feedView注册给广告数据，使其能够响应点击事件等
        if (response != null) {
            // Registration happens after addView, so the SDK receives a view that already sits
            // inside the container.
            response.registerViewForInteraction(feedView, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    LogUtils.debug("Baidu TempateAd", "onADExposed");
                }

                @Override
                public void onADExposureFailed(int i) {
                    // i is the SDK's failure code and is logged as it is.
                    LogUtils.debug("Baidu TempateAd", "onADExposureFailed:" + i);
                }

                @Override
                public void onADStatusChanged() {
                    LogUtils.debug("Baidu TempateAd", "onADStatusChanged");
                }

                @Override
                public void onAdClick() {
                    LogUtils.debug("Baidu TempateAd", "onAdClick");
                }

                @Override
                public void onAdUnionClick() {
                    LogUtils.debug("Baidu TempateAd", "onAdUnionClick");
                }
            });
        }
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
    }

    public interface OnCloseClickListener {
        void onClose(View v);
    }

}
