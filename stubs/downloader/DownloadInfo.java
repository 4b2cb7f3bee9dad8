// Stand-in for the file-download library the update code names (package downloader; not served
// here): what one download is, handed to its listeners.
package downloader;

import java.io.File;

public class DownloadInfo {
    public static final int STATUS_NEW = 1000;
    public static final int STATUS_DOWNLOADING = 1002;
    public static final int STATUS_SUCCESSFUL = 1005;
    public static final int STATUS_FAILED = 1006;

    private final String url;
    private final File file;
    private volatile int status = STATUS_NEW;
    private volatile long totalsLength;

    DownloadInfo(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public long getTotalsLength() {
        return totalsLength;
    }

    void setTotalsLength(long totalsLength) {
        this.totalsLength = totalsLength;
    }
}
