/*
 * Tracks a one-card swipe along one axis and animates the card's outcome. On DOWN it asks the
 * callback for the touched card. Once the pointer has travelled past touchSlop along the axis, the
 * card's translation follows the finger, and calculateAlpha fades the card beyond an overscroll
 * margin. On release, onSwipeRelease uses the velocity and the distance to choose between
 * animateDismiss (slide off screen) and animateReset (slide back to 0). The listeners on those
 * animators post the callback notifications to the main looper. Orientation 0 works on X; any
 * other value works on Y.
 */
package app.overview.tab;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

/**
 * 控制任务视图在触摸滑动过程中的各种视觉变化
 *
 */
public class CardSwipeHelper {
    /**
     * Shared by every dismiss animation so the card leaves at a constant speed over its short
     * duration.
     */
    public static LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Distance the card may travel before calculateAlpha starts fading it, as a fraction of the
     * screen size along the swipe axis; for a size of 1000 that is 150 pixels.
     */
    public static float MAX_OVERSCROLL_FRACTION = 0.15f;
    /**
     * The direction flags are consulted only for orientation 0; a zero or negative offset counts
     * as the negative direction.
     */
    public boolean canSwipeNegative;
    public boolean canSwipePositive;
    public SwipeCallback callback;
    public View targetView;
    public float density;
    /**
     * Lower bound applied after calculateAlpha clamps to 0..1; the constructor sets 0, so a card
     * can fade out completely.
     */
    public float minAlpha;
    public int orientation;
    public float touchSlop;
    public boolean swiping;
    /**
     * Before the slop is crossed this holds the DOWN position. Afterwards it holds the pointer
     * position minus the card's existing translation, so the current position minus this value is
     * the absolute translation to apply.
     */
    public float lastTouchPos;
    public VelocityTracker velocityTracker;
    public OverviewConfiguration config;

