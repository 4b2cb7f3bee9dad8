/*
 * Lists downloads under category tabs, one tab per entry of TYPE_NAMES, built in initView.
 * selectType records currentType, swaps the layout manager and adapter, and calls refreshTaskList.
 * refreshTaskList refills whichever adapter currentType selects: Aria's task list on the task tab,
 * or the files in the type's folder under the download directory. Deleting asks for confirmation
 * first. Deleting a file also cancels, with its file, any Aria task whose recorded path matches
 * it. Only the image grid has a multi-select edit mode; it is entered by long-press and shown with
 * the edit bar.
 */
package com.fennovel.xsbrowser.browser.download;

import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dorromex.baselib.base.BaseFragment;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.download.adapter.DownloadOtherAdapter;
import com.fennovel.xsbrowser.browser.download.adapter.DownloaderAdapter;
import com.fennovel.xsbrowser.browser.download.adapter.DownloaderImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.download.file.AriaDownloadManager;
import app.util.ColorResolver;
import ui.sheet.action.ActionSheet;

/**
 * The download lists: every Aria task with its progress, or the downloaded files of one type read
 * from their folder (images in a grid with a multi-select delete, the other types in a list).
 */
public class DownloadFragment extends BaseFragment {

    /**
     * Tabs by download type: 0 the task list, then the types AriaDownloadManager sorts files by
     * (1 image, 2 apk, 3 video, 4 music, 5 doc, 6 other) with their folders.
     */
    public static final String[] TYPE_NAMES = {"全部", "图片", "安装包", "视频", "音乐", "文档", "其他"};
    /**
     * Indexed like TYPE_NAMES; slot 0 is null because the task tab reads Aria instead of a folder.
     */
    public static final String[] TYPE_FOLDERS = {null, "Image/", "Apk/", "Video/", "Music/", "Doc/", "Other/"};
    /**
     * The task and image types each have their own adapter; every other type shares otherAdapter.
     */
    public static final int TYPE_TASK = 0;
    public static final int TYPE_IMAGE = 1;

    public LinearLayout categoryBar;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public View editBar;
    public TextView cancelButton;
    public TextView deleteButton;

    public DownloaderAdapter taskAdapter;
    public DownloaderImageAdapter imageAdapter;
    public DownloadOtherAdapter otherAdapter;
    /**
     * Starts on the task list; refreshTaskList and deleteFile's callers read it to decide what to
     * reload.
     */
    public int currentType = TYPE_TASK;

