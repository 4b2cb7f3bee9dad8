/*
 * Posted by SwipeEndListener when a dismiss animation ends; it hands the dismissed card to the
 * helper's callback, if one is set.
 */
package app.overview.tab;

public class EnableTouchRunnable implements Runnable {
    public final SwipeEndListener listener;

    public EnableTouchRunnable(SwipeEndListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (this.listener.cardSwipeHelper.callback != null) {
            listener.cardSwipeHelper.callback.onCardDismissed(this.listener.targetView);
        }
    }
}
