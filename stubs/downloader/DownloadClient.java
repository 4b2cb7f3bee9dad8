// Stand-in for the file-download library the update code names (package downloader; not served
// here): one request per call of with(), downloaded for real over OkHttp on a background thread
// into the target file; every listener call is made on the main thread.
package downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File targetFile;
    private String url;
    private boolean overwrite;

    private DownloadClient(Context context) {
    }

    public static DownloadClient with(Context context) {
        return new DownloadClient(context);
    }

    public DownloadClient setTargetFile(File targetFile) {
        this.targetFile = targetFile;
        return this;
    }

    public DownloadClient setUrl(String url) {
        this.url = url;
        return this;
    }

    /** No notification is ever shown here. */
    public DownloadClient setShowNotification(boolean showNotification) {
        return this;
    }

    /** Downloads run on any network here. */
    public DownloadClient setForceDownload(boolean forceDownload) {
        return this;
    }

    public DownloadClient setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public void enqueue(DownloadResultListener listener) {
        start(listener, null);
    }

    public void enqueueWithProgress(DownloadCallbackAdapter listener) {
        start(listener, listener);
    }

    private void start(DownloadResultListener listener, DownloadCallbackAdapter progress) {
        final DownloadInfo info = new DownloadInfo(url, targetFile);
        final long startTime = System.currentTimeMillis();
        EXECUTOR.execute(() -> {
            try {
                if (targetFile.exists() && !overwrite) {
                    throw new IOException("file exists: " + targetFile);
                }
                File parent = targetFile.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                Request request = new Request.Builder().url(url).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    ResponseBody body = response.body();
                    final long length = body.contentLength();
                    info.setTotalsLength(length);
                    info.setStatus(DownloadInfo.STATUS_DOWNLOADING);
                    post(() -> {
                        if (listener != null) {
                            listener.onStart(url, request.header("User-Agent"), response.header("Content-Disposition"),
                                    response.header("Content-Type"), length, info);
                        }
                        if (progress != null) {
                            progress.onDownloadStatusChanged(info, DownloadInfo.STATUS_DOWNLOADING);
                        }
                    });
                    long downloaded = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(targetFile)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            downloaded += n;
                            final long done = downloaded;
                            if (progress != null) {
                                post(() -> progress.onProgress(url, done, length, System.currentTimeMillis() - startTime));
                            }
                        }
                    }
                }
                info.setStatus(DownloadInfo.STATUS_SUCCESSFUL);
                post(() -> {
                    if (progress != null) {
                        progress.onDownloadStatusChanged(info, DownloadInfo.STATUS_SUCCESSFUL);
                    }
                    if (listener != null) {
                        listener.onResult(null, Uri.fromFile(targetFile), url, info);
                    }
                });
            } catch (Exception e) {
                info.setStatus(DownloadInfo.STATUS_FAILED);
                post(() -> {
                    if (progress != null) {
                        progress.onDownloadStatusChanged(info, DownloadInfo.STATUS_FAILED);
                    }
                    if (listener != null) {
                        listener.onResult(e, null, url, info);
                    }
                });
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
