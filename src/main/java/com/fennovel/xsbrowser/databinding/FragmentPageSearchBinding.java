/*
 * Binds fragment_page_search to an EditText, a TextView, a TabLayout and a ViewPager under a
 * RelativeLayout root. Both inflate overloads end in bind. bind fetches the four views in that
 * order and throws a NullPointerException naming the first id that finds nothing.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennovel.xsbrowser.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The search page: input, search button, and the tabs over its pages.
 */
public final class FragmentPageSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentPageSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView tvSearch, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflate with no parent, so the root gets no layout params from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchBinding bind(@NonNull View rootView) {
    // id is set before every findViewById, so after a break it still holds the id that failed. The
    // code after the block uses it to name that view.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById is generic here, so the type is inferred. A view of another class under
      // et_search throws ClassCastException on this assignment instead of returning null.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentPageSearchBinding((RelativeLayout) rootView, etSearch, tvSearch,
          tabLayout, viewPager);
    }
    // Example: if tab_layout finds nothing, id is R.id.tab_layout, view_pager is never searched,
    // and the message ends with tab_layout's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
