package app.overview.tab;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.OverScroller;

import com.fennovel.xsbrowser.widget.overview.views.OverviewStackView;

/**
 * Scroll position of the card stack in progress units (1 = the stack view's height), with the
 * fling and the spring back into bounds.
 */
public class StackScroller {

    public ObjectAnimator scrollAnimator;
    public OverScroller overScroller;
    public OverviewStackView stackView;
    public float stackScroll;

    public StackScroller(Context context, OverviewStackView stackView) {
        this.stackView = stackView;
        this.overScroller = new OverScroller(context);
    }

    public float getStackScroll() {
        return stackScroll;
    }

    public void setStackScroll(float stackScroll) {
        this.stackScroll = stackScroll;
        stackView.onStackScrollChanged();
    }

    /**
     * Clamps to the layout's range: with min 0 and max 2, 2.5 becomes 2 and -0.3 becomes 0.
     */
    public float getBoundedStackScroll(float scroll) {
        return Math.max(stackView.layoutAlgorithm.minScrollProgress,
                Math.min(stackView.layoutAlgorithm.maxScrollProgress, scroll));
    }

    /**
     * How far the scroll lies outside the bounds, always zero or more.
     */
    public float getOverscrollAmount(float scroll) {
        // Examples: 2.5 gives 0.5 and -0.3 gives 0.3 with bounds [0, 2].
        return Math.abs(scroll - getBoundedStackScroll(scroll));
    }

    public boolean isOverscrolled() {
        return getOverscrollAmount(stackScroll) > 0f;
    }

    public int progressToScrollY(float progress) {
        // Progress 0.5 on a 1000 px view gives 500. The cast truncates toward zero.
        return (int) (progress * stackView.getHeight());
    }

    public float scrollYToProgress(int scrollY) {
        int height = stackView.getHeight();
        // Zero height before layout gives 0 rather than a division by zero. The float cast keeps
        // 250 / 1000 at 0.25.
        return height > 0 ? (float) scrollY / height : 0f;
    }

    public boolean isScrolling() {
        return !overScroller.isFinished();
    }

    public void stopScroller() {
        if (!overScroller.isFinished()) {
            overScroller.abortAnimation();
        }
    }

    public void stopBoundScrollAnimation() {
        if (scrollAnimator != null) {
            // Listeners are removed first, so cancel does not call their end or cancel handlers.
            scrollAnimator.removeAllListeners();
            scrollAnimator.cancel();
        }
    }

    /**
     * Springs back into bounds; nothing happens when the scroll is already inside them.
     */
    public void animateBoundScroll() {
        float current = getStackScroll();
        float bounded = getBoundedStackScroll(current);
        if (Float.compare(current, bounded) == 0) {
            return;
        }
        stopBoundScrollAnimation();
        // ObjectAnimator finds setStackScroll by the name "stackScroll", so renaming that setter
        // breaks the animation at run time.
        scrollAnimator = ObjectAnimator.ofFloat(this, "stackScroll", current, bounded);
        scrollAnimator.setDuration(250);
        scrollAnimator.start();
    }

    /**
     * Advances a running fling; true while it still moves.
     */
    public boolean computeScroll() {
        if (overScroller.computeScrollOffset()) {
            // Each step goes through setStackScroll so the stack view hears of the change.
            setStackScroll(scrollYToProgress(overScroller.getCurrY()));
            return true;
        }
        return false;
    }
}
