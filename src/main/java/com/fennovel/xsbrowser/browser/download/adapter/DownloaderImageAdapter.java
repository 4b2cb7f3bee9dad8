/*
 * Shows downloaded images as thumbnails, with a check mark per row while edit mode is on. The
 * adapter owns editMode and the selection, redraws every row when either changes, and passes both
 * to each holder just before the base class binds it. Holders receive the adapter's own selection
 * list rather than a copy, so each bind sees the current selection. Leaving edit mode empties the
 * selection.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import com.base.app.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloaderImageAdapter extends BaseAdapter<File, DownloaderImageAdapter.DownloadImgViewHolder> {
    public boolean editMode = false;
    /**
     * The live list is returned by getSelectedFiles, so a caller sees later toggles and the clear
     * when edit mode ends.
     */
    public List<File> selectedFiles = new ArrayList<>();

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            selectedFiles.clear();
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(File file) {
        // contains and remove use File.equals, which compares paths, so two File objects for one
        // path count as one selection.
        if (selectedFiles.contains(file)) {
            selectedFiles.remove(file);
        } else {
            selectedFiles.add(file);
        }
        // The whole list is redrawn even when a single file toggles.
        notifyDataSetChanged();
    }

    public List<File> getSelectedFiles() {
        return selectedFiles;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloaderImageAdapter.DownloadImgViewHolder holder, int position) {
        if (holder != null) {
            holder.setEditMode(editMode);
            // The list reference is passed, so the holder's bind reads the adapter's current
            // selection.
            holder.setSelectedFiles(selectedFiles);
        }
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public DownloadImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_img_item, parent, false);
        return new DownloadImgViewHolder(view);
    }

    public static class DownloadImgViewHolder extends BaseViewHolder<File> {

        public ImageView imageView;
        public ImageView checkView;
        public boolean editMode = false;
        public List<File> selectedFiles;

        public DownloadImgViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            checkView = itemView.findViewById(R.id.check);
        }

        @Override
        public void bind(File data, int position) {
            ImageUtils.loadFile(imageView, data, R.drawable.icon_image);
            if (editMode) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.GONE);
            }
            // The check image is set even while hidden, so it is already correct once edit mode
            // shows it.
            if (selectedFiles != null && selectedFiles.contains(data)) {
                checkView.setImageResource(R.drawable.icon_selected);
            } else {
                checkView.setImageResource(R.drawable.icon_unselected);
            }
        }

        public void setEditMode(boolean mode) {
            this.editMode = mode;
        }

        public void setSelectedFiles(List<File> files) {
            this.selectedFiles = files;
        }
    }
}
