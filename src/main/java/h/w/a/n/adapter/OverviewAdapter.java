/*
 * Abstract base for adapters that feed cards to an overview of pages. It owns the model list and
 * forwards clicks, data changes and removals to a single listener. Subclasses supply the view
 * holders and the binding. createViewHolder wraps each holder's view in a configured OverviewCard,
 * and bindItem copies the model into the holder before calling onBindViewHolder.
 */
package h.w.a.n.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;
import com.fennovel.xsbrowser.widget.overview.views.OverviewCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 页卡适配器
 */
public abstract class OverviewAdapter<VH extends OverviewViewHolder, Model> {
    public List<Model> items;
    public OverviewAdapterListener listener;

    public OverviewAdapter() {
        items = new ArrayList<>();
    }

    public abstract void clearCards();

    public abstract int getCardCount();

    public abstract Bitmap getThumbnail(int position);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract VH onCreateViewHolder(Context context, ViewGroup content);

    public abstract void updateTitleColor(VH viewHolder);

    public abstract void updateViewsWhileExit(VH viewHolder);

    public abstract void onCardDismissed(int position);

    public abstract void onCardRestored(int position);

    public abstract void updateCoverAlpha(VH viewHolder, float alpha);

    public abstract void setEditMode(boolean isEdit);

    /**
     * Appends data to the end of the list. Returns false when either list is null; otherwise it
     * returns the result of addAll, which for the default ArrayList is true only if data was
     * non-empty.
     */
    public boolean addItems(List<Model> data) {
        if (items != null && data != null) {
            return items.addAll(data);
        } else {
            return false;
        }
    }

    public void notifyItemClick(int position) {
        if (listener != null) {
            listener.onItemClicked(position);
        }
    }

    /**
     * The card is created and configured first and passed to onCreateViewHolder as the parent.
     * setCard then places the holder's view inside it.
     */
    public final VH createViewHolder(Context context, OverviewConfiguration config) {
        VH viewHolder;
        OverviewCard card = new OverviewCard(context);
        card.setConfig(config);
        viewHolder = onCreateViewHolder(context, card);
        viewHolder.setCard(card);
        return viewHolder;
    }

    public final void bindItem(VH holder, int position) {
        if (holder== null){
            return;
        }
        // An out-of-range position leaves holder.item unchanged, yet onBindViewHolder still runs
        // with that position.
        if (items != null && position >= 0 && position < items.size()) {
            holder.item = items.get(position);
        }
        onBindViewHolder(holder, position);
    }

    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /**
     * Removes the item, then reports to the listener the index it had before removal. Out-of-range
     * positions do nothing and trigger no callback. Calling removeItemAt directly skips the
     * listener.
     */
    public void dismissItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            removeItemAt(position);
            if (listener != null) {
                listener.onItemRemoved(this, position);
            }
        }
    }

    public boolean removeItemAt(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            items.remove(position);
            return true;
        } else {
            return false;
        }
    }

    public void setListener(OverviewAdapterListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the adapter's events once set through setListener; every notification is skipped
     * while the listener is null.
     */
    public interface OverviewAdapterListener {
        void onDataChanged();

        void onItemClicked(int position);

        void onItemRemoved(OverviewAdapter<?, ?> adapter, int position);
    }

}
