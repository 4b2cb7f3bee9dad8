/*
 * A dialog with a title, one text field, a clear icon and confirm and cancel buttons. Callers,
 * directly or through Builder, store texts and callbacks in fields before the dialog is shown.
 * onCreate then inflates the layout, finds the views, and runs bindData followed by bindListeners,
 * both of which need those views. Confirm hands the current field text to its callback, and both
 * buttons close the dialog.
 */
package com.dorromex.baselib.widget.dialog.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;

public class EditTextDialog extends Dialog {

  public TextView titleView;
  public String titleText;
  public EditText editText;
  public String initialText;
  public String hintText;
  public Button confirmButton;
  public String confirmText;
  public Button cancelButton;
  public ImageView clearButton;
  public String cancelText;
  public View.OnClickListener cancelListener;
  public OnTextConfirmListener confirmCallback;

  public EditTextDialog(@NonNull Context context) {
    super(context);
  }

  /**
   * Only non-empty values replace the text set in the layout. The initial text is applied before
   * the clear-icon check, so a prefilled field shows the icon at once.
   */
  public final void bindData() {
    if (!TextUtils.isEmpty(titleText)) {
      titleView.setText(titleText);
    }

    if (!TextUtils.isEmpty(hintText)) {
      editText.setHint(hintText);
    }

    if (!TextUtils.isEmpty(confirmText)) {
      confirmButton.setText(confirmText);
    }

    if (!TextUtils.isEmpty(cancelText)) {
      cancelButton.setText(cancelText);
    }

    if (!TextUtils.isEmpty(initialText)) {
      editText.setText(initialText);
    }

    if (TextUtils.isEmpty(editText.getText().toString())) {
      clearButton.setVisibility(View.GONE);
    } else {
      clearButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The clear icon's visibility depends on a text watcher, so it keeps up with typing, pasting and
   * the clear action.
   */
  public final void bindListeners() {
    confirmButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (confirmCallback != null) {
              // The callback gets the text as it is at the moment of the tap; the dialog closes
              // even when no callback is set.
              confirmCallback.onConfirm(editText.getText().toString());
            }
            dismiss();
          }
        });

    cancelButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (cancelListener != null) {
              cancelListener.onClick(v);
            }
            dismiss();
          }
        });

    clearButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Setting empty text fires the watcher below, which hides the clear icon.
            editText.setText("");
          }
        });

    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
              clearButton.setVisibility(View.GONE);
            } else {
              clearButton.setVisibility(View.VISIBLE);
            }
          }
        });
  }

  /**
   * These setters only store values; bindData reads them in onCreate, so they must be called
   * before the dialog is first shown to affect its views.
   */
  public void setCancel(String cancelText, View.OnClickListener cancelListener) {
    this.cancelText = cancelText;
    this.cancelListener = cancelListener;
  }

  public void setConfirm(String confirmText, OnTextConfirmListener confirmCallback) {
    this.confirmText = confirmText;
    this.confirmCallback = confirmCallback;
  }

  public void setHint(String hintText) {
    this.hintText = hintText;
  }

  public void setInitialText(String initialText) {
    this.initialText = initialText;
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  /**
   * The view lookups must run before bindData and bindListeners, which use these fields without a
   * null check.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.base_lib_dialog_edittext);
    titleView = findViewById(R.id.tv_title);
    editText = findViewById(R.id.et_text);
    cancelButton = findViewById(R.id.bt_cancel);
    confirmButton = findViewById(R.id.bt_confirm);
    clearButton = findViewById(R.id.img_clear);
    bindData();
    bindListeners();
  }

  public interface OnTextConfirmListener {

    void onConfirm(String text);
  }

  /**
   * Collects the dialog settings and copies them onto a new dialog in build; fields left unset
   * stay null, so the layout's own texts remain.
   */
  public static class Builder {

    public String title;
    public String hint;
    public String initialText;
    public String confirmText;
    public OnTextConfirmListener confirmCallback;
    public String cancelText;
    public View.OnClickListener cancelListener;

    /**
     * Each call returns a new dialog carrying the current settings, so one Builder can produce
     * several dialogs.
     */
    public EditTextDialog build(Context context) {
      EditTextDialog dialog = new EditTextDialog(context);
      dialog.setInitialText(initialText);
      dialog.setTitleText(title);
      dialog.setCancel(cancelText, cancelListener);
      dialog.setConfirm(confirmText, confirmCallback);
      dialog.setHint(hint);
      return dialog;
    }

    public Builder setCancel(String cancelText, View.OnClickListener cancelListener) {
      this.cancelText = cancelText;
      this.cancelListener = cancelListener;
      return this;
    }

    public Builder setConfirm(String confirmText, OnTextConfirmListener confirmCallback) {
      this.confirmText = confirmText;
      this.confirmCallback = confirmCallback;
      return this;
    }

    public Builder setInitialText(String initialText) {
      this.initialText = initialText;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }
  }
}
