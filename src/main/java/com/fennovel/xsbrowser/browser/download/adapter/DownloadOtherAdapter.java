/*
 * Lists downloaded files of one category, showing each file's name with an icon chosen by a
 * numeric download-type code, and acts on taps by that code. The adapter holds one code for the
 * whole list and copies it into each holder just before the base class binds it, so both bind and
 * onItemClick read the list's current code. On tap, type 2 opens the file through DeviceUtil,
 * while types 3 and 4 go to the "/browser/video" route with the file's absolute path.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.BaseApp;
import app.util.DeviceUtil;
import com.base.app.util.ImageUtils;

import java.io.File;

public class DownloadOtherAdapter extends BaseAdapter<File, DownloadOtherAdapter.DownloadOtherViewHolder> {

    /**
     * One code shared by every row; setDownloadType does not call notifyDataSetChanged, so rows
     * already on screen keep their old icon until they are bound again.
     */
    public int downloadType;

    public void setDownloadType(int type) {
        this.downloadType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadOtherViewHolder holder, int position) {
        // The code is handed over before super.onBindViewHolder, so bind and later taps on this
        // holder already see this list's type.
        holder.setDownloadType(downloadType);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public DownloadOtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_other_item, parent,false);
        return new DownloadOtherViewHolder(view);
    }

    public static class DownloadOtherViewHolder extends BaseViewHolder<File> {

        public ImageView icon;
        public TextView nameView;
        public int downloadType;

        public DownloadOtherViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
        }

        public void setDownloadType(int type) {
            this.downloadType = type;
        }

        @Override
        public void bind(File data, int position) {
            // A null or deleted file sets nothing, so a recycled row keeps the name and icon it
            // showed before.
            if (data != null && data.exists()) {
                setText(nameView, data.getName());
                // Codes 2 to 5 pick their icon; any other code shows the icon for other files.
                switch (downloadType) {
                    case 2:
                        ImageUtils.setImageRes(icon, R.drawable.icon_apk_download);
                        break;
                    case 5:
                        ImageUtils.setImageRes(icon, R.drawable.icon_doc_download);
                        break;
                    case 4:
                        ImageUtils.setImageRes(icon, R.drawable.icon_music_download);
                        break;
                    case 3:
                        ImageUtils.setImageRes(icon, R.drawable.icon_video_download);
                        break;
                    // Code 6 falls through to default and shares the icon for other files.
                    case 6:
                    default:
                        ImageUtils.setImageRes(icon, R.drawable.icon_others_download);
                        break;
                }
            }
        }

        @Override
        public void onItemClick(File data, int position) {
            super.onItemClick(data, position);
            if (data == null) {
                return;
            }
            // Codes 5, 6 and any other value do nothing on tap beyond the base class's handling.
            switch (downloadType) {
                case 2:
                    DeviceUtil.openFile(BaseApp.getInstance(), data);
                    break;
                case 4:
                case 3:
                    // Music (4) and video (3) both open the same player route, keyed by the
                    // absolute path.
                    ARouter.getInstance().build("/browser/video").withString("filePath", data.getAbsolutePath()).navigation();
                    break;
            }
        }
    }
}
