package com.fennovel.xsbrowser.widget.night;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.theme.ThemeManager;

/**
 * The short fade shown while night mode is switched: the view covers the screen in the colour of
 * the mode being switched to, then fades out and removes itself. The caller flips the mode.
 */
public class NightChangeView extends FrameLayout {

    public NightChangeView(Activity activity) {
        super(activity);
    }

    public void toggle(Activity activity) {
        if (activity == null) {
            return;
        }
        // Read before the caller flips the mode, so this is the mode being switched to.
        boolean night = !ThemeManager.getInstance().isNightMode();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        setBackgroundColor(night ? 0xFF1E1E1E : 0xFFFFFFFF);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is added once for each toggle and takes itself off the decor view when the 400
        // ms fade ends.
        animate().alpha(0f).setDuration(400).withEndAction(() -> decor.removeView(this)).start();
    }
}
