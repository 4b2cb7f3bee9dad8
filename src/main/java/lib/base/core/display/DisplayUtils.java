package lib.base.core.display;

import android.content.Context;

/**
 * Screen size and density conversions from a context's display metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.0 gives 32.0 px. The result is unrounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int screenWidth(Context context) {
        // This is the width in the current orientation, in pixels.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
