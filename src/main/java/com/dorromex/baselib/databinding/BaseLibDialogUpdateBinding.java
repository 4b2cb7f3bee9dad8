/*
 * Binds the update dialog layout to typed fields. inflate builds the view tree from the layout
 * resource, bind looks up each of the eleven required child views by ID, and the constructor
 * stores them with the root in final fields. Callers either inflate fresh views or pass an already
 * inflated root to bind; both paths end in bind, so a layout missing any ID fails the same way.
 * The object only holds view references and does no other work.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.R;

public final class BaseLibDialogUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RelativeLayout contentRelativeLayout;

  @NonNull
  public final RelativeLayout downloadLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView versionText;

  /**
   * Only assigns fields; no null checks run here, so any caller other than bind must supply every
   * view itself.
   */
  public BaseLibDialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage, @NonNull ImageView topImage,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar downloadProgress,
      @NonNull RelativeLayout contentRelativeLayout, @NonNull RelativeLayout downloadLayout,
      @NonNull TextView descriptionText, @NonNull TextView errorText,
      @NonNull TextView progressText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.contentLayout = contentLayout;
    this.downloadProgress = downloadProgress;
    this.contentRelativeLayout = contentRelativeLayout;
    this.downloadLayout = downloadLayout;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.progressText = progressText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters from the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root get layout parameters for that container, while attachToRoot stays
    // false so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.base_lib_dialog_update, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order; the first one not found stops the search. The root
   * must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BaseLibDialogUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the missing view.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout contentRelativeLayout = rootView.findViewById(id);
      if (contentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rel_download;
      RelativeLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      return new BaseLibDialogUpdateBinding((RelativeLayout) rootView, confirmButton, closeImage,
          topImage, contentLayout, downloadProgress, contentRelativeLayout, downloadLayout,
          descriptionText, errorText, progressText, versionText);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/tv_error when the
    // errorText lookup failed, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
