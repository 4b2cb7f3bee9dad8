/*
 * Change hook typed by a ViewGroup kind; no method uses the type parameter.
 */
package app.ui.widget;

import android.view.ViewGroup;

public interface ViewGroupCallback<V extends ViewGroup> {
    void onChanged();
}
