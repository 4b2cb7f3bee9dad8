/*
 * Shows a big-picture operation ad. The constructor inflates the layout and wires the close image
 * to the inherited closeListener. bindData loads the image with rounded corners and sends taps on
 * the root layout to the shared OperationClickHandler. Data arrives through the base class's
 * setOperationData.
 */
package com.dorromex.ad.core.newstemplate.operationview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalladex.adshell.http.AdBean;
import com.dorromex.ad.R;

import app.shared.base.utils.BitmapUtil;
import app.shell.ad.operation.handler.OperationClickHandler;

/**
 * 运营广告-大图模板
 */
public class OperationBigPicView extends BaseOperationView {

    public RelativeLayout rootLayout;
    public ImageView imageView;
    public ImageView closeButton;

    public OperationBigPicView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OperationBigPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void bindData(AdBean.OperationData data) {
        // A null item leaves the previous image and click handler in place.
        if (data == null) {
            return;
        }
        // The listener captures this data item, so a later bindData call replaces it with one
        // bound to the new item.
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 自定义广告点击处理
                OperationClickHandler.getInstance().handleClick(data);
            }
        });
        BitmapUtil.loadRoundRectBitmap(imageView, data.getImgUrl());
    }

    /**
     * Runs from both constructors before any data is bound, so rootLayout and imageView exist by
     * the time bindData uses them.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.ad_view_custom_template_big_pic, this);
        rootLayout = rootView.findViewById(R.id.root_view);
        imageView = rootView.findViewById(R.id.img_custom_template_ad);
        closeButton = rootView.findViewById(R.id.img_close);
        // closeListener is the base-class field and is read at tap time, so it may be set after
        // construction.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }


}
