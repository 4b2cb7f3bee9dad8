/*
 * Keeps a LinearLayout root in a public field set from outside. getRoot returns it directly, or
 * null if never assigned.
 */
package com.fennovel.xsbrowser.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrowserTabBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
