package base.module.core.ui.dialog.checkbox;

/**
 * One row of a checkbox dialog: its text and whether it starts checked.
 */
public class CheckBoxItem {
    private String text;
    /**
     * Holds the starting state only. There is no setter, so toggles are not kept here.
     */
    private boolean checked;

    public CheckBoxItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