    public static DownloadFragment newInstance() {
        return new DownloadFragment();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        categoryBar = view.findViewById(R.id.category_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        editBar = view.findViewById(R.id.edit_bar);
        cancelButton = view.findViewById(R.id.cancel_button);
        deleteButton = view.findViewById(R.id.delete_button);
        // Converts 14dp to pixels: at density 3.0 the padding is 42px per side.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        // Tabs are added in type order, so child index i is type i; selectType relies on this when
        // it highlights child i == type.
        for (int type = 0; type < TYPE_NAMES.length; type++) {
            TextView tab = new TextView(view.getContext());
            tab.setText(TYPE_NAMES[type]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int selectedType = type;
            tab.setOnClickListener(v -> selectType(selectedType));
            categoryBar.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void initData() {
        super.initData();
        taskAdapter = new DownloaderAdapter();
        // Removes the row at the long-pressed position directly instead of re-reading Aria, then
        // updates the empty view from the adapter.
        taskAdapter.setItemLongClickListener((entity, position) -> confirmDelete("删除该下载任务和文件？", () -> {
            Aria.download(this).load(entity.getId()).ignoreCheckPermissions().cancel(true);
            taskAdapter.removeAt(position);
            emptyView.setVisibility(taskAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        }));

        imageAdapter = new DownloaderImageAdapter();
        // In edit mode a tap toggles the file's selection; otherwise it opens the image.
        imageAdapter.setItemClickListener((file, position) -> {
            if (imageAdapter.editMode) {
                imageAdapter.toggleSelection(file);
            } else {
                showImage(file);
            }
        });
        // A long press outside edit mode enters it with the pressed file already selected; inside
        // edit mode it does nothing.
        imageAdapter.setItemLongClickListener((file, position) -> {
            if (!imageAdapter.editMode) {
                setEditMode(true);
                imageAdapter.toggleSelection(file);
            }
        });

        otherAdapter = new DownloadOtherAdapter();
        // After deleting, the whole folder listing is read again rather than removing the single
        // row.
        otherAdapter.setItemLongClickListener((file, position) -> confirmDelete("删除该文件？", () -> {
            deleteFile(file);
            refreshTaskList();
        }));

        cancelButton.setOnClickListener(v -> setEditMode(false));
        deleteButton.setOnClickListener(v -> {
            // Iterates a snapshot of the selection, so the loop does not walk the adapter's own
            // collection while files are being deleted.
            for (File file : new ArrayList<>(imageAdapter.getSelectedFiles())) {
                deleteFile(file);
            }
            // Edit mode is left first, then the folder is re-read so the deleted files drop out of
            // the grid.
            setEditMode(false);
            refreshTaskList();
        });
        selectType(TYPE_TASK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads on each resume so task progress and files added or removed meanwhile show up.
        refreshTaskList();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters the task rows from Aria.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    public void selectType(int type) {
        currentType = type;
        for (int i = 0; i < categoryBar.getChildCount(); i++) {
            TextView tab = (TextView) categoryBar.getChildAt(i);
            tab.setSelected(i == type);
            tab.setTextColor(i == type ? ColorResolver.getColor(R.color.base_app_blue) : ColorResolver.getColor(R.color.base_black_1));
        }
        // Any tab switch leaves image edit mode and hides the edit bar, so a selection never
        // carries over to another tab.
        setEditMode(false);
        if (type == TYPE_TASK) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(taskAdapter);
        } else if (type == TYPE_IMAGE) {
            // Images use a 3-column grid; the task and other lists use a vertical list.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(imageAdapter);
        } else {
            // The shared adapter is told its type before it is shown.
            otherAdapter.setDownloadType(type);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(otherAdapter);
        }
        // Refilling comes after the adapter swap, so the new tab's data goes into the adapter now
        // attached.
        refreshTaskList();
    }

    /**
     * Reads the shown list again: the tasks from Aria (newest first), or the files of the type's
     * folder (newest first).
     */
    public void refreshTaskList() {
        // Does nothing before initView has bound the views.
        if (recyclerView == null) {
            return;
        }
        boolean empty;
        if (currentType == TYPE_TASK) {
            List<DownloadEntity> tasks = Aria.download(this).getTaskList();
            // A null task list counts as empty; reversing a copy leaves the list Aria returned in
            // its own order.
            List<DownloadEntity> items = tasks == null ? new ArrayList<>() : new ArrayList<>(tasks);
            Collections.reverse(items);
            taskAdapter.replaceAll(items);
            empty = items.isEmpty();
        } else {
            List<File> files = listFiles(currentType);
            if (currentType == TYPE_IMAGE) {
                imageAdapter.replaceAll(files);
            } else {
                otherAdapter.replaceAll(files);
            }
            empty = files.isEmpty();
        }
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public List<File> listFiles(int type) {
        // The folder is a plain string join, so the download directory must end with a separator:
        // "dir/" + "Image/" gives "dir/Image/".
        File folder = new File(AriaDownloadManager.getInstance().getDownloadDirectory() + TYPE_FOLDERS[type]);
        // Only regular files are listed, so subfolders are skipped; a missing or unreadable folder
        // makes listFiles return null, which becomes an empty list.
        File[] children = folder.listFiles(File::isFile);
        List<File> files = children == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(children));
        // Descending by lastModified: a file stamped 200 comes before one stamped 100; equal
        // stamps keep their order from listFiles.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    /** Deletes a file of a type tab with the task that downloaded it, as the task list's delete does. */
    public void deleteFile(File file) {
        // The delete result is not checked; the task lookup runs either way and cancels every task
        // whose recorded path equals this file's path exactly.
        file.delete();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        for (DownloadEntity entity : tasks == null ? new ArrayList<DownloadEntity>() : tasks) {
            if (file.getPath().equals(entity.getFilePath())) {
                Aria.download(this).load(entity.getId()).ignoreCheckPermissions().cancel(true);
            }
        }
    }

    public void setEditMode(boolean editMode) {
        // The adapter is told only when the mode actually changes, while the edit bar's visibility
        // is set every time.
        if (imageAdapter.editMode != editMode) {
            imageAdapter.setEditMode(editMode);
        }
        editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void showImage(File file) {
        ActionSheet actionSheet = ActionSheet.getInstance();
        actionSheet.setActivity(requireActivity());
        actionSheet.setActionListener(null);
        actionSheet.setImageUrl(Uri.fromFile(file).toString());
        actionSheet.show();
    }

    public void confirmDelete(String message, Runnable delete) {
        // Cancel only dismisses; the delete action runs only on the positive button, on the main
        // thread.
        new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> delete.run())
                .show();
    }
}
