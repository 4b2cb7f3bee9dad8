/*
 * Runs after a tab card finishes fading out. It reaches the adapter and holder through the
 * listener chain and dismisses the card at the holder's position read at run time, not at click
 * time.
 */
package app.tabswitcher;

public class AnimationEndRunnable implements Runnable {

    public final CardRemoveAnimationListener animationEndListener;

    public AnimationEndRunnable(CardRemoveAnimationListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    @Override
    public void run() {
        CardClickListener cardClickListener = this.animationEndListener.cardClickListener;
        cardClickListener.tabStackAdapter.dismissItem(
                cardClickListener.viewHolder.getPosition()
        );
    }
}
