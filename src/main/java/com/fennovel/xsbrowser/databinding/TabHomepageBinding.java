/*
 * Implements ViewBinding over a RelativeLayout: getRoot returns the public rootView field, which
 * stays null until a caller assigns it.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabHomepageBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
