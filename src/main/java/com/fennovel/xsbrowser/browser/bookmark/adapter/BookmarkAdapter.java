/*
 * Binds bookmark rows for a list the user can reorder by dragging and, in edit mode, multi-select
 * for deletion. The adapter owns the selection as a set of row positions and shares it by
 * reference with each bound holder. Each bind attaches a checkbox listener that adds or removes
 * the holder's position, then forwards to the outer checkListener. A touch on a row's handle
 * starts a drag; each move reported through onBeforeItemMove shifts the selection and asks
 * BookmarkManager to swap the stored order, and a finished drag rebinds every row.
 */
package com.fennovel.xsbrowser.browser.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.bookmark.BookmarkManager;
import app.entity.BookmarkEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BookmarkAdapter extends BaseAdapter<BookmarkEntity, BookmarkAdapter.BookmarkViewHolder> {

    /**
     * Implemented per bind so that a touch on the holder's handle reaches the adapter's startDrag.
     */
    public interface DragListener {
        void onDragStart(BookmarkViewHolder viewHolder);
    }

    /**
     * Reports a checkbox change with the position the row was bound at; WebHistoryAdapter's holder
     * reports through this same interface.
     */
    public interface ItemCheckListener {
        void onItemChecked(boolean isChecked, int position);
    }

    /**
     * Copied into each holder at bind time, so a change reaches rows only through the rebind that
     * setEditMode requests.
     */
    public boolean editMode;
    /**
     * Stores positions, not items, so any change to row order must move entries here, as
     * onBeforeItemMove does.
     */
    public Set<Integer> selectedPositions = new HashSet<>();;
    public ItemCheckListener checkListener;

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        if (holder != null) {
            holder.setEditMode(editMode);
        }
        // Fresh listeners are attached on every bind, so a recycled holder reports to this
        // adapter. The contains checks make a repeated report of the same state a no-op for the
        // set, but the outer listener is still told each time.
        holder.setDragListener(new DragListener() {
            @Override
            public void onDragStart(BookmarkViewHolder viewHolder) {
                startDrag(viewHolder);
            }
        });
        holder.setCheckListener(new BookmarkAdapter.ItemCheckListener() {
            @Override
            public void onItemChecked(boolean isChecked, int position) {
                if(selectedPositions != null) {
                    if(isChecked) {
                        if(!selectedPositions.contains(position)) {
                            selectedPositions.add(position);
                        }
                    } else {
                        if(selectedPositions.contains(position)) {
                            selectedPositions.remove(position);
                        }
                    }
                }
                if(checkListener != null) {
                    checkListener.onItemChecked(isChecked, position);
                }
            }
        });
        // The holder gets the live set, not a copy, so it reads the current selection when it sets
        // its checkbox; all per-row state is assigned before the base class binding runs.
        holder.setSelectedPositions(selectedPositions);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBeforeItemMove(int fromPosition, BookmarkEntity fromItem, int toPosition, BookmarkEntity toItem) {
        super.onBeforeItemMove(fromPosition, fromItem, toPosition, toItem);
        // Keep the selection attached to the moved items
        if(selectedPositions != null) {
            // Only a move between a selected and an unselected position changes the set. With {2},
            // moving 2 to 3 gives {3}, and moving 1 to 2 gives {1}; if both positions or neither
            // are selected, the set is left as it is.
            if (selectedPositions.contains(fromPosition)) {
                if (!selectedPositions.contains(toPosition)) {
                    selectedPositions.remove(fromPosition);
                    selectedPositions.add(toPosition);
                }
            } else {
                if (selectedPositions.contains(toPosition)) {
                    selectedPositions.add(fromPosition);
                    selectedPositions.remove(toPosition);
                }
            }
        }
        // The bookmarks at the two positions are handed to BookmarkManager so their stored order
        // is swapped to match the move.
        BookmarkEntity item1 = items.get(fromPosition);
        BookmarkEntity item2 = items.get(toPosition);
        BookmarkManager.getInstance().swapBookmarkOrder(item1,item2);
    }

    /**
     * Rows moved by a drag are bound again, so each reports its new position.
     */
    @Override
    public void onDragFinished() {
        notifyDataSetChanged();
    }

    public void setCheckListener(ItemCheckListener itemCheckListener) {
        this.checkListener = itemCheckListener;
    }

    /**
     * Rebinds all rows so each holder picks up the new mode; the current selection is kept.
     */
    public void setEditMode(boolean b) {
        this.editMode = b;
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with every position from 0 to getItemCount()-1, for example {0,1,2}
     * for three rows; with no rows the set ends up empty.
     */
    public void selectAll() {
        if(selectedPositions != null) {
            selectedPositions.clear();
            for(int i = 0; i < getItemCount(); i++) {
                selectedPositions.add(i);
            }
            notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        if(selectedPositions != null) {
            selectedPositions.clear();
            notifyDataSetChanged();
        }

    }


    /**
     * Skips positions at or beyond the current count when mapping them to items. The chosen
     * bookmarks go to BookmarkManager.removeBookmarks first. The local list then drops every item
     * equal to one of them, so equal duplicates go as well, and the selection is cleared because
     * its positions no longer match the rows.
     */
    public void deleteSelected() {
        if ( items == null || selectedPositions == null) {
            return;
        }
        List<BookmarkEntity> toRemove = new ArrayList<>();
        for (int position : selectedPositions) {
            if(position < getItemCount()) {
                toRemove.add(getItem(position));
            }
        }
        BookmarkManager.getInstance().removeBookmarks(toRemove);
        // 更新本地数据列表
        Iterator<BookmarkEntity> iterator = items.iterator();
        while (iterator.hasNext()) {
            BookmarkEntity item = iterator.next();
            if (toRemove.contains(item)) {
                iterator.remove();
            }
        }
        if (selectedPositions != null) {
            selectedPositions.clear();
        }
        notifyDataSetChanged();
    }


     public int getSelectedCount() {
        return selectedPositions != null ? selectedPositions.size() : 0;
    }

     /**
      * Compares sizes only; an empty list has nothing to select.
      */
     public boolean isAllSelected() {
        return selectedPositions != null && getItemCount() > 0 && selectedPositions.size() == getItemCount();
    }

    /**
     * Holds one bookmark row's views plus the per-bind state the adapter pushes in: edit mode,
     * both listeners and the shared selection set.
     */
    public static class BookmarkViewHolder extends BaseViewHolder<BookmarkEntity> {
        public TextView titleView;
        public TextView urlView;
        public ImageView dragHandle;
        public LinearLayout selectArea;
        public CheckBox checkBox;
        public ItemCheckListener checkListener;
        public DragListener dragListener;
        public boolean editMode;
        /**
         * The same set instance as the adapter's; the holder only reads it.
         */
        public Set<Integer> selectedPositions;
        public ImageView arrowView;

        public void setDragListener(DragListener dragListener) {
            this.dragListener = dragListener;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public void setCheckListener(ItemCheckListener checkListener) {
            this.checkListener = checkListener;
        }

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            urlView = itemView.findViewById(R.id.url);
            dragHandle = itemView.findViewById(R.id.drag_handle);
            selectArea = itemView.findViewById(R.id.select_area);
            checkBox = itemView.findViewById(R.id.checkbox);
            arrowView = itemView.findViewById(R.id.iv_right);
        }

        @Override
        public void bind(BookmarkEntity item, int position) {
            // A null item returns early, so the row keeps whatever text and listeners it was last
            // bound with.
            if (item == null) {
                return;
            }
            setText(titleView, item.getTitle());
            setText(urlView, item.getUrl());
            // Edit mode shows the select area and checkbox and hides the arrow; normal mode does
            // the reverse.
            if(editMode) {
                selectArea.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.GONE);
            } else {
                selectArea.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                arrowView.setVisibility(View.VISIBLE);
            }
            // The listener for this position is attached before the check state is set, so the
            // set only ever hears of this row's own position.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if ( checkListener != null) {
                        checkListener.onItemChecked(isChecked, position);
                    }
                }
            });
            // setChecked fires the listener above only when the state actually changes, and the
            // adapter's contains checks keep that report consistent with the set; with no set, the
            // previous check state stays.
            if(selectedPositions != null) {
                if (selectedPositions.contains(position)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
            // Returning false lets the touch continue to other handlers, so the handle still
            // receives the rest of the gesture after a drag starts.
            dragHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 当手指按下时启动拖拽
                    if(event.getAction() == MotionEvent.ACTION_DOWN && dragListener != null) {
                        dragListener.onDragStart(BookmarkViewHolder.this);
                    }
                    return false;
                }
            });
        }

        @Override
        public void onItemClick(BookmarkEntity item, int position) {
            super.onItemClick(item, position);
            // In edit mode a tap toggles the checkbox, which runs the checked-change listener and
            // so updates the selection and the outer listener.
            if(editMode) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
         public void setSelectedPositions(Set<Integer> selectedPositions) {
             this.selectedPositions = selectedPositions;
         }
    }

}
