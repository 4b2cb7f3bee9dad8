/*
 * Holds typed references to the views of the user-site editor layout, so each view is found once
 * rather than on every use. Callers either inflate, which hands the new root to bind, or bind a
 * root they already have. bind looks up each required view in turn and throws on the first one
 * that is absent.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.xsbrowser.R;

/**
 * Binding of the user-site editor: a status bar spacer, the title bar and the site grid.
 */
public final class ActivityBrowserUserWebsitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View extraView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes views that bind has already resolved and checks none of them itself.
     */
    public ActivityBrowserUserWebsitBinding(@NonNull LinearLayout rootView, @NonNull View extraView,
                                            @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extraView = extraView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityBrowserUserWebsitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching and added afterwards, yet the parent still supplies
     * its layout params. If attachToParent is true, parent must not be null, or addView throws.
     */
    @NonNull
    public static ActivityBrowserUserWebsitBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_browser_user_websit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserUserWebsitBinding bind(@NonNull View rootView) {
        // id holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // The labeled block gives a single exit: each failed lookup breaks to the shared error
        // below instead of repeating the throw.
        missingId:
        {
            id = R.id.extra_view;
            View extraView = rootView.findViewById(id);
            if (extraView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // raises ClassCastException.
            return new ActivityBrowserUserWebsitBinding((LinearLayout) rootView, extraView, titleBar, recyclerView);
        }
        // getResourceName turns the numeric id into readable "package:type/name" text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
