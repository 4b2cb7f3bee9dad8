/*
 * Binds the fragment_website_category_all layout. Its LinearLayout root must contain a
 * RecyclerView with id recycler. inflate builds the tree and passes it to bind, which either
 * stores both views in final fields or throws a NullPointerException naming the missing id.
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

public final class FragmentWebsiteCategoryAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWebsiteCategoryAllBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without attaching and adds the root to parent itself, so the binding always wraps
     * the layout root. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentWebsiteCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_website_category_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebsiteCategoryAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a LinearLayout. This cast
            // runs only after the recycler lookup has succeeded.
            return new FragmentWebsiteCategoryAllBinding((LinearLayout) rootView, recyclerView);
        }
        // Reached only through the break, with id still holding R.id.recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
