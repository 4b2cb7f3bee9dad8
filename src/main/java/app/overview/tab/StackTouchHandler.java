/*
 * Routes touch events for the card stack. Each gesture is first offered to a horizontal
 * CardSwipeHelper, which uses this class as its callback. If no card swipe claims the gesture,
 * vertical drags move the stack through StackScroller in scroll-progress units, with rubber-band
 * damping when overscrolled and a fling on release. The intercept and touch paths share the
 * pointer, drag and velocity-tracker state, so the DOWN handled in onInterceptTouchEvent sets up
 * what onTouchEvent continues. As callback, it toggles card touch, blocks stack touch during a
 * dismiss, and reports dismissed cards to the stack view.
 */
package app.overview.tab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;
import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;
import com.fennovel.xsbrowser.widget.overview.views.OverviewStackView;

/**
 * 任务层叠布局中处理触摸事件的分发
 *
 */
public class StackTouchHandler implements CardSwipeHelper.SwipeCallback {
    public OverviewConfiguration config;
    /**
     * The pointer whose Y drives scrolling. It is INVALID_POINTER_ID between gestures, which makes
     * MOVE events skip scrolling.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public static int INVALID_POINTER_ID = -1;
    public boolean dragging;
    /**
     * Y at DOWN; the vertical slop check measures total travel from here.
     */
    public int downY;
    public int lastY;
    /**
     * Last pointer Y, converted by the layout algorithm into scroll progress; MOVE steps are
     * measured in these units.
     */
    public float lastAxisPosition;
    public int lastX;
    /**
     * Holds the swipe helper's intercept result, so that onTouchEvent keeps routing the gesture to
     * the helper.
     */
    public boolean swipeHelperActive;
    public VelocityTracker velocityTracker;
    public OverviewStackView stackView;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public StackScroller scroller;
    public CardSwipeHelper cardSwipeHelper;
    /**
     * Sum of the absolute progress moved during a gesture; cleared on UP and CANCEL.
     */
    public float totalDelta;
    /**
     * Passed to the card swipe helper as its slop, while touchSlop gates vertical scrolling.
     */
    public float pagingTouchSlop;
    public int touchSlop;
    public OverviewCard downCard;

