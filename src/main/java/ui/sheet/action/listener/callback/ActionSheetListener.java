package ui.sheet.action.listener.callback;

import android.app.Activity;
import android.view.View;

/**
 * The actions of the image sheet; position is the index of the chosen action (0: save image).
 */
public interface ActionSheetListener {
    /**
     * Called with position 0 when the save action is tapped, before the sheet closes.
     */
    void onAction(Activity activity, View view, int position);

    /** Whether the sheet offers its actions under the image. */
    boolean isEnabled();
}
