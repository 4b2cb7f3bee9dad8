/*
 * Binds the dialog_bottom_search_box layout, finding a background FrameLayout, a bottom
 * LinearLayout and a RecyclerView under a RelativeLayout root. rlContent is the root itself, not a
 * looked-up child, so rootView and rlContent refer to one view. A lookup that comes back null ends
 * bind with a NullPointerException carrying that view's resource name.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class DialogBottomSearchBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  public DialogBottomSearchBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides the root's layout params. Adding the root to parent happens in
    // the next step, if asked.
    View root = inflater.inflate(R.layout.dialog_bottom_search_box, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchBoxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // recycler_view is checked last among the three lookups. So a layout lacking both ll_bottom
      // and recycler_view reports ll_bottom.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root stands in for a lookup. A root that is not a RelativeLayout fails with
      // ClassCastException rather than the not-found message.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new DialogBottomSearchBoxBinding(rlContent, flBg, llBottom,
          recyclerView, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