    public StackTouchHandler(Context context, OverviewStackView stackView, OverviewConfiguration config, StackScroller scroller) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.touchSlop = vc.getScaledTouchSlop();
        this.pagingTouchSlop = (float) vc.getScaledPagingTouchSlop();
        this.stackView = stackView;
        this.scroller = scroller;
        this.config = config;
        // Orientation 0 makes card swipes horizontal, which leaves vertical motion to the stack
        // scroll.
        this.cardSwipeHelper = new CardSwipeHelper(0, this,
                context.getResources().getDisplayMetrics().density, this.pagingTouchSlop, this.config);
    }

    /**
     * Called at DOWN and when a drag starts, so the fling velocity reflects only the motion from
     * that point on.
     */
    public void resetVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        } else {
            this.velocityTracker.clear();
        }
    }

    /**
     * Used where earlier recorded events must be kept.
     */
    public void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Called on UP and CANCEL; the next gesture obtains a fresh tracker.
     */
    public void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    //-----------------------------------------------------------------------------------------------

    @Override
    public boolean canDismiss(View view) {
        // Every card may be dismissed, so a release depends only on the speed or distance test.
        return true;
    }

    @Override
    public void setTouchBlocked(boolean blocked) {
        if (stackView != null) {
            stackView.setBlockTouchEvent(blocked);
        }
    }

    @Override
    public void onSwipeStarted(View view) {
        // Turns off the card's own touch handling for the swipe and stops the stack's parent from
        // taking the rest of the gesture; onCardRestored or onCardDismissed turns card touch back
        // on.
        if (view != null) {
            ((OverviewCard) view).setTouchEnabled(false);
            if (this.stackView != null) {
                ViewParent parent = this.stackView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }

    @Override
    public void onCardTranslated(View view, float translation) {
        if (stackView == null) {
            return;
        }
        // Finds the moved view's position among the children and invalidates the card at the
        // position before it, so that card redraws while the moved card slides.
        int indexCount = this.stackView.getChildCount();
        for (int index = 0; index < indexCount; index++) {
            if (stackView.findCardAt(index) == view) {
                if (index - 1 >= 0 && stackView.findCardAt(index - 1) != null) {
                    stackView.findCardAt(index - 1).invalidate();
                }
            }
        }

    }

    /**
     * Re-enables touch before passing the card to notifyCardDismissed.
     */
    @Override
    public void onCardDismissed(View view) {
        if (view != null) {
            OverviewCard v = (OverviewCard) view;
            v.setTouchEnabled(true);
            if (stackView != null) {
                stackView.notifyCardDismissed(v);
            }
        }
    }

    @Override
    public void onCardRestored(View view) {
        // Undoes the disable from onSwipeStarted after a snap-back.
        if (view != null) {
            ((OverviewCard) view).setTouchEnabled(true);
        }
    }

    @Override
    public void onSwipeAborted(View view) {

    }

    @Override
    public View findTouchedCard(MotionEvent motionEvent) {
        // Coordinates are truncated to whole pixels for the hit test.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        return findCardAt(x, y);
    }

    /**
     * Velocity is tracked on the stack scroll, not the finger: the copy's location is set to (0,
     * the current scroll in pixels), so the tracker's Y velocity is the scroll speed that the
     * fling uses.
     */
    public MotionEvent toScrollEvent(MotionEvent event) {
        MotionEvent ev = MotionEvent.obtainNoHistory(event);
        int scrollY = scroller.progressToScrollY(scroller.getStackScroll());
        ev.setLocation(0, scrollY);
        return ev;
    }

    //-----------------------------------------------------------------------------------------------

    public OverviewCard findCardAt(int x, int y) {
        if (stackView != null) {
            // Walks the children from last to first, so the topmost card under the point wins;
            // children that are not cards, and cards that are not VISIBLE, are skipped.
            for (int index = stackView.getChildCount() - 1; index >= 0; index--) {
                if (stackView.getChildAt(index) != null) {
                    if (!(stackView.getChildAt(index) instanceof OverviewCard)) {
                        continue;
                    }
                    OverviewCard card = (OverviewCard) stackView.getChildAt(index);
                    if (card.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    if (stackView.isPointInView(x, y, card)) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (stackView.getChildCount() <= 0) {
            return false;
        }
        // A card swipe takes priority; once the helper claims the gesture, the stack does not
        // scroll.
        swipeHelperActive = cardSwipeHelper.onInterceptTouchEvent(ev);
        if (swipeHelperActive) {
            return true;
        }
        boolean boostrapAnimation;
        // The stack intercepts while it is still moving, whether from the scroller or from its
        // scroll animator, so a touch can catch it.
        if (!scroller.isScrolling()) {
            ObjectAnimator animator = scroller.scrollAnimator;
            if (animator == null || !animator.isRunning()) {
                boostrapAnimation = false;
            } else {
                boostrapAnimation = true;
            }
        } else {
            boostrapAnimation = true;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                int index;
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                downY = lastY;
                lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(lastY);
                activePointerId = ev.getPointerId(0);
                downCard = findCardAt(lastX, lastY);
                // Stopping any fling and any bound-scroll animation freezes the stack where the
                // finger lands.
                scroller.stopScroller();
                scroller.stopBoundScrollAnimation();
                dragging = scroller.isScrolling();
                resetVelocityTracker();
                velocityTracker.addMovement(toScrollEvent(ev));
                ViewParent parent = stackView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == INVALID_POINTER_ID) {
                    // Without a valid active pointer this event moves nothing, so only the current
                    // state is reported.
                    return boostrapAnimation || dragging;
                } else if (ev.findPointerIndex(activePointerId) == -1) {
                    return boostrapAnimation || dragging;
                } else {
                    index = ev.findPointerIndex(activePointerId);
                    int y = (int) ev.getY(index);
                    int x = (int) ev.getX(index);
                    int yDiff = Math.abs(y - downY);
                    // Crossing the slop vertically makes the gesture a drag; returning true then
                    // sends later events to onTouchEvent.
                    if (yDiff > this.touchSlop) {
                        dragging = true;
                        ensureVelocityTracker();
                        velocityTracker.addMovement(toScrollEvent(ev));
                        ViewParent parent2 = stackView.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastX = x;
                    lastY = y;
                    lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(y);
                    return boostrapAnimation || dragging;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles the stack back inside its bounds if it was left overscrolled, then
                // clears the gesture state.
                scroller.animateBoundScroll();
                dragging = false;
                activePointerId = INVALID_POINTER_ID;
                totalDelta = 0.0f;
                recycleVelocityTracker();
                break;
        }
        return boostrapAnimation || dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (stackView.getChildCount() <= 0) {
            return false;
        }
        // While the swipe helper owns the gesture, events go to it; if it returns false, the event
        // falls through to scrolling.
        if (swipeHelperActive && cardSwipeHelper.onTouchEvent(ev)) {
            return true;
        }

        ensureVelocityTracker();
        int pointerId;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                downY = lastY;
                lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(lastY);
                activePointerId = ev.getPointerId(0);
                downCard = findCardAt(lastX, lastY);
                scroller.stopScroller();
                scroller.stopBoundScrollAnimation();
                resetVelocityTracker();
                velocityTracker.addMovement(toScrollEvent(ev));
                ViewParent parent = stackView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId != INVALID_POINTER_ID) {
                    pointerId = ev.findPointerIndex(activePointerId);
                    if (pointerId != -1) {
                        int x = (int) ev.getX(pointerId);
                        int y = (int) ev.getY(pointerId);
                        int yDiff = Math.abs(y - this.downY);
                        float axisPos = this.stackView.layoutAlgorithm.screenYToProgress(y);
                        float deltaAxis = lastAxisPosition - axisPos;
                        // A drag begins on the first move past the slop; the tracker restarts
                        // there so the fling ignores motion from before the drag.
                        if (!dragging && yDiff > this.touchSlop) {
                            dragging = true;
                            resetVelocityTracker();
                            velocityTracker.addMovement(toScrollEvent(ev));
                            ViewParent parent2 = stackView.getParent();
                            if (parent2 != null) {
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        if (dragging) {
                            float overscrollAmount;
                            float curPos = scroller.getStackScroll();
                            // Rubber band when the target scroll would be overscrolled: the step
                            // is scaled by one minus the overscroll over focusFactor, with the
                            // overscroll capped at focusFactor. With focusFactor 0.5 and 0.25 of
                            // overscroll the step is halved; at 0.5 or more it becomes zero.
                            float newPos = scroller.getOverscrollAmount(curPos + deltaAxis);
                            if (Float.compare(newPos, 0f) != 0) {
                                overscrollAmount = Math.min(config.focusFactor, newPos);
                                deltaAxis *= 1 - (overscrollAmount / config.focusFactor);
                            }
                            // The variable is reused to hold the new scroll position.
                            overscrollAmount = curPos + deltaAxis;
                            scroller.setStackScroll(overscrollAmount);
                            // While overscrolled, the tracker is cleared so a later fling does not
                            // pick up the rubber-band motion.
                            if (scroller.isOverscrolled()) {
                                velocityTracker.clear();
                            } else {
                                velocityTracker.addMovement(toScrollEvent(ev));
                            }
                        }
                        lastX = x;
                        lastY = y;
                        lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(y);
                        totalDelta += Math.abs(deltaAxis);
                        break;
                    }
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerId = ev.getActionIndex();
                // When the active pointer lifts, tracking moves to the other of the first two
                // pointers, and the last positions are rebased so the scroll does not jump.
                if (ev.getPointerId(pointerId) == activePointerId) {
                    int newIndex = pointerId == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                    lastX = (int) ev.getX(newIndex);
                    lastY = (int) ev.getY(newIndex);
                    lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(lastY);
                    velocityTracker.clear();
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest pointer takes over as the active one.
                pointerId = ev.getActionIndex();
                activePointerId = ev.getPointerId(pointerId);
                lastX = (int) ev.getX(pointerId);
                lastY = (int) ev.getY(pointerId);
                lastAxisPosition = stackView.layoutAlgorithm.screenYToProgress(lastY);
                break;
            case MotionEvent.ACTION_UP:
                // Y velocity in pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity(activePointerId);
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Scales 150 by the share of the maximum speed, so half the maximum gives 75;
                    // the result is passed as the fling's final argument.
                    int duration = (int) (150.0f * Math.min(1.0f, Math.abs((float) velocity / maxFlingVelocity)));
                    float scrollY = scroller.getStackScroll();
                    // The fling starts from the current scroll in pixels, with Y bounds taken from
                    // the layout's min and max scroll progress converted to pixels.
                    scroller.overScroller.fling(0, scroller.progressToScrollY(scrollY), 0, velocity, 0, 0,
                            scroller.progressToScrollY(stackView.layoutAlgorithm.minScrollProgress),
                            scroller.progressToScrollY(stackView.layoutAlgorithm.maxScrollProgress), 0, duration);
                    stackView.invalidate();
                } else if (scroller.isOverscrolled()) {
                    scroller.animateBoundScroll();
                }
                activePointerId = INVALID_POINTER_ID;
                dragging = false;
                totalDelta = 0.0f;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel never flings; it only settles an overscroll.
                if (scroller.isOverscrolled()) {
                    scroller.animateBoundScroll();
                }
                activePointerId = INVALID_POINTER_ID;
                dragging = false;
                totalDelta = 0.0f;
                recycleVelocityTracker();
                break;
        }
        // Once an event reaches this point, the stack consumes it.
        return true;
    }
}
