/*
 * Shows the saved bookmarks and lets the host screen react to taps, deletes and cancels. initView
 * binds the views and calls setupRecycler to build the adapter. initData then wires the bottom-bar
 * buttons, whose listeners use that adapter. Selection lives in the adapter: each row toggle,
 * select-all and delete calls refreshButtons, which reads the selected count back to relabel the
 * buttons. The list is read from the database on every resume, on an I/O thread, and the adapter's
 * contents are then replaced on the main thread.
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
import com.fennovel.xsbrowser.browser.bookmark.adapter.BookmarkAdapter;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.dorromex.baselib.base.BaseFragment;

import app.entity.BookmarkEntity;
import app.util.ColorResolver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The bookmark list: a tap passes the bookmark to the listener; in edit mode rows are selected,
 * deleted or dragged into a new order, which is saved at once.
 */
public class BookmarkFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Null until setupRecycler runs; setEditMode and refreshButtons return early while it is null.
     */
    public BookmarkAdapter adapter;
    public LinearLayout emptyView;
    public RelativeLayout bottomBar;
    public TextView selectAllButton;
    public TextView deleteButton;
    public TextView cancelButton;
    /**
     * May stay null; every call through it is guarded, so the fragment works without a host.
     */
    public BookmarkActionListener listener;

    /**
     * onDeleted and onCancelled fire before this fragment leaves edit mode itself, so the host
     * sees the callback while the rows are still in edit mode.
     */
    public interface BookmarkActionListener {
        void onDeleted();
        void onCancelled();
        void onItemClicked(BookmarkEntity entity, int position);
    }

    /**
     * The arguments bundle is empty; nothing in this class reads it back.
     */
    public static BookmarkFragment newInstance() {
        Bundle args = new Bundle();
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        selectAllButton = rootView.findViewById(R.id.select_all_button);
        deleteButton = rootView.findViewById(R.id.delete_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        emptyView = rootView.findViewById(R.id.empty_view);
        setupRecycler();
    }

    @Override
    public void initData() {
        super.initData();
        // Acts as a toggle: when every row is already selected it clears them all, otherwise it
        // selects them all; refreshButtons then flips the label to match.
        selectAllButton.setOnClickListener(v -> {
            if (adapter.isAllSelected()) {
                adapter.clearSelection();
            } else {
                adapter.selectAll();
            }
            refreshButtons();
        });
        deleteButton.setOnClickListener(v -> {
            adapter.deleteSelected();
            // Deleting the last rows switches to the empty view, because getItemCount is read
            // after deleteSelected.
            showList(adapter.getItemCount() > 0);
            if (listener != null) {
                listener.onDeleted();
            }
            // Runs after the listener, so a host that also leaves edit mode in onDeleted gets two
            // setEditMode(false) calls.
            setEditMode(false);
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelled();
            }
            setEditMode(false);
        });
    }

    public final void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BookmarkAdapter();
        // Every row check or uncheck relabels the delete and select-all buttons, so the count in
        // the delete label follows the selection.
        adapter.setCheckListener((checked, position) -> refreshButtons());
        adapter.setItemClickListener((entity, position) -> {
            if (listener != null) {
                listener.onItemClicked(entity, position);
            }
        });
        adapter.attachDragHelper(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads on each resume; under the host pager's resume-only-current behaviour this runs
        // when the bookmark page becomes the current one.
        loadBookmarks();
    }

    /**
     * Reads the bookmarks off the main thread; a failed read leaves the list as it was.
     */
    public final void loadBookmarks() {
        // If getAll returned null, RxJava 3's fromCallable signals an error, so that case also
        // ends in the empty error handler.
        Observable.fromCallable(() -> BrowserDatabase.getInstance().getBookmarkDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    adapter.replaceAll(list);
                    showList(!list.isEmpty());
                }, e -> {});
    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    public final void showList(boolean hasRows) {
        recyclerView.setVisibility(hasRows ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(hasRows ? View.GONE : View.VISIBLE);
    }

    public void setEditMode(boolean edit) {
        // The host calls this on both of its pages, possibly before this fragment's view and
        // adapter exist; in that case nothing happens.
        if (adapter == null) {
            return;
        }
        adapter.setEditMode(edit);
        bottomBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        refreshButtons();
    }

    public void setActionListener(BookmarkActionListener listener) {
        this.listener = listener;
    }

    public final void refreshButtons() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getSelectedCount();
        // With 3 rows selected the delete button reads "删除(3)", is enabled and red; with none it
        // shows the bare label, disabled and in the gray hint colour.
        if (count > 0) {
            deleteButton.setText("删除(" + count + ")");
            deleteButton.setEnabled(true);
            deleteButton.setTextColor(ColorResolver.getColor(R.color.text_red));
        } else {
            deleteButton.setText("删除");
            deleteButton.setEnabled(false);
            deleteButton.setTextColor(ColorResolver.getColor(R.color.text_gray_hint));
        }
        selectAllButton.setText(adapter.isAllSelected() ? "取消全选" : "全选");
    }
}
