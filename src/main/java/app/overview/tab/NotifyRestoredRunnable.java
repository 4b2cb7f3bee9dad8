/*
 * Posted by ResetEndListener after a card slides back; it tells the helper's callback, when
 * present, that the card was restored.
 */
package app.overview.tab;

public class NotifyRestoredRunnable implements Runnable {
    public final ResetEndListener listener;

    public NotifyRestoredRunnable(ResetEndListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (this.listener.cardSwipeHelper.callback != null) {
            this.listener.cardSwipeHelper.callback.onCardRestored(this.listener.targetView);
        }
    }
}
