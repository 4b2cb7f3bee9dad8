/*
 * Binds the bottom search-box view holder layout to typed references. inflate expands the layout
 * and hands its root to bind, which looks up two images and a label by resource id and wraps them
 * with the root. bind casts the view it receives to LinearLayout. A missing child ends in a
 * NullPointerException that names the absent id.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class ViewHolderBottomSearchboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView label;

  public ViewHolderBottomSearchboxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView label) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBottomSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies the root's layout params, but the view is
    // only added to parent when the caller asks for it.
    View root = inflater.inflate(R.layout.view_holder_bottom_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBottomSearchboxBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in order and stop at the first missing view, so the error names only that one,
    // even if later views are also absent.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewHolderBottomSearchboxBinding((LinearLayout) rootView, firstImage,
          secondImage, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
