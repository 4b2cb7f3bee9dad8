/*
 * Margin layout params that add a weight read from XML attributes and first and last item flags,
 * which every constructor leaves false.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Holds a single attribute id for obtainStyledAttributes; index 0 below refers to it.
     */
    public static final int[] WEIGHT_ATTRS = {16843137};
    public boolean firstItem;
    public boolean lastItem;
    public float weight = 0.0f;

    public WeightLayoutParams() {
        // -1 for both sizes is MATCH_PARENT in width and height.
        super(-1, -1);
    }

    public WeightLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, WEIGHT_ATTRS);
        // A missing attribute leaves the weight at 0.0. recycle then releases the TypedArray, so
        // it must not be read after this point.
        this.weight = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
    }

    /**
     * The copying constructors copy only sizes, and margins for the second one. Weight resets to
     * 0, even when the source is itself a WeightLayoutParams.
     */
    public WeightLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
