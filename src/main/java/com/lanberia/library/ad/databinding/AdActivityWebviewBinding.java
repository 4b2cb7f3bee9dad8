/*
 * Exposes just its root LinearLayout through a public non-final field that getRoot returns as is;
 * nothing here assigns it.
 */
package com.lanberia.library.ad.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 广告WebView
 */
public final class AdActivityWebviewBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
