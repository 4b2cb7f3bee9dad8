/*
 * Connects the activity_website_list layout to typed fields. inflate builds the view tree and
 * always hands it to bind. bind looks up a FrameLayout container, a plain line view and a TitleBar
 * under the root, then stores them with the LinearLayout root through the constructor. Within this
 * file, bind is the only place where each lookup is checked for null.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.widget.TitleBar;

public final class ActivityWebsiteListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityWebsiteListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View lineView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lineView = lineView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false. Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_website_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Example: if fl_container is found but line_view is not, the block exits with id =
    // R.id.line_view. title_bar is then never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWebsiteListBinding((LinearLayout) rootView, flContainer, lineView,
          titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with
    // something like com.fennovel.xsbrowser:id/line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
