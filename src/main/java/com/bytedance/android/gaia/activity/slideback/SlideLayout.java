package com.bytedance.android.gaia.activity.slideback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.widget.ViewGroupCallback;
import app.ui.widget.ViewListener;

/**
 * Holds an activity's content and lets a drag from the left edge slide it out to the right, with
 * the previous screen drawn behind it. The drag is reported to the listener as an offset from 0
 * (in place) to 1 (slid out).
 */
public class SlideLayout extends FrameLayout {
    /** A release past this share of the width completes the slide; a shorter one springs back. */
    public static final float FINISH_THRESHOLD = 0.3f;

    public final int edgeSize;
    public final int touchSlop;
    public boolean slideable = true;
    public ViewListener listener = new ViewListener.NoOpViewListener();
    public ViewGroupCallback<SlideLayout> callback;
    public View content;
    public View previousView;
    public Drawable previousBackground;
    public float previousOffset;
    public float offset;
    public float downX, downY;
    public boolean tracking, dragging;
    public ValueAnimator animator;

    public SlideLayout(Context context) {
        super(context);
        // Only a touch down this close to the left edge can start a slide, e.g. 72px at density 3.
        edgeSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // ViewGroups default to not drawing themselves. This turns drawing on for the layout.
        setWillNotDraw(false);
    }

    /**
     * Moves the activity's window content into a new SlideLayout and joins it to a
     * SlideBackManager that finishes the activity once a slide completes.
     */
    public static SlideBackManager attach(AppCompatActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SlideBackManager manager = new SlideBackManager(activity);
        SlideLayout layout = new SlideLayout(activity);
        // The decor's first child is the window content. It moves into the layout, which takes its
        // place at index 0 and fills the decor (-1 is MATCH_PARENT).
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        // Added while callback is still null, so onViewAdded runs onContentChanged and this child
        // becomes the content.
        layout.addView(decorChild);
        decor.addView(layout, 0, new ViewGroup.LayoutParams(-1, -1));
        layout.listener = manager;
        layout.callback = manager;
        manager.slideLayout = layout;
        // A third of the screen width, e.g. 360px on a 1080px screen.
        manager.slideDistance = activity.getResources().getDisplayMetrics().widthPixels / 3f;
        SlideBackLifecycleObserver observer = new SlideBackLifecycleObserver();
        observer.manager = manager;
        activity.getLifecycle().addObserver(observer);
        return manager;
    }

    public void setSlideable(boolean slideable) {
        this.slideable = slideable;
        // Turning sliding off mid-slide snaps the content back with no animation.
        if (!slideable && offset > 0) {
            setOffset(0);
        }
    }

    /** Picks up the first child as the content that slides. */
    public void onContentChanged() {
        // Only the first child moves. The current offset is kept, so a replaced child appears at
        // the same position.
        content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setTranslationX(offset * getWidth());
        }
        invalidate();
    }

    public void setPreviousBackground(float offset, Drawable background) {
        setPreviousContent(null, offset, background);
    }

    public void setPreviousContent(View view, float offset, Drawable background) {
        previousView = view;
        previousOffset = offset;
        previousBackground = background;
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Once a callback is set, it decides what happens. onContentChanged runs only if the
        // callback calls it.
        if (callback != null) {
            callback.onChanged();
        } else {
            onContentChanged();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (callback != null) {
            callback.onChanged();
        } else {
            onContentChanged();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts as shown. INVISIBLE and GONE both report hidden.
        listener.onVisibilityChanged(this, visibility == VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Nothing is intercepted while sliding is off, there is no content, or a settle runs, so
        // touches reach the children.
        if (!slideable || content == null || (animator != null && animator.isRunning())) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A down outside the edge strip never leads to a drag in this gesture.
                tracking = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // The finger must move right past the slop and more sideways than vertically.
                // Example with slop 24: dx 30, dy 10 drags; dx 30, dy 40 does not. A leftward move
                // never does.
                if (tracking && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                // Up, cancel and extra-pointer events end tracking.
                tracking = false;
                break;
        }
        // Returning true takes the gesture from the child, which gets a cancel, and later events
        // come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no child taking the gesture, its moves come here without passing the intercept.
        if (!dragging && tracking && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            onInterceptTouchEvent(event);
        }
        if (!dragging) {
            // Claiming the down while tracking keeps the following moves coming here.
            return tracking;
        }
        // At least 1, so there is no division by zero before layout.
        int width = Math.max(getWidth(), 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Gives the drag as a share of the width, clamped to 0..1. Example: 540px on a
                // 1080px view is 0.5.
                setOffset(Math.max(0f, Math.min(1f, (event.getX() - downX) / width)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                tracking = false;
                // On a 1080px view the threshold is 324px. Release at 330px and the slide
                // completes; release at 300px and it springs back.
                settle(offset >= FINISH_THRESHOLD ? 1f : 0f);
                break;
            default:
                break;
        }
        return true;
    }

    /** Animates the content to the given offset: 1 completes the slide, 0 puts it back. */
    public void settle(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        // Always 200 ms, whatever the distance left.
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // A frame at 1 is left to onAnimationEnd, so the full slide is reported once, at the
            // end.
            if (value < 1f) {
                setOffset(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the animator currently held applies its target when it ends.
                if (animation == animator) {
                    setOffset(target);
                }
            }
        });
        animator.start();
    }

    public void setOffset(float offset) {
        this.offset = offset;
        if (content != null) {
            content.setTranslationX(offset * getWidth());
        }
        // The listener hears every offset, including the final 0 or 1 of a settle.
        listener.onOffsetChanged(this, offset);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The previous screen is drawn only while the content is moved. At 0 the content covers it
        // fully.
        if (offset > 0) {
            int save = canvas.save();
            // The shift is a fixed previousOffset in pixels and does not scale with the slide
            // offset.
            canvas.translate(-previousOffset, 0);
            if (previousBackground != null) {
                previousBackground.setBounds(0, 0, getWidth(), getHeight());
                previousBackground.draw(canvas);
            }
            if (previousView != null) {
                previousView.draw(canvas);
            }
            canvas.restoreToCount(save);
        }
        // Children draw last, so the sliding content covers the previous screen.
        super.dispatchDraw(canvas);
    }
}
