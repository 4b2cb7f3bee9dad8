/*
 * Uses a plain View as the ViewBinding root; rootView must be set before getRoot is called.
 */
package com.dorromex.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CalendarViewTinyNumberPickerBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
