/*
 * Shows Aria download tasks in a RecyclerView and keeps each row updated while its task runs. Each
 * holder registers itself as an Aria download listener when it is created and is kept in holders
 * until the adapter is detached, when all of them are unregistered. bind draws a row from the
 * task's state, read back from Aria by id; the listener callbacks redraw the same views only when
 * the event's task id matches the entity the row last bound. Taps resume, stop, re-download or
 * open a task, depending on its state and on the download type stored as JSON in its extend field.
 */
package com.fennovel.xsbrowser.browser.download.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.TimeUtils;
import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.recycler.BaseAdapter;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.BaseApp;
import app.download.file.AriaDownloadManager;
import app.download.file.DownloadFileUtils;
import app.util.DeviceUtil;
import com.base.app.util.ImageUtils;
import ui.sheet.action.ActionSheet;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class DownloaderAdapter extends BaseAdapter<DownloadEntity, DownloaderAdapter.DownloaderViewHolder> {

    /**
     * Every holder ever created, not only those on screen; the list grows with each
     * onCreateViewHolder and is emptied only on detach.
     */
    public List<DownloaderViewHolder> holders = new ArrayList<>();

    @NonNull
    @Override
    public DownloaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloader_item, parent, false);
        DownloaderViewHolder holder = new DownloaderViewHolder(root);
        // Registration happens once per holder, at creation; later binds only change
        // currentEntity, which the callbacks filter on.
        holder.registerDownloadListener();
        holders.add(holder);
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The holders stop listening with their list, so Aria keeps no rows of a closed screen.
        for (DownloaderViewHolder holder : holders) {
            // Aria.download is keyed by the holder object, so each holder registered in
            // onCreateViewHolder is unregistered here.
            Aria.download(holder).unRegister();
        }
        holders.clear();
    }

    public static class DownloaderViewHolder extends BaseViewHolder<DownloadEntity> implements DownloadTaskListener {

        public ImageView iconView;
        public TextView nameView;
        public TextView statusView;
        public TextView timeView;
        public ProgressBar progressBar;
        public ImageView actionIcon;

        /**
         * The entity from the last bind, or null; isCurrentTask compares event ids against it.
         */
        public DownloadEntity currentEntity;

        public DownloaderViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            statusView = itemView.findViewById(R.id.status);
            timeView = itemView.findViewById(R.id.time);
            progressBar = itemView.findViewById(R.id.progress);
            actionIcon = itemView.findViewById(R.id.action_icon);
        }

        public void registerDownloadListener() {
            Aria.download(this).register();
        }

        @Override
        public void bind(DownloadEntity data, int position) {
            //item状态显示
            showTypeIcon(data);
            // Progress, action icon and time are cleared first so a recycled row drops the previous
            // entity's; each state below shows again only what it needs.
            progressBar.setVisibility(View.GONE);
            actionIcon.setVisibility(View.GONE);
            setText(timeView, null);
            // Set before the null check, so binding null clears it and every later callback leaves
            // this row alone.
            this.currentEntity = data;
            // statusView and nameView are not reset above, so when data or its Aria entity is null
            // the row keeps the text it showed before.
            if (data == null) {
                return;
            }
            // The entity is read again from Aria by id so that state and percent are current
            // rather than taken from the list's copy.
            DownloadEntity entity = Aria.download(this).getDownloadEntity(data.getId());
            if (entity == null) {
                return;
            }

            //根据不同的状态展示
            switch (entity.getState()) {
                // Failed: bar and action icon stay hidden, and the status line asks the user to
                // tap to retry.
                case 0: // failed
                    setText(statusView, "下载失败，点击重试");
                    actionIcon.setVisibility(View.GONE);
                    break;
                case 3: // waiting
                    progressBar.setVisibility(View.VISIBLE);
                    setText(statusView, "等待下载中");
                    break;
                case 1: // complete
                    setText(statusView, formatFileSize(entity.getFileSize()));
                    // Completion time is turned into a Date as milliseconds and shown as, for
                    // example, 2024/03/15.
                    String time = TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(new Date(entity.getCompleteTime()));
                    setText(timeView, time);
                    break;
                case 4: // running
                    setText(statusView, formatProgress(entity));
                    progressBar.setVisibility(View.VISIBLE);
                    actionIcon.setVisibility(View.VISIBLE);
                    // Aria's percent runs 0 to 100, so a max of 100 lets it be set directly; 37
                    // fills 37% of the bar.
                    progressBar.setMax(100);
                    progressBar.setProgress(entity.getPercent());
                    actionIcon.setImageResource(R.drawable.icon_download_pause);
                    break;
                case 2: // stopped
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(100);
                    progressBar.setProgress(entity.getPercent());
                    actionIcon.setVisibility(View.VISIBLE);
                    actionIcon.setImageResource(R.drawable.icon_download_start);
                    setText(statusView, formatProgress(entity));
                    // Any state outside 0 to 4 leaves the status text from the previous bind.
                    break;
            }
            // Reached only when an entity was found; the early returns above skip the name.
            setText(nameView, entity.getFileName());
        }

        public final void showTypeIcon(DownloadEntity entity) {
            if (entity == null) {
                return;
            }
            // The download type is read from the task's extend field as JSON under "downloadType";
            // optInt gives 0 when missing, which shows the icon for other files.
            String extendField = Aria.download(this).load(entity.getId()).getExtendField();
            if (extendField == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(extendField);
                int type = jsonObject.optInt("downloadType");
                switch (type) {
                    case 2:
                        ImageUtils.setImageRes(iconView, R.drawable.icon_apk_download);
                        break;
                    case 3:
                        ImageUtils.setImageRes(iconView, R.drawable.icon_video_download);
                        break;
                    case 4:
                        ImageUtils.setImageRes(iconView, R.drawable.icon_music_download);
                        break;
                    case 5:
                        ImageUtils.setImageRes(iconView, R.drawable.icon_doc_download);
                        break;
                    case 6:
                    default:
                        ImageUtils.setImageRes(iconView, R.drawable.icon_others_download);
                        break;
                    // Switch matching does not depend on case order, so code 1 still gets here: it
                    // loads the downloaded file itself as the thumbnail, with icon_image as the
                    // fallback.
                    case 1:
                        ImageUtils.loadPath(iconView, entity.getFilePath(), R.drawable.icon_image);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onItemClick(DownloadEntity data, int position) {
            super.onItemClick(data, position);
            if (data == null) {
                return;
            }
            // As in bind, the state is read fresh from Aria so the tap acts on the task's current
            // state.
            DownloadEntity entity = Aria.download(this).getDownloadEntity(data.getId());
            if (entity == null) {
                return;
            }
            // Failed and stopped tasks resume, a running one stops, a complete one is handled by
            // handleClick; waiting (3) ignores taps. Like the task's creation in AriaDownloadManager,
            // the commands skip Aria's storage permission check: the app holds that permission only
            // up to Android 9.
            switch (entity.getState()) {
                case 0: // failed
                    Aria.download(this).load(entity.getId()).ignoreCheckPermissions().resume();
                    break;
                case 1: // complete
                    handleClick(entity);
                    break;
                case 2: // stopped
                    Aria.download(this).load(entity.getId()).ignoreCheckPermissions().resume();
                    break;
                case 4: // running
                    // The row is not redrawn here; its icon flips to "start" when Aria calls
                    // onTaskStop for this id.
                    Aria.download(this).load(entity.getId()).ignoreCheckPermissions().stop();
                    break;
            }
        }

        public final void handleClick(DownloadEntity entity) {
            if (entity == null) {
                return;
            }
            String filePath = entity.getFilePath();
            // A null path skips the re-download branch and goes straight to opening by type.
            if (filePath != null && !new File(filePath).exists()) {
                // the file is gone: recreate its folder and download it again
                int type = DownloadFileUtils.parseDownloadType(Aria.download(this).load(entity.getId()).getExtendField());
                StringBuilder builder = new StringBuilder();
                // The folder is the download directory plus a type subfolder, e.g. type 3 appends
                // "Video/"; any type outside 1 to 6 appends nothing, so the base directory itself
                // is created.
                builder.append(AriaDownloadManager.getInstance().getDownloadDirectory());
                switch (type) {
                    case 2:
                        builder.append("Apk/");
                        break;
                    case 3:
                        builder.append("Video/");
                        break;
                    case 5:
                        builder.append("Doc/");
                        break;
                    case 4:
                        builder.append("Music/");
                        break;
                    case 1:
                        builder.append("Image/");
                        break;
                    case 6:
                        builder.append("Other/");
                        break;
                }
                File directory = new File(builder.toString());
                if (!directory.exists()) {
                    // mkdirs' result is not checked; if it fails, the resume below runs anyway.
                    directory.mkdirs();
                }
                // Restarts the task and returns; the file opens only on a later tap, once it
                // exists again.
                Aria.download(this).load(entity.getId()).ignoreCheckPermissions().resume(true);
                return;
            }

            String extendField = Aria.download(this).load(entity.getId()).getExtendField();
            if (extendField == null) {
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(extendField);
                int type = jsonObject.optInt("downloadType");
                switch (type) {
                    case 2:
                        // APK downloads are handed to DeviceUtil.openFile with the application
                        // context.
                        if (entity.getFilePath() != null) {
                            DeviceUtil.openFile(BaseApp.getInstance(), new File(entity.getFilePath()));
                        }
                        break;
                    case 4:
                    case 3:
                        ARouter.getInstance().build("/browser/video").withString("filePath", entity.getFilePath()).navigation();
                        break;

                    case 1:
                        ActionSheet actionSheet = ActionSheet.getInstance();
                        // The cast needs the item view's context to be an Activity; a
                        // ClassCastException, or a NullPointerException from a null path below,
                        // ends in the catch and nothing is shown.
                        actionSheet.setActivity((Activity) itemView.getContext());
                        actionSheet.setActionListener(null);
                        String path = Uri.fromFile(new File(entity.getFilePath())).toString();
                        actionSheet.setImageUrl(path);
                        actionSheet.show();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final String formatProgress(DownloadEntity entity) {
            if (entity == null) {
                return null;
            }
            long fileSize = entity.getFileSize();
            // The downloaded size is estimated from the percent, e.g. 10,485,760 bytes at 25%
            // gives 2,621,440, shown as "2.50M/10.00M"; the product is computed in float.
            long currentSize = (long) (fileSize * (entity.getPercent() / 100.0f));
            String maxSize = formatFileSize(fileSize);
            return formatFileSize(currentSize) + "/" + maxSize;
        }

        public final String formatFileSize(long size) {
            // Binary units with two decimals: 500 gives "500.00B", 1536 gives "1.50KB", 1,048,576
            // gives "1.00M"; negative sizes fall into the byte branch. DecimalFormat uses the
            // default locale's separator, so some locales show a comma.
            DecimalFormat format = new DecimalFormat("0.00");
            if (size < 1024L) {
                return format.format(size) + "B";
            }
            if (size < 1048576L) {
                return format.format(size / 1024.0f) + "KB";
            }
            if (size < 1073741824L) {
                return format.format(size / 1024.0f / 1024.0f) + "M";
            }
            return format.format(size / 1024.0f / 1024.0f / 1024.0f) + "G";
        }

        /**
         * Pre, start, resume, cancel, no-breakpoint and pre events do not change the row; the
         * listener interface requires the methods.
         */
        @Override
        public void onTaskPre(DownloadTask task) {

        }

        @Override
        public void onTaskStart(DownloadTask task) {

        }

        @Override
        public void onTaskResume(DownloadTask task) {

        }

        @Override
        public void onTaskStop(DownloadTask task) {
            // Only text, progress and icon change here; the bar's visibility stays as bind or an
            // earlier callback left it.
            if (isCurrentTask(task)) {
                setText(statusView, formatProgress(task.getDownloadEntity()));
                progressBar.setMax(100);
                progressBar.setProgress(task.getDownloadEntity().getPercent());
                actionIcon.setImageResource(R.drawable.icon_download_start);
                actionIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTaskCancel(DownloadTask task) {

        }

        @Override
        public void onTaskFail(DownloadTask task, Exception e) {
            if (isCurrentTask(task)) {
                setText(statusView, "下载失败，点击重试");
                progressBar.setVisibility(View.GONE);
                // Matches bind's failed state: both bar and action icon are hidden.
                actionIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTaskComplete(DownloadTask task) {
            if (isCurrentTask(task)) {
                setText(statusView, formatFileSize(task.getEntity().getFileSize()));
                String time = TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(new Date(task.getDownloadEntity().getCompleteTime()));
                setText(timeView, time);
                progressBar.setVisibility(View.GONE);
                actionIcon.setVisibility(View.GONE);
                // The type icon is redrawn because an image download can now use the finished file
                // as its thumbnail.
                showTypeIcon(task.getEntity());
            }
        }

        @Override
        public void onTaskRunning(DownloadTask task) {
            if (isCurrentTask(task)) {
                setText(statusView, formatProgress(task.getDownloadEntity()));
                progressBar.setMax(100);
                progressBar.setProgress(task.getDownloadEntity().getPercent());
                actionIcon.setImageResource(R.drawable.icon_download_pause);
                actionIcon.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onWait(DownloadTask task) {
            // Waiting shows the bar but leaves the action icon as it was.
            if (isCurrentTask(task)) {
                setText(statusView, "等待下载中");
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNoSupportBreakPoint(DownloadTask task) {

        }

        @Override
        public void onPre(DownloadTask task) {

        }

        /**
         * Every registered holder gets its own callbacks; the id check keeps an event for one task
         * from redrawing a holder that a recycle has moved to another task.
         */
        public final boolean isCurrentTask(DownloadTask task) {
            if (task == null || task.getDownloadEntity() == null) {
                return false;
            }
            if (currentEntity == null) {
                return false;
            }
            return currentEntity.getId() == task.getDownloadEntity().getId();
        }
    }
}
