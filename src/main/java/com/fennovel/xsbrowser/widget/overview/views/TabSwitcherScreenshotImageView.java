/*
 * Draws a drawable scaled uniformly so its width fills the view, anchored at the top-left, and
 * clips the drawing to a rounded rectangle. updateImageMatrix rebuilds the matrix whenever the
 * drawable or the view's frame changes. onDraw reads the corner radius set by setCircleParams on
 * each pass. The path, rectangle and matrix fields are reused rather than allocated per draw.
 */
package com.fennovel.xsbrowser.widget.overview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A window's screenshot on a card: scaled to the card's width and shown from its top, with round
 * corners.
 */
public class TabSwitcherScreenshotImageView extends ImageView {

    public float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();
    public final Matrix imageMatrix = new Matrix();

    public TabSwitcherScreenshotImageView(Context context) {
        super(context);
        // The MATRIX scale type makes ImageView apply the matrix given to setImageMatrix instead
        // of computing its own.
        setScaleType(ScaleType.MATRIX);
    }

    public TabSwitcherScreenshotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Corner radius in pixels.
     */
    public void setCircleParams(int radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Runs after super.setFrame, so getWidth already reports the new size.
        updateImageMatrix();
        return changed;
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        // The matrix is null while the super constructor sets an image from attributes.
        if (imageMatrix == null || drawable == null || width == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        // Both axes get the same factor and there is no translation, which keeps the top edge in
        // place. For example, a 1080x2000 image in a 540-wide view scales by 0.5 to 540x1000, and
        // anything below the view's height is cut off.
        float scale = (float) width / drawable.getIntrinsicWidth();
        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            clipRect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
