// Stand-in for the file-download library the update code names (package downloader; not served
// here): a listener for start, progress, status and result that does nothing until overridden.
package downloader;

import android.net.Uri;

public class DownloadCallbackAdapter implements DownloadResultListener, ProgressListener {

    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                        DownloadInfo info) {
    }

    @MainThread
    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public void onDownloadStatusChanged(DownloadInfo info, int status) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info) {
        return false;
    }
}
