/*
 * A single-choice list adapter for a checkbox dialog. The adapter keeps the chosen row index and
 * pushes it into every holder on bind. When a holder reports a newly checked box, the adapter
 * records that row, rebinds every row so only that row stays checked, and passes its item to the
 * select listener.
 */
package com.dorromex.baselib.widget.dialog.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.dorromex.baselib.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import base.module.core.ui.dialog.checkbox.CheckBoxItem;
import base.module.core.ui.dialog.checkbox.OnCheckBoxSelectListener;

public class CheckBoxDialogAdapter
    extends BaseAdapter<CheckBoxItem, CheckBoxDialogAdapter.CheckBoxViewHolder> {

  /**
   * -1 means the user has not picked yet; rows then show each item's own checked flag.
   */
  public int selectedPosition = -1;
  public OnCheckBoxSelectListener listener;

  @NonNull
  @Override
  public CheckBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.base_lib_view_holder_check_box_dialog, parent, false);
    return new CheckBoxViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull CheckBoxViewHolder holder, int position) {
    // The selected index and the callback are set on the holder before binding is delegated to the
    // base adapter.
    holder.setSelectedPosition(selectedPosition);
    holder.setListener(
        new CheckBoxViewHolder.OnItemCheckedListener() {
          @Override
          public void onItemChecked(View view, boolean isChecked, int position) {
            // Uncheck events and taps on the row that is already chosen are ignored, so the select
            // listener fires once per new choice.
            if (isChecked && selectedPosition != position) {
              selectedPosition = position;
              // All rows are rebound so the earlier choice is unchecked. Example: with row 2
              // chosen, a tap on row 5 sets 5; after rebinding, row 2 is unchecked and row 5 is
              // checked and no longer clickable.
              notifyDataSetChanged();
              if (listener != null) {
                listener.onSelect(getItem(selectedPosition));
              }
            }
          }
        });
    super.onBindViewHolder(holder, position);
  }

  public void setListener(OnCheckBoxSelectListener listener) {
    this.listener = listener;
  }

  public static class CheckBoxViewHolder extends BaseViewHolder<CheckBoxItem> {

    public CheckBox checkBox;
    public int selectedPosition;
    public OnItemCheckedListener listener;

    public CheckBoxViewHolder(@NonNull View itemView) {
      super(itemView);
      checkBox = itemView.findViewById(R.id.checkbox_dialog);
    }

    @Override
    public void bind(CheckBoxItem data, int position) {
      checkBox.setText(data.getText());

      // The old listener is removed first so that the setChecked calls below, on a reused holder,
      // do not report a change the user never made.
      checkBox.setOnCheckedChangeListener(null);
      if (selectedPosition != -1) {
        checkBox.setChecked(selectedPosition == position);
      } else {
        checkBox.setChecked(data.isChecked());
      }

      // A checked box cannot be unchecked by tapping it again
      if (checkBox.isChecked()) {
        checkBox.setClickable(false);
      } else {
        checkBox.setClickable(true);
      }

      // The position is captured at bind time and passed back to the adapter on each check change.
      checkBox.setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if (listener != null) {
                listener.onItemChecked(buttonView, isChecked, position);
              }
            }
          });
    }

    public void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
    }

    public void setListener(OnItemCheckedListener listener) {
      this.listener = listener;
    }

    public interface OnItemCheckedListener {
      void onItemChecked(View view, boolean isChecked, int position);
    }
  }
}
