/*
 * Holds one Huawei ads NativeView root in a public, mutable field; getRoot returns it unchanged,
 * and this class never sets it.
 */
package com.lanberia.library.ad.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.ads.nativead.NativeView;

public final class AdViewHwTemplateAdBinding implements ViewBinding {
    @NonNull
    public NativeView rootView;

    @Override
    @NonNull
    public NativeView getRoot() {
        return rootView;
    }

}
