/*
 * Wraps one LinearLayout root in a public, mutable field; getRoot returns it unchanged, and this
 * class never sets it.
 */
package com.lanberia.library.ad.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DownloadConfirmDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
