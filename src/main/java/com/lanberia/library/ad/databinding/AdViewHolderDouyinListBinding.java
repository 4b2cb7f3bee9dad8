/*
 * Binds the ad_view_holder_douyin_list layout: a CardView root with a cover image and five text
 * views for title, price, price unit, coupon price and sales. inflate builds the view tree and
 * passes it to bind. bind resolves each child by ID in turn and either returns a complete binding
 * or throws for the first absent one.
 */
package com.lanberia.library.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.library.ad.R;

/**
 * 抖音列表
 */
public final class AdViewHolderDouyinListBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvTitle;

    public AdViewHolderDouyinListBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
                                         @NonNull TextView tvCouponPrice, @NonNull TextView tvPrice,
                                         @NonNull TextView tvPriceUnit, @NonNull TextView tvSales,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvCouponPrice = tvCouponPrice;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvSales = tvSales;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewHolderDouyinListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate with attach set to false, so the return value is the CardView itself while
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.ad_view_holder_douyin_list, parent, false);
        if (attachToParent) {
            // When attaching is requested, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewHolderDouyinListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from img_cover to tv_title, and id holds the ID just searched. For example,
        // a layout without tv_sales passes four lookups and breaks at the fifth, leaving id on
        // tv_sales.
        missingId: {
            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = rootView.findViewById(id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView tvSales = rootView.findViewById(id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all six children are found; the cast demands a CardView root and
            // otherwise throws ClassCastException.
            return new AdViewHolderDouyinListBinding((CardView) rootView, imgCover, tvCouponPrice,
                    tvPrice, tvPriceUnit, tvSales, tvTitle);
        }
        // The numeric ID becomes its full resource name, so the NullPointerException says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
