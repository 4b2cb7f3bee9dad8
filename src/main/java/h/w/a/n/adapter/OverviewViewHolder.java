/*
 * Holds one card's view, the model item bound to it, its position (-1 until set) and the
 * OverviewCard that hosts the view.
 */
package h.w.a.n.adapter;

import android.view.View;

import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;

/**
 * 页卡ViewHolder
 */
public class OverviewViewHolder<V extends View, Model> {

    public Model item;

    public OverviewCard card;

    public final V itemView;

    public int position = -1;

    public OverviewViewHolder(V itemView) {
        this.itemView = itemView;
    }

    public OverviewCard getCard() {
        return card;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Detaches the view from any previous card before attaching it to the new one. Passing null
     * only detaches it.
     */
    public void setCard(OverviewCard card) {
        if (this.card != null) {
            this.card.setContent(null);
        }

        this.card = card;

        if (card != null && itemView != null) {
            card.setContent(itemView);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
