/*
 * Shows the browsing history list and its edit-mode bottom bar. Each time the fragment resumes, it
 * reads the history table on an IO thread and hands the rows to a WebHistoryAdapter on the main
 * thread, or shows the empty view when there are none. The adapter reports each checkbox change
 * back here, which relabels the delete and select-all buttons. The bottom-bar buttons select rows,
 * delete them or ask the host to clear everything, and both delete and clear leave edit mode.
 * initView must find the views before initData, setEditMode or refreshButtons run, and the adapter
 * exists only once onActivityCreated has run.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.bookmark.adapter.WebHistoryAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.dorromex.baselib.base.BaseFragment;

import app.util.ColorResolver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WebHistoryFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Null until setupRecycler runs; every use outside setupRecycler checks it first.
     */
    public WebHistoryAdapter adapter;
    public LinearLayout emptyView;
    public RelativeLayout bottomBar;
    public TextView selectAllButton;
    public TextView deleteButton;
    public TextView clearAllButton;
    /**
     * Optional host callback; each call site skips it while null.
     */
    public HistoryActionListener listener;

    /**
     * The row click carries the entity and position from the adapter's click listener.
     * onSelectionDeleted fires after the adapter has removed the selected rows. onClearAll is the
     * only effect of the clear-all button here, so emptying the history is up to the host.
     */
    public interface HistoryActionListener {
        void onItemClick(WebHistoryEntity history, int position);
        void onSelectionDeleted();
        void onClearAll();
    }

    public static WebHistoryFragment newInstance() {
        // The arguments bundle is empty and carries no parameters.
        Bundle args = new Bundle();
        WebHistoryFragment fragment = new WebHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // Only looks up views; initData attaches listeners to these same fields afterwards, so
        // this must run first.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        selectAllButton = rootView.findViewById(R.id.select_all_button);
        deleteButton = rootView.findViewById(R.id.delete_button);
        clearAllButton = rootView.findViewById(R.id.clear_all_button);
        emptyView = rootView.findViewById(R.id.empty_view);

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_web_history, container,false);
    }

    @Override
    public void initData() {
        super.initData();
        // Acts as a toggle: with every row selected it clears the selection, otherwise it selects
        // all rows.
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter != null) {
                    if(adapter.isAllSelected()) {
                        adapter.clearSelection();
                    } else {
                        adapter.selectAll();
                    }
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter != null) {
                    // After the removal, the remaining item count chooses between the list and the
                    // empty view. The host is told even when no adapter exists, and edit mode is
                    // left in every case.
                    adapter.deleteSelected();
                    if (adapter.getItemCount() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            if( listener != null) {
                 listener.onSelectionDeleted();
            }
             setEditMode(false);
            }
        });
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the host and leaves edit mode; nothing here empties the adapter,
                // so the rows stay on screen until the host changes them or loadHistory runs
                // again.
                if( listener != null) {
                    listener.onClearAll();
                }
                setEditMode(false);
            }
        });
    }

    /**
     * Creates the adapter and wires its two callbacks: each checkbox change relabels the buttons,
     * and each row click is passed to the host listener.
     */
    public final void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WebHistoryAdapter();
        adapter.setCheckListener(new WebHistoryAdapter.WebHistoryViewHolder.SelectionListener() {
            @Override
            public void onItemChecked(boolean checked, int position) {
                refreshButtons();
            }
        });
        adapter.setItemClickListener((entity, pos) -> {
            if (listener != null) {
                listener.onItemClick(entity, pos);
            }
        });
        recyclerView.setAdapter(adapter);
    }

   

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the adapter after initView has found the views and before onResume triggers the
        // first load.
        setupRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made while the fragment was away show on return.
        loadHistory();
    }

    public final void loadHistory() {
        // The DAO query runs on an IO thread and the result is applied on the main thread, where
        // views may be touched; the empty error handler swallows failures, leaving the list as it
        // was.
        Observable.fromCallable(() -> {
            return BrowserDatabase.getInstance().getWebHistoryDao().getAll();
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((list) ->{
            // A null or empty result only swaps in the empty view without calling replaceAll, so
            // the adapter keeps any rows it held before; with rows, the adapter is refreshed only
            // if setupRecycler has run.
            if (list != null && list.size() > 0) {
                if (adapter != null) {
                    adapter.replaceAll(list);
                }
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }, (e) ->{});
        
    }

    /**
     * Switches the adapter's row layout and shows the bottom bar only in edit mode, then relabels
     * the buttons; bottomBar is used without a check, so initView must have run.
     */
    public void setEditMode(boolean edit) {
        if (adapter != null) {
            adapter.setEditMode(edit);
        }
        bottomBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        refreshButtons();
    }

    public void setListener(HistoryActionListener l) {
        this.listener = l;
    }

    /**
     * Does nothing before the adapter exists. The delete button is enabled only while at least one
     * position is selected.
     */
    public final void refreshButtons() {
        if (adapter != null) {
            // With 3 positions selected the label reads 删除(3) in red; with none it falls back to
            // the plain label, greyed and disabled.
            if (adapter.getSelectedCount() > 0) {
                int count = adapter.getSelectedCount();
                deleteButton.setText("删除(" + count + ")");
                deleteButton.setEnabled(true);
                deleteButton.setTextColor(ColorResolver.getColor(R.color.text_red));
            } else {
                deleteButton.setText("删除");
                deleteButton.setEnabled(false);
                deleteButton.setTextColor(ColorResolver.getColor(R.color.text_gray_hint));
            }
            // The label names the action the toggle in initData will take, so it reads 取消全选 only
            // while every row is selected.
            if (adapter.isAllSelected()) {
                selectAllButton.setText("取消全选");
            } else {
                selectAllButton.setText("全选");
            }
        }
    }
}
