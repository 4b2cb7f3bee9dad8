// Stand-in for the file-download library the update code names (package downloader; not served
// here): told when a download starts and when it ends, with the file's Uri or the error.
package downloader;

import android.net.Uri;

public interface DownloadResultListener {
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                 DownloadInfo info);

    /** Returning true means the listener handled the finished file itself. */
    boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info);
}
