/*
 * Drag-only ItemTouchHelper.Callback that reports drag start, each step and drag end to one
 * TouchActionListener. Grid layouts allow four drag directions, other layouts only up and down,
 * and swipe flags are zero. The fields record the start position when a drag begins and the latest
 * target on each move, so the end callback gets both.
 */
package com.dorromex.baselib.recycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * May be null; each callback then skips notifying, and long-press drag falls back to the base
     * default.
     */
    public TouchActionListener touchActionListener;


    /**
     * Only set during a drag, e.g. dragging from 1 across 2 to 3 calls onMove(1,2) and then
     * onMove(2,3), and then reports onDragFinished(1,3).
     */
    public int fromPosition, toPosition;

    /**
     * 分两种情况：网格布局可四向拖动，其他布局只能上下拖动
     *
     * @param recyclerView     The RecyclerView to which ItemTouchHelper is attached to.
     * @param defaultViewHolder The ViewHolder for the selected item.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder defaultViewHolder) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Grid items can move sideways into neighbouring cells; a swipe flag of 0 means
            // onSwiped is never needed.
            final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlag, 0);
        }
        final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        if (touchActionListener != null) {
            return touchActionListener.isLongPressDragEnabled();
        } else {
            return super.isLongPressDragEnabled();
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder dragViewHolder,
                          @NonNull RecyclerView.ViewHolder targetViewHolder) {
        dragViewHolder.getLayoutPosition();
        // Adapter positions reflect earlier moves already applied to the list, so each step starts
        // where the last one ended.
        int fromPosition = dragViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();
        this.toPosition = toPosition;

        if (touchActionListener != null) {
            touchActionListener.onItemMoved(fromPosition, toPosition);
        }
        // Returning true tells ItemTouchHelper the move took place, so it keeps tracking the drag
        // from the new slot.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        //拖拽开始和结束的回调：
        super.onSelectedChanged(viewHolder, actionState);
        //拖动
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // In the drag state a non-null holder is passed; start and latest target are reset
            // together so a drag with no moves reports the same position twice.
            this.fromPosition = viewHolder.getAdapterPosition();
            this.toPosition = this.fromPosition;
            if (touchActionListener != null) {
                touchActionListener.onDragStarted(fromPosition);
            }
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder) {
        // The base call resets the dragged view's drawing state before the end of the drag is
        // reported.
        super.clearView(recyclerView, viewHolder);

        if (touchActionListener != null) {
            touchActionListener.onDragFinished(fromPosition, toPosition);
        }
    }

    public void setListener(TouchActionListener listener) {
        this.touchActionListener = listener;
    }

    public interface TouchActionListener {
        void onItemMoved(int from, int to);

        void onDragStarted(int from);

        void onDragFinished(int from, int to);

        boolean isLongPressDragEnabled();
    }
}
