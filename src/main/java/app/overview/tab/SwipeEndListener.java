/*
 * Finishes a dismiss animation from CardSwipeHelper.animateDismiss. It posts EnableTouchRunnable
 * so that onCardDismissed runs on the main looper. It then restores a fadeable card's alpha to 1
 * and calls setTouchBlocked(false), undoing the block set when the animation began.
 */
package app.overview.tab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SwipeEndListener extends AnimatorListenerAdapter {
    public final CardSwipeHelper cardSwipeHelper;
    public final boolean canDismiss;
    public final View targetView;

    public SwipeEndListener(CardSwipeHelper cardSwipeHelper, View targetView, boolean canDismiss) {
        this.cardSwipeHelper = cardSwipeHelper;
        this.targetView = targetView;
        this.canDismiss = canDismiss;
    }

    public void onAnimationEnd(Animator animation) {
        // Because this call is posted, the alpha reset and the unblock below run before
        // onCardDismissed.
        new Handler(Looper.getMainLooper()).post(new EnableTouchRunnable(this));

        if (this.canDismiss && this.targetView != null) {
            this.targetView.setAlpha(1.0f);
        }
        if (this.cardSwipeHelper.callback != null) {
            this.cardSwipeHelper.callback.setTouchBlocked(false);
        }
    }
}
