/*
 * Shows a floating ad card built from a Baidu native response. Construction inflates the layout
 * into the view itself and wires the close button. setAdData then fills the title and image and
 * sends taps back to the response. Close taps go to whichever OnCloseClickListener is set when the
 * tap happens, so the listener may be set before or after the data.
 */
package com.dorromex.ad.core.floatad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.dorromex.ad.R;

import app.shared.base.utils.BitmapUtil;

public class BaiduFloatAdView extends FrameLayout {

    public View rootView;
    public ImageView adImageView;
    public ImageView closeButton;
    public TextView titleView;
    public OnCloseClickListener closeListener;

    public BaiduFloatAdView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaiduFloatAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaiduFloatAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With a non-null root, inflate attaches the layout to that root and returns it, so rootView
     * is this view itself. A null context leaves every view field null.
     */
    public final void initView(Context context) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.ad_view_float_ad, this);
        closeButton = rootView.findViewById(R.id.img_float_ad_close);
        titleView = rootView.findViewById(R.id.tv_float_title);
        adImageView = rootView.findViewById(R.id.img_float_ad);
        // The listener is read at tap time, not when it is wired, so a later
        // setOnCloseClickListener still takes effect. With no listener set, the tap does nothing.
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
     * A null response leaves the card as it was. Calling again replaces the title, the image and
     * the click handler.
     */
    public void setAdData(final NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            return;
        }
        titleView.setText(nativeResponse.getTitle());
        BitmapUtil.loadRoundRectBitmap(adImageView, nativeResponse.getImageUrl());
        // Because rootView is this view, a tap anywhere except the close button goes to the SDK's
        // handleClick with this view as the clicked view. The close button consumes its own
        // clicks.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeResponse.handleClick(BaiduFloatAdView.this);
            }
        });
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
    }

    public interface OnCloseClickListener {
        void onClose(View v);
    }
}
