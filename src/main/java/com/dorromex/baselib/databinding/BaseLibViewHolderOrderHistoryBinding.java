/*
 * Uses a CardView as the ViewBinding root; the public field must be set before getRoot returns
 * anything useful.
 */
package com.dorromex.baselib.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BaseLibViewHolderOrderHistoryBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
