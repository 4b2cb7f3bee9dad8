/*
 * Handles the close button of a tab card: a click fades the card out and passes this listener on,
 * wrapped in a CardRemoveAnimationListener, so the adapter and holder can still be reached when
 * the fade ends.
 */
package app.tabswitcher;

import android.view.View;

import app.overview.tab.TabAnimatorHelper;

public class CardClickListener implements View.OnClickListener{

    public final TabStackAdapter tabStackAdapter;
    public final TabViewHolder viewHolder;

    public CardClickListener(TabStackAdapter tabStackAdapter, TabViewHolder viewHolder) {
        this.tabStackAdapter = tabStackAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        TabAnimatorHelper.fadeOutView(viewHolder.getCard(), new CardRemoveAnimationListener(this));
    }
}
