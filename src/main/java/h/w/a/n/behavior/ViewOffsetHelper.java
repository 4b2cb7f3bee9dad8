package h.w.a.n.behavior;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

/**
 * Utility helper for moving a view to a specific location specially Y axis.
 */
public class ViewOffsetHelper {

    /**
     * Keeps a desired offset from the view's laid-out position, so the offset survives each new
     * layout pass.
     */
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Must be called after every layout of the view, because layout resets top and left and the
     * offset has to be applied again.
     */
    public void onViewLayout() {
        // Now grab the intended top
        this.layoutTop = view.getTop();
        this.layoutLeft = view.getLeft();

        // And offset it as needed
        applyOffsets();
    }

    public final void applyOffsets() {
        // Only the difference is applied. For example, with layoutTop 100, current top 110 and
        // offsetTop 30, the view moves by 20 to reach 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));

        // Manually invalidate the view and parent to make sure we get drawn pre-M
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ViewOffsetHelper.invalidateTranslation(view);

            // Offsetting doesn't trigger a re-layout, so we manually invalidate the view and
            // its parent
            final ViewParent vp = view.getParent();
            if (vp instanceof View) {
                ViewOffsetHelper.invalidateTranslation((View) vp);
            }
        }
    }

    /**
     * Returns true only when the offset actually changed and was applied.
     */
    public boolean setLeftAndRightOffset(int firstOffset) {
        if (offsetLeft != firstOffset) {
            offsetLeft = firstOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTopAndBottomOffset(int secondOffset) {
        if (offsetTop != secondOffset) {
            offsetTop = secondOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    // Fixes issues around invalidation of the overlay view before Marshmallow
    public static void invalidateTranslation(View view) {
        // Nudging translationY by 1 and back forces an invalidate without leaving any net change.
        final float translationY = ViewCompat.getTranslationY(view);
        ViewCompat.setTranslationY(view, translationY + 1);
        ViewCompat.setTranslationY(view, translationY);
    }

}
