/*
 * Gives a bookmark row typed access to its icon, title and url views under a RelativeLayout root.
 * Lookup happens once in bind, which checks img_icon, title and url in that order and throws a
 * NullPointerException naming the first missing id. inflate creates the layout and then runs the
 * same bind step.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class ViewHolderSearchWebBookmarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView url;

  public ViewHolderSearchWebBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView url) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchWebBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.view_holder_search_web_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchWebBookmarkBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id left at the
    // failing resource, and only a full set of three views reaches the constructor.
    missingId: {
      id = R.id.img_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      return new ViewHolderSearchWebBookmarkBinding((RelativeLayout) rootView, icon, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
