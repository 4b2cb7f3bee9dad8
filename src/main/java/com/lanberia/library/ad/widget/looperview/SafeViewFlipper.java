package com.lanberia.library.ad.widget.looperview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that survives being detached after its receiver is gone: some systems throw
 * from ViewFlipper.onDetachedFromWindow in that case; the flipping is then just stopped.
 */
public class SafeViewFlipper extends ViewFlipper {

    public SafeViewFlipper(Context context) {
        super(context);
    }

    public SafeViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only IllegalArgumentException is caught; any other exception still propagates.
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // The super call failed partway, so flipping is stopped here so that it does not keep
            // advancing.
            stopFlipping();
        }
    }
}
