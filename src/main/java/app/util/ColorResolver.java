package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.BaseApp;

/**
 * Reads colours, drawables and dimensions from the app's resources by id.
 */
public class ColorResolver {

    /**
     * All reads use the application context, not an activity theme. An unknown id throws
     * Resources.NotFoundException.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.getInstance(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(BaseApp.getInstance(), drawableRes);
    }

    /**
     * Gives the size in pixels for the current display.
     */
    public static float resolveDimen(int dimenRes) {
        return BaseApp.getInstance().getResources().getDimension(dimenRes);
    }
}
