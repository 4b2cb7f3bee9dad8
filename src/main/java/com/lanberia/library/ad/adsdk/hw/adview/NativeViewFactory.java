package com.lanberia.library.ad.adsdk.hw.adview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.lanberia.library.ad.R;

/**
 * Tools for NativeView.
 */
public class NativeViewFactory {
    public static final String TAG = "NativeViewFactory";

    /**
     * All three button states get the same white text and rounded background, so the button looks
     * the same while its state changes.
     */
    public static class MyAppDownloadStyle extends AppDownloadButtonStyle {
        public MyAppDownloadStyle(Context ct) {
            super(ct);
            normalStyle.setTextColor(ct.getResources().getColor(R.color.white));
            normalStyle.setBackground(ct.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
            processingStyle.setTextColor(ct.getResources().getColor(R.color.white));
            processingStyle.setBackground(ct.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
            installingStyle.setTextColor(ct.getResources().getColor(R.color.white));
            installingStyle.setBackground(ct.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
        }
    }

    /**
     * Create a view for showing an ad with call to action.
     */
    public static View createMediumView(NativeAd nativeAd, ViewGroup parentView, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        // The layout is inflated without a parent, so nothing is attached here. parentView
        // supplies only the context, and the caller must add the returned view itself.
        View adView = layoutInflater.inflate(R.layout.native_common_medium_template, null);
        // The cast requires the template to hold a NativeView under this id. A different view type
        // here throws ClassCastException.
        NativeView nativeView = (NativeView) adView.findViewById(R.id.native_medium_view);
        ImageView closeBt = adView.findViewById(R.id.img_close);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        // The close button only forwards clicks to the caller's listener. Removing the ad view is
        // left to that listener.
        closeBt.setOnClickListener(onClickListener);

        nativeView.setTitleView(adView.findViewById(R.id.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.ad_source));

        nativeView.setCallToActionView(callToActionView);
        // Set the text content of an ad asset.
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        // Call the getMediaContent method to obtain MediaContent and parse the video asset.
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // The text is set only for a non-null source. Otherwise the view keeps its layout text,
        // and the next line hides it.
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE is used instead of GONE so the source view keeps its space and the layout does
        // not shift when the source is null.
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        // Obtain a video controller and set a listener to monitor video status changes, such as when the video starts or ends.
        VideoOperator videoOperator = nativeAd.getVideoOperator();
        // The lifecycle listener is attached only when the ad actually has video. Its callbacks
        // only log.
        if (videoOperator != null && videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "NativeAd video play end.");
                }

                @Override
                public void onVideoPlay() {
                    Log.i(TAG, "NativeAd video playing.");
                }

                @Override
                public void onVideoStart() {
                    Log.i(TAG, "NativeAd video play start.");
                }
            });
        }

