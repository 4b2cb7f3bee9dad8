package com.base.app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.toast.ImageLoader;

/**
 * Images of the download lists: an icon from the resources, or a local file with a placeholder that
 * also stands when the file cannot be read.
 */
public class ImageUtils {

    public static void setImageRes(ImageView imageView, int resId) {
        ImageLoader.INSTANCE.loadImageRes(imageView, resId);
    }

    public static void loadPath(ImageView imageView, String path, int placeholder) {
        // A null path becomes a null model, which Glide shows as the error drawable, here the
        // placeholder.
        loadFile(imageView, path == null ? null : new File(path), placeholder);
    }

    public static void loadFile(ImageView imageView, File file, int placeholder) {
        // Loads into a view whose context isContextAlive rejects are skipped before Glide sees
        // them.
        if (imageView == null || !ImageLoader.INSTANCE.isContextAlive(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext()).load(file).placeholder(placeholder).error(placeholder).centerCrop().into(imageView);
    }
}
