/*
 * Reports a view's offset and visibility changes. The nested NoOpViewListener implements both
 * methods with empty bodies, so it can stand in wherever nothing should react.
 */
package app.ui.widget;

import android.view.View;

public interface ViewListener {

    public class NoOpViewListener implements ViewListener {
        @Override
        public void onOffsetChanged(View view, float offset) {
        }

        @Override
        public void onVisibilityChanged(View view, boolean visible) {
        }
    }

    void onOffsetChanged(View view, float offset);

    void onVisibilityChanged(View view, boolean visible);
}
