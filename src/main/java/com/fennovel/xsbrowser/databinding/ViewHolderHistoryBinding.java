/*
 * Implements ViewBinding by returning the RelativeLayout held in the public, reassignable rootView
 * field from getRoot, with no child lookups.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderHistoryBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
