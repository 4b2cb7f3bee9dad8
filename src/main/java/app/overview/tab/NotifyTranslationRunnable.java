package app.overview.tab;

public class NotifyTranslationRunnable implements Runnable {
    public final SwipeUpdateListener listener;

    public NotifyTranslationRunnable(SwipeUpdateListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Reports the animated view, not the helper's target at run time. The offset is the
        // animated view's X translation whatever the orientation.
        if (this.listener.cardSwipeHelper.callback != null && CardSwipeHelper.getTargetView(this.listener.cardSwipeHelper) != null && this.listener.targetView != null) {
            this.listener.cardSwipeHelper.callback.onCardTranslated(this.listener.targetView, this.listener.targetView.getTranslationX());
        }
    }
}
