/*
 * Binds fragment_page_search_history with the same shape as the collect page: an ImageView from
 * iv_ok and a RecyclerView from recycler under a RelativeLayout root. inflate builds the tree from
 * this layout and hands it to bind. bind checks both lookups before constructing.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class FragmentPageSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOk;

  /**
   * This field is looked up by R.id.recycler, which differs from the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPageSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_search_history, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when both views are found. A root that is not a RelativeLayout
      // fails on this cast with ClassCastException.
      return new FragmentPageSearchHistoryBinding((RelativeLayout) rootView, ivOk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
