/*
 * Binds the two text views of the permission tips layout into final fields. inflate inflates and
 * passes the root to bind, and bind also accepts roots created elsewhere. The first text view is
 * looked up before the second, and the first one absent aborts binding with an exception naming
 * it.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

/**
 * Binding of the permission tips card: the title (secondTextView) over the explanation
 * (firstTextView).
 */
public final class ViewPermissionTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * The constructor trusts bind to have found both views and checks nothing itself.
     */
    public ViewPermissionTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
                                     @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ViewPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached and calling addView on request keeps the parent's layout params; a null
     * parent with attachToParent true throws.
     */
    @NonNull
    public static ViewPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_permission_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPermissionTipsBinding bind(@NonNull View rootView) {
        // id holds the current lookup, so the error path below reports exactly the view that was
        // not found.
        int id;
        // A failed lookup breaks out of this labeled block to the shared throw; success returns
        // from inside it.
        missingId:
        {
            id = R.id.first_text_view;
            TextView firstTextView = (TextView) rootView.findViewById(id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView secondTextView = (TextView) rootView.findViewById(id);
            if (secondTextView == null) {
                break missingId;
            }

            // This cast requires the layout's root element to be a LinearLayout.
            return new ViewPermissionTipsBinding((LinearLayout) rootView, firstTextView, secondTextView);
        }
        // The resource name, rather than the bare integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
