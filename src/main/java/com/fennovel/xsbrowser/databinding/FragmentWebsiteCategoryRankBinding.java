/*
 * Binds the fragment_website_category_rank layout. bind looks up two required views under the
 * LinearLayout root in order: a RecyclerView with id recycler, then a SmartRefreshLayout with id
 * smart_refresh_layout. Both are stored with the root in final fields. The first lookup that
 * returns null stops the binding with a NullPointerException that names that id. inflate builds
 * the tree and passes it to the same bind.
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

import com.fennovel.xsbrowser.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWebsiteCategoryRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentWebsiteCategoryRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                              @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates without attaching and, when attachToParent is true, adds the root to parent
     * directly, so parent must be non-null in that case. The binding always wraps the inflated
     * layout root.
     */
    @NonNull
    public static FragmentWebsiteCategoryRankBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_website_category_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebsiteCategoryRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // When both views are absent, the break at recycler fires first, so the message names only
        // recycler and smart_refresh_layout is never looked up.
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            // A view under this id that is not a SmartRefreshLayout throws ClassCastException here
            // instead of the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when both lookups found views. The root cast to LinearLayout happens
            // last.
            return new FragmentWebsiteCategoryRankBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Converts whichever id caused the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
