/*
 * Translates the header view up and down in response to nested vertical scrolls of its sibling
 * content. onNestedPreScroll turns each scroll delta into a new translation, takes from the delta
 * only what the header used, and applies it through moveTo. dispatchOffset remembers the last
 * reported offset and the expanded flag, so listeners hear the direction on every change and hear
 * onExpanded or onCollapsed only when an end is reached. The OverScrollAnimator, made at first
 * layout, runs expand() and collapse() and feeds its positions back into the same dispatch path,
 * so both do nothing until the header has been laid out.
 */
package com.fennovel.xsbrowser.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import h.w.a.n.behavior.OverScrollAnimator;
import h.w.a.n.behavior.RangeClamp;

/**
 * Behavior of a collapsing header in a CoordinatorLayout. The header moves up by at most
 * maxOffset (a negative translation) while the content under it scrolls up, and comes back down
 * when the content is pulled down at its top. expand() and collapse() animate it to either end.
 */
public class HeaderBehavior extends CoordinatorLayout.Behavior<View> {

    public interface HeaderStateListener {
        void onExpanded();

        void onCollapsed();

        /**
         * offset is the header's current translation, between maxOffset and 0.
         */
        void onScrolled(boolean upwards, int offset, int maxOffset);
    }

    private HeaderStateListener listener;
    private OverScrollAnimator animator;
    private View header;
    private int maxOffset;
    private int currentOffset;
    private boolean snapEnabled = true;
    private boolean expanded = true;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(HeaderStateListener listener) {
        this.listener = listener;
    }

    /**
     * The farthest the header may move up, as a negative translation; positive values count the
     * same as their negative.
     */
    public void setMaxOffset(int maxOffset) {
        // For example setMaxOffset(120) and setMaxOffset(-120) both store -120.
        this.maxOffset = -Math.abs(maxOffset);
    }

    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        if (animator == null) {
            return;
        }
        animator.scrollBack();
    }

    public void collapse() {
        if (animator == null || maxOffset == 0) {
            return;
        }
        animator.scrollTo(maxOffset);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // The coordinator's own layout runs first. The animator is only recreated when a different
        // view is laid out, so repeat layouts keep the running one, and returning true tells the
        // coordinator the child is laid out.
        parent.onLayoutChild(child, layoutDirection);
        if (header != child) {
            header = child;
            animator = new OverScrollAnimator(parent, child);
            animator.setListener(new OverScrollAnimator.ScrollListener() {
                @Override
                public void onPreFling(View target, View view, float velocityX, float velocityY) {
                }

                @Override
                public void onSettledClosed() {
                    moveTo(0);
                }

                @Override
                public void onSettledOpen() {
                    moveTo(maxOffset);
                }

                @Override
                public void onScrolled(float y) {
                    // Only reports the animated position; the translation itself is not set here.
                    dispatchOffset((int) y);
                }

                @Override
                public void onScrollFinished() {
                }
            });
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // A maxOffset of 0, the field's value until setMaxOffset is called, refuses every nested
        // scroll, so the header never moves.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && maxOffset != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int current = (int) child.getTranslationY();
        int next = current;
        if (dy > 0) {
            // The content scrolls up: the header collapses first.
            next = RangeClamp.clamp(current - dy, maxOffset, 0);
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // The content is at its top and pulled down: the header expands.
            next = RangeClamp.clamp(current - dy, maxOffset, 0);
        }
        if (next != current) {
            // consumed[1] gets the part of dy the header used, and the rest stays with the
            // content. With maxOffset -200, translation -190 and dy 30, next is clamped to -200,
            // so 10 is consumed and the content scrolls the other 20.
            consumed[1] = current - next;
            moveTo(next);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                   @NonNull View target, int type) {
        if (!snapEnabled) {
            return;
        }
        int current = (int) child.getTranslationY();
        if (current == 0 || current == maxOffset) {
            return;
        }
        // Snaps to the nearer end. With maxOffset -200 the split is -100: a stop at -150 collapses
        // and one at -80 expands. Halving an odd maxOffset rounds toward zero.
        if (current < maxOffset / 2) {
            collapse();
        } else {
            expand();
        }
    }

    private void moveTo(int offset) {
        if (header != null) {
            header.setTranslationY(offset);
        }
        dispatchOffset(offset);
    }

    private void dispatchOffset(int offset) {
        if (offset != currentOffset) {
            // A more negative offset means the header moved up.
            boolean upwards = offset < currentOffset;
            currentOffset = offset;
            if (listener != null) {
                listener.onScrolled(upwards, offset, maxOffset);
            }
        }
        // expanded starts true and currentOffset starts at 0, so nothing is reported until the
        // header first moves, and each end event fires once per crossing. The maxOffset check on
        // the next branch keeps a zero range from reporting collapsed at offset 0.
        if (offset == 0 && !expanded) {
            expanded = true;
            if (listener != null) {
                listener.onExpanded();
            }
        } else if (maxOffset != 0 && offset == maxOffset && expanded) {
            expanded = false;
            if (listener != null) {
                listener.onCollapsed();
            }
        }
    }
}