    public CardSwipeHelper(int orientation, SwipeCallback callback, float density, float touchSlop, OverviewConfiguration config) {
        this.minAlpha = 0.0f;
        this.canSwipeNegative = true;
        this.canSwipePositive = true;
        this.callback = callback;
        this.orientation = orientation;
        // Obtained once and reused, and cleared on every DOWN.
        this.velocityTracker = VelocityTracker.obtain();
        this.density = density;
        this.touchSlop = touchSlop;
        this.config = config;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                swiping = false;
                if (callback != null) {
                    // A null card leaves no target, so MOVE events are ignored until the next
                    // DOWN.
                    targetView = callback.findTouchedCard(ev);
                }
                velocityTracker.clear();
                if (targetView != null) {
                    velocityTracker.addMovement(ev);
                    lastTouchPos = getPointerAxisPosition(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.swiping = false;
                this.targetView = null;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (targetView != null) {
                    velocityTracker.addMovement(ev);
                    float currentTouchPos = getPointerAxisPosition(ev);
                    float diff = Math.abs(currentTouchPos - lastTouchPos);
                    // Until the swipe starts, lastTouchPos stays at the DOWN position, so this
                    // compares total travel since DOWN with the slop, not the step since the
                    // previous event.
                    if (diff > touchSlop) {
                        if (callback != null) {
                            callback.onSwipeStarted(targetView);
                        }
                        swiping = true;
                        // Rebases so the card does not jump: with the card already at translation
                        // 30 and the finger at 200, lastTouchPos becomes 170, and a move to 210
                        // then gives an offset of 40.
                        lastTouchPos = currentTouchPos - getAxisTranslation(targetView);
                    }
                }
            }
        }
        return swiping;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Before a swipe starts, events go through onInterceptTouchEvent so that DOWN and MOVE can
        // still begin one; returning true while a card is held keeps the event stream coming.
        if (!swiping && !onInterceptTouchEvent(ev)) {
            return targetView != null;
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (targetView != null) {
                    onSwipeRelease(velocityTracker);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_OUTSIDE: {
                if (targetView != null) {
                    float currentTouchPos = getPointerAxisPosition(ev);
                    float delta = currentTouchPos - lastTouchPos;
                    // The delta is the card's absolute translation, not an increment, because
                    // lastTouchPos was rebased when the swipe started.
                    setSwipeOffset(delta);
                    if (callback != null) {
                        callback.onCardTranslated(targetView, delta);
                    }
                }
            }
        }
        return true;
    }

    public final boolean isDirectionAllowed(float diffValue) {
        if (this.orientation != 0) {
            return true;
        }
        if (diffValue <= 0.0f) {
            return this.canSwipeNegative;
        }
        return this.canSwipePositive;
    }

    public final void setSwipeOffset(float delta) {
        // In a blocked direction the card moves along a rubber band: a quarter sine of delta over
        // the size, scaled to 15 percent of the size. With size 1000, a delta of 500 gives about
        // 0.707 times 150, roughly 106 pixels; any delta of 1000 or more stops at 150.
        if (!isDirectionAllowed(delta)) {
            float size = this.targetView != null ? getAxisSize(targetView) : 1;
            float overscrollSize = 0.15f * size;
            if (Math.abs(delta) >= size) {
                delta = delta > 0f ? overscrollSize : -overscrollSize;
            } else {
                delta = (float) Math.sin((delta / size) * (Math.PI / 2)) * overscrollSize;
            }
        }
        if (targetView != null) {
            setAxisTranslation(targetView, delta);
            // Alpha is recomputed from the translation just set, so the fade follows the finger.
            float alpha = calculateAlpha(this.targetView);
            targetView.setAlpha(alpha);
        }
    }

    /**
     * Static accessor that NotifyTranslationRunnable uses to check that the helper still holds a
     * target.
     */
    public static View getTargetView(CardSwipeHelper helper) {
        return helper.targetView;
    }

    public final void onSwipeRelease(VelocityTracker velocityTracker) {
        if (velocityTracker != null) {
            // Velocities are in pixels per second, capped at 2000 dp per second.
            velocityTracker.computeCurrentVelocity(1000, (density * 2000.0f));
            float swipeVel = getSwipeVelocity(velocityTracker);
            float perpendicularVel = this.getCrossAxisVelocity(velocityTracker);
            // The fling threshold is 100 dp per second, for example 300 pixels per second at
            // density 3.
            float lateralVel = density * 100.0f;
            if (targetView != null) {
                boolean dismissable;
                float swipedDistance = getAxisTranslation(targetView);
                // Distance path: the card is past 60 percent of the screen size along the axis.
                boolean exceedThreshold = Math.abs(swipedDistance) > 0.6 * getAxisSize(targetView);
                // A fling counts only when it is faster than the threshold, faster than the
                // cross-axis motion, and in the direction the card is already displaced.
                if (Math.abs(swipeVel) > lateralVel && Math.abs(swipeVel) > Math.abs(perpendicularVel)
                        && (swipeVel > 0.0f) == (swipedDistance > 0.0f)) {
                    dismissable = true;
                } else {
                    dismissable = false;
                }
                boolean canDismiss = callback != null && callback.canDismiss(targetView)
                        && isDirectionAllowed(swipedDistance) && (dismissable || exceedThreshold);
                if (canDismiss) {
                    // When only the distance qualified, passing velocity 0 makes animateDismiss
                    // choose the side from the current translation and use its fixed short
                    // duration.
                    animateDismiss(targetView, (!dismissable ? 0.0f : swipeVel));
                    return;
                }
                if (callback != null) {
                    // The abort is reported before the snap-back animation starts.
                    callback.onSwipeAborted(targetView);
                }
                animateReset(targetView, swipeVel);
            }
        }
    }

    public final void animateReset(View targetView, float velocity) {
        boolean canDismiss = callback != null && callback.canDismiss(targetView);
        // Animates back to 0 over 250 ms. The update listener keeps the alpha and the callback in
        // step, and the end listener reports the restore.
        ValueAnimator anim = createTranslationAnimator(targetView, 0.0f);
        anim.setDuration(250L);
        anim.setInterpolator(config.accelerateInterpolator);
        anim.addUpdateListener(new SwipeUpdateListener(this, canDismiss, targetView));
        anim.addListener(new ResetEndListener(this, canDismiss, targetView));
        anim.start();
    }

    public final ObjectAnimator createTranslationAnimator(View targetView, float length) {
        Property<View, Float> property;
        if (this.orientation == 0) {
            property = View.TRANSLATION_X;
        } else {
            property = View.TRANSLATION_Y;
        }
        // With a single value, ObjectAnimator starts from the property's current value.
        return ObjectAnimator.ofFloat(targetView, property, length);
    }

    public final float getSwipeVelocity(VelocityTracker velocityTracker) {
        if (velocityTracker == null) {
            return 0.0f;
        }
        if (this.orientation == 0) {
            return velocityTracker.getXVelocity();
        }
        return velocityTracker.getYVelocity();
    }

    public final float getCrossAxisVelocity(VelocityTracker velocityTracker) {
        if (velocityTracker == null) {
            return 0.0f;
        }
        if (this.orientation == 0) {
            return velocityTracker.getYVelocity();
        }
        return velocityTracker.getXVelocity();
    }

    public final float getAxisTranslation(View targetView) {
        if (null == targetView) {
            return 0;
        }
        float trans;
        if (orientation == 0) {
            trans = targetView.getTranslationX();
        } else {
            trans = targetView.getTranslationY();
        }
        return trans;
    }

    public final float getAxisSize(View targetView) {
        if (null == targetView) {
            return 0;
        }
        // The size is the display width or height in pixels, not the view's own size, so every
        // threshold is a fraction of the screen.
        DisplayMetrics dm = targetView.getContext().getResources().getDisplayMetrics();
        float size = 0.0f;
        if (orientation == 0) {
            size = dm.widthPixels;
        } else {
            size = dm.heightPixels;
        }
        return size;
    }

    public final float getPointerAxisPosition(MotionEvent motionEvent) {
        if (null == motionEvent) {
            return 0;
        }
        float location = 0.0f;
        if (orientation == 0) {
            location = motionEvent.getX();
        } else {
            location = motionEvent.getY();
        }
        return location;
    }

    public final void setAxisTranslation(View targetView, float translation) {
        if (targetView == null) {
            return;
        }
        if (orientation == 0) {
            targetView.setTranslationX(translation);
        } else {
            targetView.setTranslationY(translation);
        }
    }

    public final void animateDismiss(View targetView, float velocity) {
        if (callback != null) {
            // Touch on the stack stays blocked until SwipeEndListener lifts the block when this
            // animation ends.
            callback.setTouchBlocked(true);
        }
        boolean canDismiss = callback != null && callback.canDismiss(targetView);
        float smallerViewDim = getAxisSize(targetView);
        final float finalTranslation;
        // Side choice: a negative fling goes to the negative side. Without a fling, the card
        // follows the sign of its current translation, and a vertical card at exactly 0 goes up.
        // All other cases go to the positive side.
        if (velocity < 0.0f) {
            finalTranslation = -smallerViewDim;
        } else if (velocity == 0.0f && getAxisTranslation(targetView) < 0.0f) {
            finalTranslation = -smallerViewDim;
        } else if (velocity == 0.0f && getAxisTranslation(targetView) == 0.0f && orientation == 1) {
            finalTranslation = -smallerViewDim;
        } else {
            finalTranslation = smallerViewDim;
        }
        int duration = 0;
        // The duration is the time to cover the remaining distance at fling speed, capped at 150
        // ms. For example, 900 pixels at 3000 pixels per second would need 300 ms and is capped,
        // while 300 pixels at 6000 pixels per second takes 50 ms. Without a fling the duration is
        // a fixed 75 ms.
        if (velocity != 0.0f) {
            duration = Math.min(150, (int) ((Math.abs(finalTranslation - getAxisTranslation(targetView)) * 1000.0f)
                    / Math.abs(velocity)));
        } else {
            duration = 75;
        }
        ObjectAnimator anim = createTranslationAnimator(targetView, finalTranslation);
        anim.setInterpolator(LINEAR_INTERPOLATOR);
        anim.setDuration(duration);
        boolean finalCanDismiss = canDismiss;
        anim.addListener(new SwipeEndListener(this, targetView, finalCanDismiss));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                if (finalCanDismiss && targetView != null) {
                    targetView.setAlpha(calculateAlpha(targetView));
                }
            }
        });
        anim.start();
    }

    public float calculateAlpha(View targetView) {
        if (targetView == null) {
            return 0f;
        }
        float alpha = 1.0f;
        float size = getAxisSize(targetView);
        // With size 1000 the fade begins at 150 pixels in either direction and spans 650 more: a
        // translation of 475 gives 1 - 325/650 = 0.5, and 800 or more reaches 0.
        float fadeSize = 0.65f * size;
        float translation = getAxisTranslation(targetView);
        if (translation >= size * MAX_OVERSCROLL_FRACTION) {
            alpha = 1f - (translation - size * MAX_OVERSCROLL_FRACTION) / fadeSize;
        } else if (translation < -MAX_OVERSCROLL_FRACTION * size) {
            alpha = (translation + size * MAX_OVERSCROLL_FRACTION) / fadeSize + 1.0f;
        }
        alpha = Math.min(alpha, 1.0f);
        alpha = Math.max(0.0f, alpha);
        alpha = Math.max(minAlpha, alpha);
        return alpha;
    }

    /**
     * Calls arrive in this order: findTouchedCard on DOWN, onSwipeStarted when the slop is
     * crossed, and onCardTranslated on each move and each reset frame. On release the callback
     * gets either setTouchBlocked(true), then setTouchBlocked(false) and a posted onCardDismissed,
     * or else onSwipeAborted followed by onCardRestored.
     */
    public interface SwipeCallback {
        boolean canDismiss(View huskyCardView);

        View findTouchedCard(MotionEvent ev);

        void onCardDismissed(View huskyCardView);

        void onCardRestored(View huskyCardView);

        void onCardTranslated(View huskyCardView, float offset);

        void onSwipeAborted(View huskyCardView);

        void onSwipeStarted(View huskyCardView);

        void setTouchBlocked(boolean blocked);
    }
}
