/*
 * Wraps one RelativeLayout root in a public, mutable field; getRoot returns it unchanged, and this
 * class never sets it.
 */
package com.lanberia.library.ad.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdViewTextAdBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
