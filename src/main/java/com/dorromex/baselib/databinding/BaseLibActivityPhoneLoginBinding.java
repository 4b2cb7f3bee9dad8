/*
 * Wraps a LinearLayout for the ViewBinding contract; callers must set rootView first, since this
 * class has no constructor or inflater.
 */
package com.dorromex.baselib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
