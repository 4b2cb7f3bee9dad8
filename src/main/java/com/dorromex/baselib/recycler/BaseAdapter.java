/*
 * Backs a RecyclerView with a mutable list and notifies the view after each change. Each bind
 * passes the item to its holder and forwards the holder's clicks to the adapter's listeners.
 * attachDragHelper connects a DefaultTouchHelperCallback whose moves reorder the list in place.
 * The drag-start and drag-end callbacks update selectedItem and call the overridable hooks.
 */
package com.dorromex.baselib.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Public and replaceable, so it can become null; the mutators call ensureList first, and
     * getItemCount and getItem treat null as empty.
     */
    public List<T> items;

    /**
     * Set to the item under the finger when a drag starts, and left in place after the drag ends.
     */
    public T selectedItem;
    /**
     * Stays null until attachDragHelper runs, and startDrag does nothing until then.
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * The holder wrappers read these fields at click time, so a listener set after rows are bound
     * still receives their clicks.
     */
    public BaseViewHolder.OnItemClickListener<T> itemClickListener;
    public BaseViewHolder.OnChildClickListener<T> itemChildClickListener;
    public BaseViewHolder.OnItemLongClickListener<T> itemLongClickListener;

    public BaseAdapter() {
        items = new ArrayList<>();
    }

    public void setItemChildClickListener(BaseViewHolder.OnChildClickListener<T> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public void setItemClickListener(BaseViewHolder.OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(BaseViewHolder.OnItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void add(T item) {
        ensureList();
        // Goes through insert, so a null item is dropped here too.
        insert(items.size(), item);
    }

    public void addAll(@Nullable Collection<? extends T> items) {
        if (items == null) {
            return;
        }
        ensureList();
        int start = this.items.size();
        this.items.addAll(items);
        // New rows start at the old size, e.g. 3 existing plus 2 added notifies positions 3 and 4;
        // null elements in the collection are stored as they are.
        notifyItemRangeInserted(start, items.size());
        notifyItemRangeChanged(start, items.size());
    }

    public void insert(int index, T item) {
        if (item == null) {
            return;
        }
        // Negative indexes are ignored, and an index above size makes ArrayList.add throw, so
        // valid indexes run from 0 to size.
        if (index < 0) {
            return;
        }
        ensureList();
        items.add(index, item);
        // E.g. inserting at 2 into 4 items gives 5, so rows 2 to 4 (count 3) are rebound.
        notifyItemInserted(index);
        // Rebinds the inserted row and the rows after it so holders capture the shifted positions.
        notifyItemRangeChanged(index, items.size() - index);
    }

    /**
     * A null view is ignored. Because long-press drag is disabled, dragging only begins through
     * startDrag.
     */
    public void attachDragHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        final DefaultTouchHelperCallback touchHelperCallback = new DefaultTouchHelperCallback();
        touchHelperCallback.setListener(new DefaultTouchHelperCallback.TouchActionListener() {
            @Override
            public void onItemMoved(int fromPos, int toPos) {
                // Items are read before the move, so the hook sees each at its old position.
                final T dragData = getItem(fromPos);
                // getItem clamps, so both reads return items even at the list ends.
                final T target = getItem(toPos);
                onBeforeItemMove(fromPos, dragData, toPos, target);
                // The dragged item moves to the target position and the rows between shift by one,
                // as notifyItemMoved shows it (in a grid a step can jump a whole row).
                items.add(toPos, items.remove(fromPos));
                notifyItemMoved(fromPos, toPos);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onDragFinished(int from, int to) {
                // Positions are dropped and the subclass hook takes no arguments; subclasses read
                // the list order instead.
                BaseAdapter.this.onDragFinished();
            }

            @Override
            public void onDragStarted(int from) {
                selectedItem = getItem(from);
            }
         });
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 拖动结束时调用，需要时重写
     */
    public void onDragFinished() {

    }

    /**
     * 拖动交换两项之前调用，需要时重写以处理拖动的内容
     */
    public void onBeforeItemMove(int formPos, T formItem, int toPos, T toItem) {

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows without being created.
        return items == null ? 0 : items.size();
    }

    public void ensureList() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    /**
     * Clears the whole list
     */
    public void clear() {
        ensureList();
        items.clear();
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        // Clamps instead of failing, e.g. with 3 items position 7 returns index 2 and -1 returns
        // index 0; null only comes back for an empty list.
        position = Math.max(0, Math.min(position, items.size() - 1));
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder == null) {
            return;
        }
        // Fresh wrappers are set on each bind; they forward to the adapter's listener fields and
        // skip any that are null.
        holder.bindItem(items.get(position), position);
        holder.setClickListener(new BaseViewHolder.OnItemClickListener<T>() {
            @Override
            public void onItemClick(T t, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(t, position);
                }
            }
        });
        holder.setLongClickListener(new BaseViewHolder.OnItemLongClickListener<T>() {
            @Override
            public void onItemLongClick(T t, int position) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(t, position);
                }
            }
        });
        holder.setChildClickListener(new BaseViewHolder.OnChildClickListener<T>() {
            @Override
            public void onChildClick(View childView, T t, int position) {
                if (itemChildClickListener != null) {
                    itemChildClickListener.onChildClick(childView, t, position);
                }
            }
        });
    }

    public void removeAt(int index) {
        ensureList();
        // Indexes at or past the end are ignored; after a removal the whole list is redrawn, not
        // just the one row.
        if (index < items.size()) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces data in list
     */
    public void replaceAll(@Nullable Collection<? extends T> data) {
        // Null data leaves an empty list, which is then redrawn.
        ensureList();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void startDrag(VH holder) {
        // The holder must belong to the RecyclerView passed to attachDragHelper.
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(holder);
        }
    }
}
