package com.fennovel.xsbrowser.widget.overview.misc;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Sizes and motion of the card stack. Scroll positions are in stack progress, where 1 is the
 * height of the stack view.
 */
public class OverviewConfiguration {

    public Interpolator accelerateInterpolator = new AccelerateInterpolator();
    /** Overscroll (in progress) at which a drag past the ends stops moving the stack. */
    public float focusFactor = 0.25f;
    /** Gap between the cards and the sides of the stack, in pixels. */
    public int taskPadding;
    /** Card height as a part of the stack height. */
    public float cardHeightFactor = 0.6f;
    /** Distance between the tops of two neighbouring cards, in progress. */
    public float cardSpacing = 0.2f;

    public OverviewConfiguration(Context context) {
        // 16 dp, truncated rather than rounded. At density 2.625 this is 42 px; at 1.33 it is
        // 21.28, which becomes 21.
        taskPadding = (int) (16 * context.getResources().getDisplayMetrics().density);
    }
}
