/*
 * Gives typed access to the four views of the add-site screen, resolved once from its layout.
 * inflate creates the layout and passes it to bind, and bind can also wrap a root that already
 * exists. The lookups run in a fixed order, and the first view that is absent aborts binding with
 * an exception naming it.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennovel.xsbrowser.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the add-site screen: a status bar spacer, the back button, the tab strip and the
 * pager of its pages.
 */
public final class ActivityUserWebsiteCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View extraView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor only stores what bind found, and it does no null checks of its own.
     */
    public ActivityUserWebsiteCategoryBinding(@NonNull LinearLayout rootView, @NonNull View extraView,
                                              @NonNull ImageView imageView, @NonNull TabLayout tabLayout,
                                              @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.extraView = extraView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUserWebsiteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserWebsiteCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate and then calling addView keeps the parent's layout params while
        // leaving the decision to attach to the caller; a null parent with attachToParent true
        // fails in addView.
        View root = inflater.inflate(R.layout.activity_user_website_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserWebsiteCategoryBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup, so it always holds the id being searched when a
        // break happens.
        int id;
        // Every failed lookup breaks out of this labeled block to one shared throw, and returning
        // from inside it is the only success path.
        missingId:
        {
            id = R.id.extra_view;
            View extraView = rootView.findViewById(id);
            if (extraView == null) {
                break missingId;
            }

            // The casts on these lookups trust the layout; a view of another class under this id
            // raises ClassCastException rather than the missing-view error.
            id = R.id.image_view;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityUserWebsiteCategoryBinding((LinearLayout) rootView, extraView, imageView,
                    tabLayout, viewPager);
        }
        // The numeric id becomes a resource name such as "package:id/name", so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
