/*
 * Finishes the snap-back animation built by CardSwipeHelper.animateReset. It returns a fadeable
 * card to full opacity, then posts NotifyRestoredRunnable to the main looper, so onCardRestored
 * runs after this end callback has returned.
 */
package app.overview.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ResetEndListener extends AnimatorListenerAdapter {
    public final CardSwipeHelper cardSwipeHelper;
    public final boolean canDismiss;
    public final View targetView;

    public ResetEndListener(CardSwipeHelper cardSwipeHelper, boolean canDismiss, View targetView) {
        this.cardSwipeHelper = cardSwipeHelper;
        this.canDismiss = canDismiss;
        this.targetView = targetView;
    }

    public void onAnimationEnd(Animator animation) {
        if (this.canDismiss && this.targetView != null) {
            this.targetView.setAlpha(1.0f);
        }

        new Handler(Looper.getMainLooper()).post(new NotifyRestoredRunnable(this));
    }
}
