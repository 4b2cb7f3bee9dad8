/*
 * Exposes a RelativeLayout root that callers assign directly. getRoot returns that field as is, or
 * null before assignment.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
