/*
 * Animates a view's translationY with an OverScroller, one frame at a time. Each starter method
 * aborts any running scroll, starts a new one from the current translation and posts this object
 * as the animation callback. run applies the current Y each frame and reposts itself until the
 * scroller finishes. It then reports the finish, and whether the last start was an open (scrollTo
 * or fling) or a close (scrollBack).
 */
package h.w.a.n.behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Handle the scroll animation and notify the listener for the events.
 */
public class OverScrollAnimator implements Runnable {
    public final CoordinatorLayout coordinatorParent;
    public final View view;
    public boolean settleOpen;
    public OverScroller scroller;
    public ScrollListener listener;
    public View nestedView;

    public OverScrollAnimator(CoordinatorLayout parent, View child) {
        this.coordinatorParent = parent;
        this.view = child;
        scroller = new OverScroller(child.getContext());
    }

    /**
     * Starts a animation that targets the sheet to open
     */
    public void scrollTo(int offset) {
        settleOpen = true;
        scroller.abortAnimation();
        // dy is the distance to the target, so going from translation 100 to offset 300 scrolls
        // 200 pixels over 500 ms; float values are truncated to int.
        scroller.startScroll(0, (int) view.getTranslationY(), 0, (int) (offset - view.getTranslationY()), 500);
        ViewCompat.postOnAnimation(view, this);
    }

    /**
     * Starts a animation that animates the scroll back to the view position
     */
    public void scrollBack() {
        settleOpen = false;
        float translateY = view.getTranslationY();
        scroller.abortAnimation();
        // Scrolls by minus the current translation so the scroll ends at 0; from 150 it moves by
        // -150.
        scroller.startScroll(0, (int) translateY, 0, (int) -translateY, 500);
        ViewCompat.postOnAnimation(view, this);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public void setNestedView(View nestedView) {
        this.nestedView = nestedView;
    }

    /**
     * distance is relative to the current translation and runs over 100 ms. The velocities do not
     * shape the scroll and are only passed, with the nested view, to onPreFling.
     */
    public void flingWithVelocity(int distance, float velocityX, float velocityY) {
        settleOpen = true;
        scroller.abortAnimation();
        scroller.startScroll(0, (int) view.getTranslationY(), 0, distance, 100);
        ViewCompat.postOnAnimation(view, this);

        if (listener != null) {
            listener.onPreFling(view, nestedView, velocityX, velocityY);
        }
    }

    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {
            view.setTranslationY(scroller.getCurrY());
            ViewCompat.postOnAnimation(view, this);

            if (listener != null) {
                listener.onScrolled(scroller.getCurrY());
            }
        } else {
            // The finish callbacks fire once, when computeScrollOffset returns false, and
            // onScrollFinished always comes before the settled callback.
            scroller.abortAnimation();

            if (listener != null) {
                listener.onScrollFinished();
                if (settleOpen) {
                    listener.onSettledOpen();
                } else {
                    listener.onSettledClosed();
                }
            }
        }
    }


    public interface ScrollListener {
        void onPreFling(View target, View view, float velocityX, float velocityY);

        void onSettledClosed();

        void onSettledOpen();

        void onScrolled(float y);

        void onScrollFinished();
    }
}
