/*
 * Binds the editable user website item: a RelativeLayout root holding two ImageViews, a
 * LinearLayout container and a title TextView. inflate builds the layout and hands it to bind,
 * which resolves btn_remove, img_icon, ll_edit_container and title in that order. The binding is
 * constructed only when all four exist. The first missing id stops the lookup and is reported
 * through a NullPointerException with its resource name.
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

public final class ViewHolderUserWebsiteEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public ViewHolderUserWebsiteEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView editIcon, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.editIcon = editIcon;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserWebsiteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_user_website_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserWebsiteEditBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // The four lookups share one id variable. If only ll_edit_container is missing, the first two
    // succeed, the third breaks out and the message names ll_edit_container, while title is never
    // searched.
    missingId: {
      id = R.id.btn_remove;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ViewHolderUserWebsiteEditBinding((RelativeLayout) rootView, icon, editIcon,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
