/*
 * Binds browsing-history rows with a day header, edit-mode checkboxes and a long-press option to
 * copy the URL. Selection works as in BookmarkAdapter: this adapter owns a set of positions and
 * shares it with each holder. A per-bind checkbox listener updates the set, then forwards to the
 * outer SelectionListener. While binding, each row's timestamp is compared with the row above, and
 * the date view shows only when the two fall on different calendar days.
 */
package com.fennovel.xsbrowser.browser.bookmark.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.bookmark.BookmarkManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WebHistoryAdapter extends BaseAdapter<WebHistoryEntity, WebHistoryAdapter.WebHistoryViewHolder> {
    /**
     * Holders read this only at bind time; setEditMode rebinds so rows see the change.
     */
    public boolean editMode;
    public Set<Integer> selectedPositions = new HashSet<>();;
    /**
     * The outer listener, typed as the holder's SelectionListener, although the holder itself
     * reports through BookmarkAdapter.ItemCheckListener.
     */
    public WebHistoryViewHolder.SelectionListener checkListener;

    @NonNull
    @Override
    public WebHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_history, parent, false);
        return new WebHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WebHistoryViewHolder holder, int position) {
        if (holder != null) {
            // The selection set, mode and listener all go onto the holder before the base binding
            // runs.
            holder.setSelectedPositions(selectedPositions);
            holder.setEditMode(editMode);
            // Keeps the set in step with the checkbox, then forwards; a repeated report of an
            // unchanged state leaves the set as it is but still reaches the fragment.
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
            // 日期显示逻辑
            long previousDate = 0;
            // The first row has no neighbour and is compared with time 0, so it gets a header
            // unless its own time falls on the same local day as time 0.
            if(items != null) {
                if (position > 0) {
                    previousDate = items.get(position - 1).getDate();
                }
                WebHistoryEntity currentItem = items.get(position);
                if(currentItem != null) {
                    long currentDate = currentItem.getDate();
                    // Headers mark only a change from the row directly above. Two entries from the
                    // same day at positions 4 and 5 get one header, at row 4. Entries from one day
                    // split by another day's entry get a header each.
                    if (!isSameDay(currentDate,previousDate)) {
                        holder.dateView.setVisibility(View.VISIBLE);
                        Date date = new Date(currentDate);
                        String dateText;
                        // Rows from today read 今天; others use a yyyy-MM-dd date in the default
                        // locale and time zone.
                        if (TimeUtils.isToday(date)) {
                            dateText = "今天";
                        } else {
                            dateText = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        }
                        if(dateText != null) {
                            holder.dateView.setText(dateText);
                        }
                    } else {
                        // Hiding is needed because holders are recycled and may still show a
                        // header from an earlier bind.
                        holder.dateView.setVisibility(View.GONE);
                    }
                }
            }

        }
        super.onBindViewHolder(holder, position);
    }
    
    /**
     * Compares year, month and day of month in the default time zone, so two times a minute apart
     * across local midnight count as different days.
     */
    public final boolean isSameDay(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
    
    public void setCheckListener(WebHistoryViewHolder.SelectionListener itemCheckListener) {
        this.checkListener = itemCheckListener;
    }

    public void setEditMode(boolean b) {
        this.editMode = b;
        notifyDataSetChanged();
    }

    /**
     * Selects positions 0 to count-1, so the set's size then equals getItemCount and isAllSelected
     * is true whenever the list is non-empty.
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
     * Follows the same order as BookmarkAdapter: map positions (skipping any at or beyond the
     * count) to entries, hand them to BookmarkManager.removeHistory, then drop every equal entry
     * from the local list. The fragment reads getItemCount right after this call to choose between
     * the list and the empty view.
     */
    public void deleteSelected() {
        if ( items == null || selectedPositions == null) {
            return;
        }
        List<WebHistoryEntity> toRemove = new ArrayList<>();
        for (int position : selectedPositions) {
            if(position < getItemCount()) {
                toRemove.add(getItem(position));
            }
        }
        BookmarkManager.getInstance().removeHistory(toRemove);
        // 更新本地数据列表
        Iterator<WebHistoryEntity> iterator = items.iterator();
        while (iterator.hasNext()) {
            WebHistoryEntity item = iterator.next();
            if (toRemove.contains(item)) {
                iterator.remove();
            }
        }

        // 清空选中的位置集合
        if (selectedPositions != null) {
            selectedPositions.clear();
        }
        // 通知适配器数据发生变化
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
     * Row holder for one history entry; it has no drag handle, and the adapter sets its date view
     * rather than bind.
     */
    public static class WebHistoryViewHolder extends BaseViewHolder<WebHistoryEntity> {
        public TextView titleView;
        public TextView urlView;
        public ImageView iconView;
        public CheckBox checkBox;
        public BookmarkAdapter.ItemCheckListener checkListener;
        public TextView dateView;
        public boolean editMode;
        public Set<Integer> selectedPositions;
        public ImageView arrowView;

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public void setCheckListener(BookmarkAdapter.ItemCheckListener checkListener) {
            this.checkListener = checkListener;
        }

        public WebHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            urlView = itemView.findViewById(R.id.url);
            dateView = itemView.findViewById(R.id.date);
            checkBox = itemView.findViewById(R.id.checkbox);
            iconView = itemView.findViewById(R.id.favicon);
            arrowView = itemView.findViewById(R.id.iv_right);
        }

        @Override
        public void bind(WebHistoryEntity item, int position) {
            if (item == null) {
                return;
            }
            setText(titleView, item.getTitle());
            setText(urlView, item.getUrl());
            // Edit mode swaps the arrow for the checkbox; normal mode does the reverse.
            if(editMode) {
                checkBox.setVisibility(View.VISIBLE);
                arrowView.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.GONE);
                arrowView.setVisibility(View.VISIBLE);
            }

            // The listener goes on before the check state is set, so the change that setChecked
            // fires reports this row's own position and the adapter's set ends up matching; a
            // missing set leaves the box unchecked.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if ( checkListener != null) {
                        checkListener.onItemChecked(isChecked,position);
                    }
                }
            });
             if(selectedPositions != null && selectedPositions.contains(position)) {
                 checkBox.setChecked(true);
             } else {
                 checkBox.setChecked(false);
             }
        }

        @Override
        public void onItemClick(WebHistoryEntity item, int position) {
            super.onItemClick(item, position);
            // In edit mode a tap toggles the box, which runs the listener above and so updates the
            // selection and the fragment's buttons.
            if ( editMode) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }

        @Override
        public void onItemLongClick(final WebHistoryEntity entity, int position){
            super.onItemLongClick(entity, position);
            // The positive button copies the URL and shows a toast, doing nothing for a null entry
            // or URL; the negative button only closes the dialog.
            new AlertDialog.Builder(itemView.getContext())
                    .setTitle("温馨提示")
                    .setMessage("复制网址到剪贴板")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (entity == null || entity.getUrl() == null) {
                                return;
                            }
                            ClipboardUtils.copyText(entity.getUrl());
                            ToastUtils.showShort("复制成功");
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).create().show();
        }

        public void setSelectedPositions(Set<Integer> selectedPositions) {
            this.selectedPositions = selectedPositions;
        }
        
        /**
         * The outer callback type the adapter forwards checkbox changes to; the fragment uses it
         * to relabel its buttons.
         */
        public interface SelectionListener {
            void onItemChecked(boolean isChecked, int position);
        }
    }
}
