/*
 * Binds the ad_view_holder_douyin_gird layout, a LinearLayout root holding an icon and a name.
 * inflate creates the view tree, and bind checks both children by ID, throwing with the resource
 * name of the first one missing.
 */
package com.lanberia.library.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanberia.library.ad.R;

/**
 * 抖音宫格
 */
public final class AdViewHolderDouyinGirdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvName;

    public AdViewHolderDouyinGirdBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewHolderDouyinGirdBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout params,
        // and the call returns the item root itself rather than the parent.
        View root = inflater.inflate(R.layout.ad_view_holder_douyin_gird, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewHolderDouyinGirdBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; img_icon is
        // checked before tv_name.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires the layout root to be a
            // LinearLayout.
            return new AdViewHolderDouyinGirdBinding((LinearLayout) rootView, imgIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
