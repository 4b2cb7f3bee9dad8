/*
 * Hands out a View through one getter.
 */
package app.ui.widget;

import android.view.View;

public interface ViewProvider {
    View getView();
}
