/*
 * Presents a RelativeLayout through ViewBinding; rootView is assignable from outside and stays
 * null until set.
 */
package com.dorromex.baselib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibViewHolderVipPaymentItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
