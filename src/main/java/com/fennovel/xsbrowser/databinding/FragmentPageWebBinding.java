/*
 * Binds fragment_page_web. bind gets a BottomNavigationBar, two ImageViews, a RelativeLayout, two
 * plain Views, a TextView and a SafeViewFlipper from under a LinearLayout root, and passes them to
 * the constructor in that same order. Each lookup is checked before the next, and the first one
 * that returns null ends bind with a NullPointerException naming that id. Only the three-argument
 * inflate exists, so every caller chooses a parent and whether to attach.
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
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;
import com.lanberia.library.ad.widget.looperview.SafeViewFlipper;
import com.fennovel.xsbrowser.widget.bottombar.BottomNavigationBar;

public final class FragmentPageWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavBar;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * This field is filled from R.id.status_bar_view, so the field name and the id differ.
   */
  @NonNull
  public final View topTopLineView;

  @NonNull
  public final TextView tvUrlTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final SafeViewFlipper webViewFlipper;

  public FragmentPageWebBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar bottomNavBar, @NonNull ImageView ivHome,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlContent, @NonNull View topTopLineView,
      @NonNull TextView tvUrlTitle, @NonNull View viewBottom,
      @NonNull SafeViewFlipper webViewFlipper) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.ivHome = ivHome;
    this.ivShare = ivShare;
    this.rlContent = rlContent;
    this.topTopLineView = topTopLineView;
    this.tvUrlTitle = tvUrlTitle;
    this.viewBottom = viewBottom;
    this.webViewFlipper = webViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root take layout params from parent without
    // being added yet.
    View root = inflater.inflate(R.layout.fragment_page_web, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageWebBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      BottomNavigationBar bottomNavBar = (BottomNavigationBar) rootView.findViewById(id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // rl_content is a child looked up by id, unlike the dialog bindings, where rlContent is the
      // root itself.
      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The id searched is status_bar_view, and the result is stored as topTopLineView.
      id = R.id.status_bar_view;
      View topTopLineView = rootView.findViewById(id);
      if (topTopLineView == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView tvUrlTitle = (TextView) rootView.findViewById(id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.web_view_flipper;
      // The cast throws ClassCastException if the view under web_view_flipper is not a
      // SafeViewFlipper.
      SafeViewFlipper webViewFlipper = (SafeViewFlipper) rootView.findViewById(id);
      if (webViewFlipper == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The root cast needs a LinearLayout, or
      // ClassCastException is thrown.
      return new FragmentPageWebBinding((LinearLayout) rootView, bottomNavBar, ivHome, ivShare,
          rlContent, topTopLineView, tvUrlTitle, viewBottom, webViewFlipper);
    }
    // Example: if everything is found except view_bottom, id is left as R.id.view_bottom,
    // web_view_flipper is never searched, and the message names view_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
