package com.fennovel.xsbrowser.widget.overview.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

/**
 * One card of the stack: holds a view holder's item view. While its content bounds are set the
 * content is measured and placed by them (card coordinates); otherwise it fills the card.
 */
public class OverviewCard extends FrameLayout {

    public OverviewConfiguration config;
    public View content;
    public final Rect contentBounds = new Rect();
    public boolean touchEnabled = true;

    public OverviewCard(Context context) {
        super(context);
    }

    public void setConfig(OverviewConfiguration config) {
        this.config = config;
    }

    /**
     * A view can have only one parent, so content still held by another card is taken from it
     * first. Content whose parent is not a card must be detached beforehand, or addView throws.
     */
    public void setContent(View content) {
        if (this.content != null) {
            removeView(this.content);
        }
        this.content = content;
        if (content != null) {
            if (content.getParent() instanceof OverviewCard) {
                ((OverviewCard) content.getParent()).removeView(content);
            }
            addView(content);
        }
    }

    /**
     * A card that is being swiped keeps its children from getting the touch.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While touch is disabled every event is intercepted, so a child that was getting the
        // gesture receives a cancel.
        return !touchEnabled || super.onInterceptTouchEvent(ev);
    }

    public void setContentContainerBounds(Rect bounds) {
        // Null and empty bounds both make the content fill the card again.
        if (bounds == null) {
            contentBounds.setEmpty();
        } else {
            contentBounds.set(bounds);
        }
    }

    public void measureContent() {
        if (content != null && !contentBounds.isEmpty()) {
            content.measure(MeasureSpec.makeMeasureSpec(contentBounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentBounds.height(), MeasureSpec.EXACTLY));
        }
    }

    public void layoutContent() {
        if (content != null && !contentBounds.isEmpty()) {
            content.layout(contentBounds.left, contentBounds.top, contentBounds.right, contentBounds.bottom);
        }
    }

    /**
     * Frame step of an animation that moves the content bounds.
     */
    public void setAnimatorProperty(int value) {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after FrameLayout has measured the content, so the bounds, when set, decide the
        // content's final size.
        measureContent();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // As with measuring, this comes after FrameLayout has placed the content, so the bounds
        // win.
        layoutContent();
    }
}
