/*
 * Starts file downloads through the Aria library and installs APKs when they finish. getInstance
 * creates one shared object, and its constructor registers it with Aria as the task listener, so
 * onTaskComplete receives the tasks that startDownload creates. startDownload picks a file name
 * and stops if an earlier download of the URL still has its file. Otherwise it files the download
 * in a type subfolder chosen by DownloadFileUtils and stores the type as a JSON extend field. On
 * completion that field is read back, and type 2 triggers installation.
 */
package app.download.file;

import android.os.Environment;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import app.BaseApp;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import app.util.DeviceUtil;
import app.toast.ToastUtils2;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AriaDownloadManager implements DownloadTaskListener {

    /**
     * Created lazily by getInstance with double-checked locking.
     */
    public static AriaDownloadManager instance;

    public AriaDownloadManager() {
        // Registration ties Aria's task callbacks for this object to the listener methods below.
        Aria.download(this).register();
    }

    public static AriaDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AriaDownloadManager.class) {
                if (instance == null) {
                    instance = new AriaDownloadManager();
                }
            }
        }
        return instance;
    }

    public String getDownloadDirectory() {
        // Base folder under external storage; startDownload appends a type subfolder and then the
        // file name.
        String storageDir = Environment.getExternalStorageDirectory().getPath()
                + "/Download/Acme/Browser/com.acme.browser/";
        return storageDir;
    }

    public void startDownload(String downloadUrl, String contentDisposition, String mimetype, String suggestedFileName) {
        if (downloadUrl == null) {
            return;
        }
        String filename = null;
        String path = downloadUrl;
        if (downloadUrl.contains("?") && downloadUrl.length() > 3) {
            String pathes[] = downloadUrl.split("\\?");
            path = pathes[0];
        }
        if (path != null && path.endsWith(".apk")) {
            int index = path.lastIndexOf('/') + 1;
            // A path with no slash gives index 0 and leaves filename null.
            if (index > 0 && index < path.length()) {
                filename = path.substring(index);
            }
        } else {
            // Other URLs use the last segment of the suggested name and fall back to buildFileName
            // when that is null or empty.
            String suggestedName = lastPathSegment(suggestedFileName);
            if (TextUtils.isEmpty(suggestedName)) {
                filename = DownloadFileUtils.buildFileName(downloadUrl, contentDisposition, mimetype);
            } else {
                filename = suggestedName;
            }
        }
        List<DownloadEntity> downloadEntities = Aria.download(this).getDownloadEntity(downloadUrl);
        // If an earlier task for the same URL still has its file, the request stops here. If the
        // file is gone, the old task is cancelled so that a new one can be created.
        if (downloadEntities != null && downloadEntities.size() > 0) {
            String downloadFilePath = downloadEntities.get(0).getFilePath();
            File downloadedFile = new File(downloadFilePath);
            if (downloadedFile.exists()) {
                ToastUtils2.showMessage("下载内容已存在");
                return;
            }
            Aria.download(this).load(downloadEntities.get(0).getId()).cancel(true);
        }

        ToastUtils2.showMessage("已加入下载列表");

        // 判断下载类型，类型 0未知 1图片 2apk 3视频 4音乐 5文档 6其他
        int downloadType = DownloadFileUtils.classifyDownloadType(downloadUrl, filename, mimetype);
        StringBuilder stringBuilder = new StringBuilder(getDownloadDirectory());
        switch (downloadType) {
            case 1:
                stringBuilder.append("Image/");
                break;
            case 2:
                stringBuilder.append("Apk/");
                break;
            case 3:
                stringBuilder.append("Video/");
                break;
            case 4:
                stringBuilder.append("Music/");
                break;
            case 5:
                stringBuilder.append("Doc/");
                break;
            case 6:
                stringBuilder.append("Other/");
                break;
        }
        File file = new File(stringBuilder.toString());
        // mkdirs creates the base and type folders together before the file name is appended.
        if (!file.exists()) {
            file.mkdirs();
        }
        stringBuilder.append(filename);
        // The type is stored as {"downloadType":N} so onTaskComplete can recover it from the
        // finished task.
        JSONObject extendFields = new JSONObject();
        try {
            extendFields.put("downloadType", downloadType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Aria.download(this)
                .load(downloadUrl)     //读取下载地址
                .setFilePath(stringBuilder.toString()) //设置文件保存的完整路径
                .ignoreCheckPermissions()    //忽略权限检查
                .setExtendField(extendFields.toString()) // 设置下载扩展
                .create();   //创建下载任务
        StatEvent statEvent = new StatEvent();
        statEvent.setName("web_download");
        // Logs the caller's suggested name, not the derived file name.
        statEvent.putParam("fileName", suggestedFileName);
        statEvent.putParam("url", downloadUrl);
        StatUploader.upload(statEvent);
    }

    /**
     * Keeps only the text after the last slash and rejects '.' and '..', so 'a/b/c.pdf' gives
     * 'c.pdf' and 'a/..' gives null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String segment = name.substring(name.lastIndexOf('/') + 1);
        if (".".equals(segment) || "..".equals(segment)) {
            return null;
        }
        return segment;
    }

    /**
     * The callbacks other than completion do nothing.
     */
    @Override
    public void onPre(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskPre(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskStart(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskResume(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskStop(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {

    }

    @Override
    public void onTaskFail(DownloadTask downloadTask, Exception e) {

    }

    @Override
    public void onTaskComplete(DownloadTask downloadTask) {
        if (downloadTask != null && downloadTask.getDownloadEntity() != null) {
            String extendField = downloadTask.getExtendField();
            // Only tasks whose extend field records type 2 are installed, from the entity's saved
            // file path.
            if (DownloadFileUtils.isApkDownloadType(extendField)) {
                DeviceUtil.installApk(BaseApp.getInstance(), new File(downloadTask.getDownloadEntity().getFilePath()));
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask downloadTask) {

    }

    @Override
    public void onWait(DownloadTask downloadTask) {

    }
}
