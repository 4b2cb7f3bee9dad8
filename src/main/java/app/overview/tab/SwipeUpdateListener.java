/*
 * Per-frame listener for the snap-back animation from CardSwipeHelper.animateReset. Each frame, it
 * recomputes a dismissable card's alpha from its current translation, then posts
 * NotifyTranslationRunnable so the callback hears of the move on the main looper.
 */
package app.overview.tab;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardSwipeHelper cardSwipeHelper;
    public final boolean canDismiss;
    public final View targetView;

    public SwipeUpdateListener(CardSwipeHelper cardSwipeHelper, boolean canDismiss, View targetView) {
        this.cardSwipeHelper = cardSwipeHelper;
        this.canDismiss = canDismiss;
        this.targetView = targetView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.canDismiss && this.targetView != null) {
            this.targetView.setAlpha(this.cardSwipeHelper.calculateAlpha(this.targetView));
        }
        // One runnable is posted per animation frame, so the callback sees every intermediate
        // position.
        new Handler(Looper.getMainLooper()).post(new NotifyTranslationRunnable(this));
    }
}
