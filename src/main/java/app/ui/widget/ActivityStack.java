package app.ui.widget;

import android.app.Activity;

import java.util.LinkedList;

public final class ActivityStack {
    public static LinkedList<Activity> activities = new LinkedList<>();

    // Returns the nearest activity below the given one in the stack that is not finishing.
    public static Activity findPreviousActivity(Activity activity) {
        // Scans from the top of the stack down; the given activity must be found first, so a null
        // return means it is absent or nothing live lies below it.
        LinkedList<Activity> linkedList = activities;
        int size = linkedList.size() - 1;
        boolean found = false;
        Activity candidate = null;
        while (true) {
            if (size < 0) {
                return null;
            }
            if (found) {
                candidate = linkedList.get(size);
                // Null entries and finishing activities are skipped, and the scan goes on toward
                // index 0.
                if (candidate != null && !candidate.isFinishing()) {
                    break;
                }
            } else if (linkedList.get(size) == activity) {
                found = true;
            }
            size--;
        }
        return candidate;
    }
}
