/*
 * Resolves the views of one category section layout into final fields so a view holder can use
 * them directly. inflate builds the layout and delegates to bind, and bind also serves roots that
 * were inflated elsewhere, for example by a RecyclerView adapter. Lookups run from the outer row
 * to the list, and the first view that is absent stops binding with an exception.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

/**
 * Binding of one category section on the hot page: the title, the "more" row that holds the
 * link, and the list of the category's sites.
 */
public final class ViewHolderWebsiteCategoryHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * layout is an inner LinearLayout found by id, a different view from rootView.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor stores the views bind resolved and validates nothing itself.
     */
    public ViewHolderWebsiteCategoryHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                                @NonNull TextView secondTextView, @NonNull TextView firstTextView,
                                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHolderWebsiteCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the root is returned unattached, which is what an adapter's view
     * holder needs; with true, parent must be non-null for addView.
     */
    @NonNull
    public static ViewHolderWebsiteCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_website_category_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderWebsiteCategoryHomeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, which is how the error below knows which view was
        // missing.
        int id;
        // The labeled block lets every failed lookup jump to a single error path; only a full set
        // of views reaches the return.
        missingId:
        {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // The text views are cast without a type check, so a view of another class under one
            // of these ids raises ClassCastException instead.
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast requires the layout's root element to be a LinearLayout.
            return new ViewHolderWebsiteCategoryHomeBinding((LinearLayout) rootView, layout, secondTextView,
                    firstTextView, recyclerView);
        }
        // The int id is turned into its "package:id/name" form so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
