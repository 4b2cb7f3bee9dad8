/*
 * Binds the agreement dialog layout to its root and five required children: a content container, a
 * RecyclerView, and three text views. Both inflate overloads end in bind, which finds each child
 * by ID and throws with the resource name of the first one absent.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.R;

public final class CommonDialogAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView permissionRecycler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  /**
   * Stores references only; bind is the path that ensures each argument was actually found in the
   * layout.
   */
  public CommonDialogAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView permissionRecycler,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.permissionRecycler = permissionRecycler;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks linear_content, recycler_permission, tv_cancel, tv_confirm and tv_content in that
   * order. If tv_confirm is absent, id still holds R.id.tv_confirm at the break and the error
   * message names it.
   */
  @NonNull
  public static CommonDialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_permission;
      RecyclerView permissionRecycler = rootView.findViewById(id);
      if (permissionRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CommonDialogAgreementBinding((RelativeLayout) rootView, contentLayout,
          permissionRecycler, cancelText, confirmText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
