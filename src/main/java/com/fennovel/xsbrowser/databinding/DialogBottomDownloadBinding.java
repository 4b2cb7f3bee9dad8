/*
 * Binds the dialog_bottom_download layout. inflate creates the tree, and bind finds a background
 * FrameLayout, a bottom LinearLayout and four TextViews, which the constructor keeps. The
 * RelativeLayout root is stored twice, as rootView and as rlContent, so both fields point at the
 * same view. Lookups run in declaration order and stop at the first one that returns null; that
 * view is reported through a NullPointerException naming its resource.
 */
package com.fennovel.xsbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennovel.xsbrowser.R;

public final class DialogBottomDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvCancel;

  @NonNull
  public final TextView tvTvOk;

  public DialogBottomDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTvCancel,
      @NonNull TextView tvTvOk) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTvCancel = tvTvCancel;
    this.tvTvOk = tvTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attach stays false so that attaching
    // is decided once, in the step below.
    View root = inflater.inflate(R.layout.dialog_bottom_download, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // rlContent is not looked up; the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException here, and id plays no part in that failure.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_cancel;
      TextView tvTvCancel = (TextView) rootView.findViewById(id);
      if (tvTvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tv_ok;
      TextView tvTvOk = (TextView) rootView.findViewById(id);
      if (tvTvOk == null) {
        break missingId;
      }

      // rlContent is passed both as the root and as rlContent, so binding.getRoot() and
      // binding.rlContent are the same object.
      return new DialogBottomDownloadBinding(rlContent, flBg, llBottom, rlContent,
          tvContent, tvTitle, tvTvCancel, tvTvOk);
    }
    // Example: if tv_title finds nothing, id is R.id.tv_title, the two later TextViews are never
    // searched, and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
