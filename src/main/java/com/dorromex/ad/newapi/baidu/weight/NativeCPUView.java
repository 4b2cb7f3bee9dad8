/*
 * A compound row view that inflates its own layout and keeps references to every child view. Its
 * plain string fields are filled by the adapter before display. bindView shows or hides one child
 * depending on whether its text is empty, and either sets that text on a text view or loads it as
 * an image URL. formatRelativeTime turns a publish timestamp into a short relative-age label.
 * Callers set the string fields and then pass them into bindView, so the fields must be filled
 * before the bind calls.
 */
package com.dorromex.ad.newapi.baidu.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.common.ad.R;
import lib.media.image.util.loader.ImageLoader;

import com.androidquery.AQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeCPUView extends RelativeLayout {

    public View rootView;
    public TextView titleView;
    public ImageView leftImage;
    public ImageView midImage;
    public ImageView rightImage;
    public ImageView bigPicImage;
    public ImageView videoPlayImage;
    public View bottomContainer;
    public TextView bottomFirstText;
    public ImageView bottomAdLogo;
    public TextView bottomSecondText;
    public ImageView dislikeIcon;

    public View appDownloadContainer;
    public TextView appNameText;
    public TextView appVersionText;
    public TextView privacyLinkText;
    public TextView permissionLinkText;
    public TextView appPublisherText;

    /**
     * These are filled per item by the adapter and reused across binds, so any field the adapter
     * does not set keeps the previous item's value.
     */
    public  String type;
    public  String title;
    public  String imageUrl1;
    public  String imageUrl2;
    public  String imageUrl3;
    public  String author;
    public  String sourceText;



    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Children are inflated and looked up in the constructor, so the public view fields are
        // set as soon as the view exists, provided the layout contains each id.
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attach set to true, inflate returns the parent passed in, so rootView is this view
        // itself.
        rootView = inflater.inflate(R.layout.native_cpu_view, this, true);
        titleView = rootView.findViewById(R.id.top_text_view);
        leftImage = rootView.findViewById(R.id.image_left);
        midImage = rootView.findViewById(R.id.image_mid);
        rightImage = rootView.findViewById(R.id.image_right);
        bigPicImage = rootView.findViewById(R.id.image_big_pic);
        videoPlayImage = rootView.findViewById(R.id.video_play);
        bottomContainer = rootView.findViewById(R.id.bottom_container);
        bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
        bottomAdLogo = rootView.findViewById(R.id.bottom_container_adlogo);
        bottomSecondText = rootView.findViewById(R.id.bottom_second_text);
        dislikeIcon = rootView.findViewById(R.id.dislike_icon);
        appDownloadContainer = rootView.findViewById(R.id.app_download_container);
        appNameText = rootView.findViewById(R.id.app_name);
        appVersionText = rootView.findViewById(R.id.app_version);
        privacyLinkText = rootView.findViewById(R.id.privacy_link);
        permissionLinkText = rootView.findViewById(R.id.permission_link);
        appPublisherText = rootView.findViewById(R.id.app_publisher);
    }

    /**
     * Type 1 treats the view as text and sets the text only when it is a TextView. Type 2 casts
     * the view to ImageView and loads the URL. Any other type just makes the view visible. An
     * empty or null string hides the view instead.
     */
    public final void bindView(View view, AQuery aq, String text, int type) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            if (type == 1) {
                aq.b = view;
                if (view instanceof TextView) {
                    ((TextView) view).setText(text);
                }
            } else if (type == 2) {
                ImageLoader.loadImage((ImageView) view, text);
            }
        }
    }

    /**
     * Parses a minute-precision timestamp in the yyyy-MM-dd HH:mm pattern and buckets its age with
     * integer division: under 60 seconds, then minutes, hours, days, 30-day months and 365-day
     * years. For example, a post 5400 seconds old falls in the hour bucket and gives 1 hour ago.
     * Future timestamps, unparsable strings and null input all return the input unchanged; the
     * last two reach that result through the catch.
     */
    public final String formatRelativeTime(final String publishTimeString) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            String publishTimeStr = publishTimeString;

            Date publishTime = simpleDateFormat.parse(publishTimeStr);
            if(publishTime == null) {
                return publishTimeStr;
            }
            // 获取当前时间
            long currentTime = System.currentTimeMillis();
            long publishTimeMillis = publishTime.getTime();

            // 计算时间差
            long timeDiffInSeconds = (currentTime - publishTimeMillis) / 1000;
            if(currentTime >= publishTimeMillis) {
                if(timeDiffInSeconds < 60) {
                    return "刚刚";
                }else if(timeDiffInSeconds < 3600) {
                    return (int)(timeDiffInSeconds / 60) + "分钟前";
                }else if(timeDiffInSeconds < 24*3600) {
                    return (int)(timeDiffInSeconds / 3600) + "小时前";
                }else if(timeDiffInSeconds < 30*24*3600) {
                    return (int)(timeDiffInSeconds / (24*3600)) + "天前";
                }else if(timeDiffInSeconds < 365*24*3600) {
                    return (int)(timeDiffInSeconds / (30*24*3600)) + "月前";
                }else {
                    return (int)(timeDiffInSeconds / (365*24*3600)) + "年前";
                }
            }else {
                return publishTimeStr;
            }
        }catch (Throwable ignore) {}
        return publishTimeString;
    }
}
