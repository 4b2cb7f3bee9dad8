/*
 * Keeps a mask overlay on the activity's window in step with the ThemeManager night-mode flag.
 * onCreate registers for changes and applies the current flag, and each change notification shows
 * or hides the mask. onDestroy unregisters.
 */
package com.dorromex.baselib.nightmode;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseActivity;

import app.theme.NightModeListener;
import app.theme.ThemeManager;

/**
 * activity基类，夜间模式时在界面上加蒙层
 */
public abstract class BaseNightModeActivity extends BaseActivity implements NightModeListener {

    /**
     * The current mask, or null before it is first shown; it keeps its reference after being
     * hidden.
     */
    public NightMaskView nightMaskView;

    /**
     * A true call replaces any mask already shown, so the screen holds at most one.
     */
    public final void setNightMaskVisible(final boolean visible) {
        // The decor view is the window's top container, so a mask added there covers the whole
        // window and not just the content area.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        if (visible) {
            if (nightMaskView != null) {
                nightMaskView.removeFrom(parent);
            }
            nightMaskView = new NightMaskView(this);
            nightMaskView.addTo(parent);
        } else {
            // Hiding removes the view but keeps the field, so a later show detaches it again
            // before creating a fresh one.
            if (nightMaskView != null) {
                nightMaskView.removeFrom(parent);
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ThemeManager manager = ThemeManager.getInstance();
        manager.addListener(this);
        // The mask is applied only after super.onCreate and registration, so the first state
        // matches the manager's flag at creation.
        setNightMaskVisible(manager.isNightMode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ThemeManager manager = ThemeManager.getInstance();
        // Pairs with addListener in onCreate, so the manager stops notifying this activity once it
        // is destroyed.
        manager.removeListener(this);
    }

    @Override
    public void onNightModeChanged(final boolean newMood) {
        setNightMaskVisible(newMood);
    }

}
