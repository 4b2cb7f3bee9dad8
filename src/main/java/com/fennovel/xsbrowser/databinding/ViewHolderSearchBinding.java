/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract by returning the public,
 * non-final rootView field as it stands.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderSearchBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
