package base.module.core.ui.dialog.checkbox;

/**
 * Told which item of a checkbox dialog the user picked.
 */
public interface OnCheckBoxSelectListener {
    /**
     * Gets the picked item itself, not its position.
     */
    void onSelect(CheckBoxItem item);
}
