/*
 * A vertical list that hands a gesture to an embedded ChildRecyclerView once its own last item
 * fills the view and it cannot scroll further down. dispatchTouchEvent resets the hand-off on each
 * ACTION_DOWN and stops both lists. onInterceptTouchEvent decides from the tracked pointer whether
 * the parent claims a drag. onTouchEvent then either forwards events to the child, marking the
 * state COLLAPSED, or takes the gesture back, marking it EXPANDED. The state, the touch target and
 * the down point are shared fields that these three overrides read and write during each gesture.
 */
package com.dorromex.baselib.widget.nestrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.widget.nested.ScrollStateListener;
import app.base.lib.widget.nested.ScrollStateListener.ScrollState;

public class ParentRecyclerView extends RecyclerView {
    /**
     * Kept in step with RecyclerView's own slop by setScrollingTouchSlop, because
     * onInterceptTouchEvent compares drag distances against it.
     */
    public int touchSlop;
    /**
     * The active pointer and its rounded down position, recorded on ACTION_DOWN and
     * ACTION_POINTER_DOWN. The latest pointer to go down becomes the one tracked.
     */
    public int pointerId;
    public int downX, downY;

    public ScrollState state = ScrollState.IDLE;
    public ScrollStateListener changeListener = null;
    public EnableListener enableListener = null;

    public ChildProvider childProvider;

    /**
     * Which view owns the current gesture. It is reset to DEF on each ACTION_DOWN, set to CHILD
     * when events start going to the child, and set to PARENT when they come back.
     */
    public app.base.lib.widget.nested.TouchTarget touchTarget = app.base.lib.widget.nested.TouchTarget.DEF;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
        initTouchSlop(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    /**
     * The listener fires only on a real change and runs before the field is updated, so a listener
     * that reads state still sees the previous value.
     */
    public final void setState(ScrollState st) {
        if (state != st) {
            if (changeListener != null) {
                changeListener.onStateChanged(st);
            }

            state = st;
        }
    }

    public final ChildRecyclerView getChildView() {
        if (childProvider != null) {
            return childProvider.getChild();
        } else {
            return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // When canTouch returns true, the event is reported as consumed and never reaches the list
        // or the child.
        if (enableListener != null && enableListener.canTouch()) {

            return true;
        }

        // A new gesture clears the previous hand-off and halts any fling in both lists, so a tap
        // stops their motion at once.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchTarget = app.base.lib.widget.nested.TouchTarget.DEF;

            stopScroll();
            ChildRecyclerView child = getChildView();
            if (child != null) {
                child.stopScroll();
            }
        }
        // An exception thrown during dispatch is printed and the event is reported as unhandled
        // instead of crashing the app.
        try {
            return super.dispatchTouchEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public boolean isSingleItemAtEnd() {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        if (lm == null) {
            return false;
        }

        int lastCompletePosition = lm.findLastVisibleItemPosition();
        int firstCompletePosition = lm.findFirstVisibleItemPosition();
        // Example: with 5 items, if positions 4 and 4 are the first and last visible, this returns
        // true. A list whose only item is position 0 never qualifies, because the first position
        // must be above 0.
        return firstCompletePosition > 0 && lastCompletePosition == firstCompletePosition && lastCompletePosition == lm.getItemCount() - 1;
    }

    public final boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public final void initTouchSlop(Context context) {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Forwarding happens only when the single last item shows and no further downward scroll
        // is possible. Each such event goes to the child, and the state is marked COLLAPSED.
        if (isSingleItemAtEnd()) {
            if (isAtBottom()) {
                ChildRecyclerView childView = getChildView();
                if (childView != null) {
                    setState(ScrollState.COLLAPSED);

                    touchTarget = app.base.lib.widget.nested.TouchTarget.CHILD;
                    childView.passTouchEvent(e);
                }
            }
        } else if (touchTarget == app.base.lib.widget.nested.TouchTarget.CHILD) {
            // Once the parent no longer meets that condition, a gesture that was going to the
            // child is taken back. The event is then dispatched through this view again.
            touchTarget = app.base.lib.widget.nested.TouchTarget.PARENT;

            setState(ScrollState.EXPANDED);
            dispatchTouchEvent(e);
        }

        // The parent's own scrolling still runs on every event, including ones already forwarded
        // to the child.
        try {
            return super.onTouchEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        boolean canScrollVertically = getLayoutManager().canScrollVertically();
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = e.getPointerId(0);
                //e.getX()和e.getY()返回触摸点相对于当前View的坐标
                //e.getRawX()和e.getRawY()返回触摸点相对于屏幕的坐标（也就是绝对坐标，不受View位移的影响）
                //加0.5f后再转换为int，实现四舍五入
                downX = (int) (e.getX() + 0.5f);
                downY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerId = e.getPointerId(actionIndex);
                downX = (int) (e.getX(actionIndex) + 0.5f);
                downY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                //move的时候寻找pointerId索引
                final int index = e.findPointerIndex(pointerId);
                // The tracked pointer is missing from this event, so the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                // Once RecyclerView is already dragging, the base class keeps deciding, so the
                // slop test below runs only before a drag starts.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(e);
                }
                final int dx = x - downX;
                final int dy = y - downY;
                // Example: with touchSlop 8 in a vertical layout, a move with dx 3 and dy 12
                // passes the vertical test, and the parent claims the gesture. A move with dx 10
                // and dy 6 claims nothing, because this layout cannot scroll horizontally.
                boolean startScroll = false;
                //如果支持横向滚动，并且滚动距离大于touchSlop时，判定为横向滚动
                if (canScrollHorizontally && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startScroll = true;
                }
                //如果支持竖向滚动，并且滚动距离大于touchSlop时，判定为竖向滚动
                if (canScrollVertically && (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx))) {
                    startScroll = true;
                }
                return startScroll;
            }
        }
        //其他事件交给父类处理
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Returning false leaves a nested child's fling velocity unconsumed by this view.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Overridden without calling super, so a fling started here is not offered to nested-scrolling
     * ancestors.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());

        // A constant other than these two leaves touchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
        }

        super.setScrollingTouchSlop(slopConstant);
    }

    public void setChangeListener(ScrollStateListener listener) {
        changeListener = listener;
    }

    public interface EnableListener {
        boolean canTouch();
    }

    public void setEnableListener(EnableListener listener) {
        enableListener = listener;
    }

    public interface ChildProvider {
        ChildRecyclerView getChild();
    }
}
