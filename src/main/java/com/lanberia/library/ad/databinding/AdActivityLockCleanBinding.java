/*
 * Exposes just its root RelativeLayout through a public non-final field that getRoot returns as
 * is; nothing here assigns it.
 */
package com.lanberia.library.ad.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 锁屏清理垃圾
 */
public final class AdActivityLockCleanBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
