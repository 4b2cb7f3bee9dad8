/*
 * Fills a FrameLayout with the base_night_mode_mask colour to serve as an overlay. addTo and
 * removeFrom attach it to a container or detach it, and both do nothing for a null container.
 */
package com.dorromex.baselib.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.R;

import app.util.ColorResolver;

/**
 * 夜间模式的蒙层
 */
public class NightMaskView extends FrameLayout {
    public NightMaskView(@NonNull final Context context) {
        super(context);
        setupBackground(context);
    }

    public final void setupBackground(final Context context) {
        if (context == null) {
            return;
        }
        // The colour is resolved through ColorResolver and not the passed context; the context is
        // only checked for null.
        final int color = ColorResolver.getColor(
            R.color.base_night_mode_mask
        );
        setBackgroundColor(color);
    }

    public NightMaskView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setupBackground(context);
    }

    public void removeFrom(final ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parent.removeView(this);
    }

    public void addTo(final ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // addView with no index appends the mask as the last child, so it draws above the children
        // already in the container.
        parent.addView(this);
    }
}