        // Register the native ad object with the native ad view and render the ad.
        nativeView.setNativeAd(nativeAd);
        // The method returns the NativeView found inside the inflated layout, not the layout root.
        return nativeView;

    }

    /**
     * Create a view for showing an ad with an app download button.
     */
    public static View createAppDownloadView(NativeAd nativeAd, ViewGroup parentView, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        // This template must contain an AppDownloadButton inside the NativeView, because the
        // button is looked up from nativeView rather than adView.
        View adView = layoutInflater.inflate(R.layout.native_ad_with_app_download_btn_template, null);
        NativeView nativeView = (NativeView) adView.findViewById(R.id.native_app_download_button_view);
        ImageView closeBt = adView.findViewById(R.id.img_close);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        closeBt.setOnClickListener(onClickListener);
        nativeView.setTitleView(adView.findViewById(R.id.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(callToActionView);
        // Set the text content of an ad asset.
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        // Call the getMediaContent method to obtain MediaContent and parse the video asset.
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        // Call-to-action visibility is decided only by the button registration below. On failure
        // the view is shown even when getCallToAction() is null, and then it keeps its layout
        // text.
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }

        // Register the native ad object with the native ad view.
        nativeView.setNativeAd(nativeAd);

        // Find the app download button in the layout.
        AppDownloadButton downloadButton = (AppDownloadButton) nativeView.findViewById(R.id.app_download_btn);

        // Style the app download button.
        AppDownloadButtonStyle downloadButtonStyle = new MyAppDownloadStyle(parentView.getContext());

        // The style is applied before the button is registered, so the look holds whichever branch
        // below runs.
        downloadButton.setAppDownloadButtonStyle(downloadButtonStyle);

        // Register the app download button with the native ad view.
        if(nativeView.register(downloadButton)){
            // If the result code is success
            // The button is visible
            downloadButton.setVisibility(View.VISIBLE);
            // Refresh the current download status of the app.
            downloadButton.refreshAppStatus();
            // Hide the call-to-action view.
            nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            // If failed
            // The button is hidden
            downloadButton.setVisibility(View.GONE);
            // The call-to-action view is shown instead.
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        return nativeView;
    }

    /**
     * Create a view for showing an ad with a small image.
     */
    public static View createSmallImageView(NativeAd nativeAd, ViewGroup parentView, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        View adView = layoutInflater.inflate(R.layout.native_small_image_template, null);
        NativeView nativeView = (NativeView) adView.findViewById(R.id.native_small_view);
        ImageView closeBt = adView.findViewById(R.id.img_close);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        closeBt.setOnClickListener(onClickListener);
        nativeView.setTitleView(adView.findViewById(R.id.ad_title));
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(adView.findViewById(R.id.ad_source));

        nativeView.setCallToActionView(callToActionView);
        // Set the text content of an ad asset.
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        // Set the media content obtained from getMediaContent.
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }
        // Same rule as the source view: a null call-to-action is hidden but still keeps its space.
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        // Register the native ad object with the native ad view and render the ad.
        nativeView.setNativeAd(nativeAd);

        return nativeView;
    }

    /**
     * Create a view for showing an ad with only an image.
     */
    public static View createImageOnlyView(NativeAd nativeAd, ViewGroup parentView, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        View adView = layoutInflater.inflate(R.layout.native_image_only_template, null);
        NativeView nativeView = (NativeView) adView.findViewById(R.id.native_image_only_view);
        ImageView closeBt = adView.findViewById(R.id.img_close);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        closeBt.setOnClickListener(onClickListener);

        // Only the media and call-to-action views are bound here. This template has no title or ad
        // source view.
        nativeView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        nativeView.setCallToActionView(callToActionView);
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        // Register the native ad object with the native ad view and render the ad.
        nativeView.setNativeAd(nativeAd);

        return nativeView;
    }

    /**
     * Create a view for showing an ad with three images.
     */
    public static View createThreeImagesView(NativeAd nativeAd, ViewGroup parentView, View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentView.getContext());
        View adView = layoutInflater.inflate(R.layout.native_three_images_template, null);
        NativeView nativeView = (NativeView) adView.findViewById(R.id.native_three_images);
        ImageView closeBt = adView.findViewById(R.id.img_close);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);

        closeBt.setOnClickListener(onClickListener);

        // No MediaView is bound in this template. The picture content comes from the three
        // ImageViews filled from getImages().
        nativeView.setTitleView(adView.findViewById(R.id.ad_title));
        nativeView.setAdSourceView(adView.findViewById(R.id.ad_source));

        nativeView.setCallToActionView(callToActionView);
        // These views are filled only by the size check below. Otherwise they show whatever the
        // layout defines.
        ImageView img_view_1 = (ImageView) adView.findViewById(R.id.image_view_1);
        ImageView img_view_2 = (ImageView) adView.findViewById(R.id.image_view_2);
        ImageView img_view_3 = (ImageView) adView.findViewById(R.id.image_view_3);
        // Set the text content of an ad asset.
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // Set the three images when at least three are available.
        if (nativeAd.getImages() != null) {
            // The images are applied only when at least three exist. With two, none of the views
            // is set and all keep their layout drawables. Any images after the third are ignored.
            if (nativeAd.getImages().size() >= 3) {
                img_view_1.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
                img_view_2.setImageDrawable(nativeAd.getImages().get(1).getDrawable());
                img_view_3.setImageDrawable(nativeAd.getImages().get(2).getDrawable());
            }
        }

        // Register the native ad object with the native ad view and render the ad.
        nativeView.setNativeAd(nativeAd);

        return nativeView;
    }
}
