/*
 * Holds typed references to the views of the ad_activity_douyin_cps_list layout: a root
 * LinearLayout, two images, two RecyclerViews, a SmartRefreshLayout, a status-bar view and a
 * title. Both inflate methods build the view tree and hand it to bind. bind finds every required
 * child by ID and builds the binding only when all are present; otherwise it throws, naming the
 * first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.library.ad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 抖音CPS列表界面
 */
public final class AdActivityDouyinCpsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgTopBanner;

    @NonNull
    public final ImageView imgWebBack;

    @NonNull
    public final RecyclerView recyclerGird;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvTitle;

    public AdActivityDouyinCpsListBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView imgTopBanner, @NonNull ImageView imgWebBack,
                                          @NonNull RecyclerView recyclerGird, @NonNull RecyclerView recyclerList,
                                          @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTopBanner = imgTopBanner;
        this.imgWebBack = imgWebBack;
        this.recyclerGird = recyclerGird;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdActivityDouyinCpsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdActivityDouyinCpsListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the new root itself; the parent only supplies layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.ad_activity_douyin_cps_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdActivityDouyinCpsListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out of this labeled block
        // leaves id naming the first missing view, checked in the order shown.
        missingId: {
            id = R.id.img_top_banner;
            ImageView imgTopBanner = rootView.findViewById(id);
            if (imgTopBanner == null) {
                break missingId;
            }

            id = R.id.img_web_back;
            ImageView imgWebBack = rootView.findViewById(id);
            if (imgWebBack == null) {
                break missingId;
            }

            id = R.id.recycler_gird;
            RecyclerView recyclerGird = rootView.findViewById(id);
            if (recyclerGird == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AdActivityDouyinCpsListBinding((LinearLayout) rootView, imgTopBanner,
                    imgWebBack, recyclerGird, recyclerList, refreshLayout, statusBarView, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
