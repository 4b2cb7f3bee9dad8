/*
 * Wraps a ViewSwitcher root for ViewBinding: getRoot returns the public rootView field, which is
 * null until a caller sets it.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NightchangelayoutBinding implements ViewBinding {
    @NonNull
    public ViewSwitcher rootView;

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }
}
