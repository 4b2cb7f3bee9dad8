/*
 * Connects the end of the card fade-out to the main thread. It posts an AnimationEndRunnable to
 * the main looper, so the dismissal runs there whichever thread reports the end.
 */
package app.tabswitcher;

import android.os.Handler;
import android.os.Looper;

import app.overview.tab.TabAnimatorHelper;

public class CardRemoveAnimationListener implements TabAnimatorHelper.AnimationEndListener {

    public final CardClickListener cardClickListener;

    public CardRemoveAnimationListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    @Override
    public void onAnimationEnd() {
        new Handler(Looper.getMainLooper()).post(new AnimationEndRunnable(this));
    }
}
