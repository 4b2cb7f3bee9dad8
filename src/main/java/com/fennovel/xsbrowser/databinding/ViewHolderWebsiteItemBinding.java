/*
 * Binds the six views of one site row layout to final fields, resolved a single time. inflate
 * delegates to bind after inflating, and bind accepts any root built from this layout. The icon is
 * looked up first, then the third, second, first and fourth text views, and the first one absent
 * ends binding with an exception.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

/**
 * Binding of one site row: icon, title, description, the add button and the saved marker that
 * takes its place.
 */
public final class ViewHolderWebsiteItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Parameter order differs from lookup order, so the arguments must be matched by name and not
     * by position.
     */
    public ViewHolderWebsiteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                        @NonNull TextView thirdTextView, @NonNull TextView secondTextView,
                                        @NonNull TextView firstTextView, @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.thirdTextView = thirdTextView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static ViewHolderWebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only on request, so it keeps the parent's layout
     * params either way. A null parent with attachToParent true throws in addView.
     */
    @NonNull
    public static ViewHolderWebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_website_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderWebsiteItemBinding bind(@NonNull View rootView) {
        // Because id is set before each lookup, it still holds the failing id when control breaks
        // out.
        int id;
        // Each failed lookup breaks from this labeled block, so one throw serves all five checks.
        // If two views are missing, only the first in lookup order is reported.
        missingId:
        {
            id = R.id.icon_view;
            ImageView iconView = (ImageView) rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // Each lookup casts without checking the type, so a view of another class under that
            // id raises ClassCastException rather than the missing-view error.
            id = R.id.third_text_view;
            TextView thirdTextView = (TextView) rootView.findViewById(id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.fourth_text_view;
            TextView fourthTextView = (TextView) rootView.findViewById(id);
            if (fourthTextView == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, and the root must be a LinearLayout
            // for the cast.
            return new ViewHolderWebsiteItemBinding((LinearLayout) rootView, iconView, thirdTextView,
                    secondTextView, firstTextView, fourthTextView);
        }
        // getResourceName gives "package:id/name" for the id, which the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
