/*
 * Binds fragment_page_search_search. Its bind runs ten lookups in a fixed order: one ImageView, a
 * NestedScrollView, three LinearLayouts, two RecyclerViews and three TextViews. The first lookup
 * that returns null stops the chain, and its resource name goes into a NullPointerException; later
 * ids are not searched. The constructor takes nsvLayout before the three LinearLayouts, which
 * differs from the order the fields are declared in, so positional arguments must follow the
 * constructor's list.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class FragmentPageSearchSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is filled from R.id.btn_remove, not from an iv_ok id, so the layout must carry
   * btn_remove for bind to succeed.
   */
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The parameter order is root, ivOk, nsvLayout, then the layouts, recyclers and titles. Each
   * value is assigned by name below, so the field order does not matter inside the body.
   */
  public FragmentPageSearchSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOk, @NonNull NestedScrollView nsvLayout,
      @NonNull LinearLayout llLayout1, @NonNull LinearLayout llLayout2,
      @NonNull LinearLayout llLayout3, @NonNull RecyclerView mRecyclerView1,
      @NonNull RecyclerView mRecyclerView2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.nsvLayout = nsvLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSearchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page_search_search, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The first check uses btn_remove. A layout without it fails at once with that name, before
      // nsv_layout or any other id is searched.
      id = R.id.btn_remove;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = (NestedScrollView) rootView.findViewById(id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = (LinearLayout) rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = (LinearLayout) rootView.findViewById(id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_layout3;
      LinearLayout llLayout3 = (LinearLayout) rootView.findViewById(id);
      if (llLayout3 == null) {
        break missingId;
      }

      // This is reached only after the five views above were found. For example, a hit on
      // m_recycler_view1 but none on m_recycler_view2 leaves id = R.id.m_recycler_view2 and skips
      // the three titles.
      id = R.id.m_recycler_view1;
      RecyclerView mRecyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.m_recycler_view2;
      RecyclerView mRecyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with nsvLayout third, not the field order. The
      // root cast needs a RelativeLayout.
      return new FragmentPageSearchSearchBinding((RelativeLayout) rootView, ivOk, nsvLayout,
          llLayout1, llLayout2, llLayout3, mRecyclerView1, mRecyclerView2, tvTitle1, tvTitle2,
          tvTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
