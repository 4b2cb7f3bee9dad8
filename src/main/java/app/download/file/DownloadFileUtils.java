/*
 * Derives download file names and sorts downloads into numbered types from the URL, file name and
 * MIME type. buildFileName takes a name from the Content-Disposition header, else from the decoded
 * URL path, else a default name. It then settles the extension against the MIME type.
 * classifyDownloadType runs the type checks in a fixed order, so the first match wins. The
 * download code stores that number in a JSON extend field, which isApkDownloadType and
 * parseDownloadType read back.
 */
package app.download.file;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 下载文件工具类
 */
public class DownloadFileUtils {

    /**
     * Matches only attachment dispositions whose filename runs to the end of the header. The \1
     * back-reference makes an opening quote require a closing one, and group 2 is the bare name.
     */
    public static final Pattern CONTENT_DISPOSITION_PATTERN = Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", Pattern.CASE_INSENSITIVE);

    public static boolean isImageFile(String url, String filename, String mimetype) {
        if (url == null) {
            return false;
        }
        if (mimetype != null && mimetype.startsWith("image/")) {
            return true;
        }
        // Case-sensitive suffix tests on both the file name and the URL, so a URL whose extension
        // is followed by a query does not match on the URL.
        for (String extension : DownloadFileExtensions.IMAGE) {
            if (filename != null && filename.endsWith(extension)) {
                return true;
            }
            if (url.endsWith(extension)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isDocFile(String url, String docType) {
        if (url == null) {
            return false;
        }
        for (String extension : DownloadFileExtensions.DOC) {
            if (url.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideoFile(String url, String mimetype) {
        if (url == null) {
            return false;
        }
        if (mimetype != null && mimetype.startsWith("video/")) {
            return true;
        }
        for (String extension : DownloadFileExtensions.VIDEO) {
            if (url.endsWith(extension)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isMusicFile(String url, String mimetype) {
        if (url == null) {
            return false;
        }
        if (mimetype != null && mimetype.startsWith("audio/")) {
            return true;
        }
        for (String extension : DownloadFileExtensions.MUSIC) {
            if (url.endsWith(extension)) {
                return true;
            }
        }

        return false;
    }

    public static final String buildFileName(String url, @Nullable String contentDisposition, @Nullable String mimeType) {
        String filename = null;
        // For 'attachment; filename="a/b.pdf"' the parsed name is 'a/b.pdf', and only 'b.pdf' is
        // kept.
        if (contentDisposition != null) {
            filename = parseContentDispositionFilename(contentDisposition);
            if (filename != null) {
                int index = filename.lastIndexOf('/') + 1;
                if (index > 0) {
                    filename = filename.substring(index);
                }
            }
        }
        if (filename == null) {
            String decodedUrl = Uri.decode(url);
            if (decodedUrl != null) {
                // A query after position 0 is stripped; a path ending in a slash yields no name
                // here.
                int queryIndex = decodedUrl.indexOf('?');
                if (queryIndex > 0) {
                    decodedUrl = decodedUrl.substring(0, queryIndex);
                }
                if (!decodedUrl.endsWith("/")) {
                    int index = decodedUrl.lastIndexOf('/') + 1;
                    if (index > 0) {
                        filename = decodedUrl.substring(index);
                    }
                }
            }
        }

        // With no usable name and a null MIME type, the result is 'downloadfile.bin'.
        if (filename == null) {
            filename = "downloadfile";
        }
        String extension = null;
        // The first dot splits base and extension, so 'report.tar.gz' keeps '.tar.gz' unless the
        // MIME type replaces it.
        int dotIndex = filename.indexOf('.');
        if (dotIndex < 0) {
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = "." + extension;
                }
            }
            if (extension == null) {
                if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    if (mimeType.equalsIgnoreCase("text/html")) {
                        extension = ".html";
                    } else {
                        extension = ".txt";
                    }
                } else {
                    extension = ".bin";
                }
            }
        } else {
            if (mimeType != null) {
                String typeFromExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename.substring(filename.lastIndexOf('.') + 1));
                // The extension is replaced only when the type mapped from the last extension is
                // known and differs from the given MIME type. If that replacement is 'bin', the
                // extension of the mapped type is used instead.
                if (typeFromExt != null && !typeFromExt.equalsIgnoreCase(mimeType)) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if ("bin".equalsIgnoreCase(extension)) {
                        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(typeFromExt);
                    }
                    if (extension != null) {
                        extension = "." + extension;
                    }
                }
            }
            if (extension == null) {
                extension = filename.substring(dotIndex);
            }

            // Everything from the first dot is dropped, so the chosen extension replaces all of
            // it.
            filename = filename.substring(0, dotIndex);
        }
        return filename + extension;
    }

    public static String parseContentDispositionFilename(String contentDisposition) {
        String filename = null;
        try {
            Matcher m = CONTENT_DISPOSITION_PATTERN.matcher(contentDisposition);
            // Returns null when the header does not match the pattern.
            if (m.find()) {
                filename = m.group(2);
            }
        } catch (IllegalStateException ex) {
        }
        return filename;
    }

    public static boolean isApkFile(String url, String mimetype, String webViewMimetype) {
        if (url == null) {
            return false;
        }
        if (mimetype != null && mimetype.endsWith(".apk")) {
            return true;
        }

        String path = "";
        // path stays empty unless the URL has a query, so only then is the part before '?' tested.
        if (url.contains("?") && url.length() > 3) {
            String pathes[] = url.split("\\?");
            path = pathes[0];
        }
        if (TextUtils.equals(webViewMimetype, "application/vnd.android.package-archive") || TextUtils.equals(webViewMimetype, "application/vnd.android.package") || url.endsWith(".apk") || path.endsWith(".apk")) {
            return true;
        }
        return false;
    }

    /**
     * Reads the extend field written when the download starts; null, bad JSON or a missing key all
     * give false.
     */
    public static boolean isApkDownloadType(String extendField) {
        if (extendField != null) {
            try {
                JSONObject jsonObject = new JSONObject(extendField);
                return jsonObject.optInt("downloadType") == 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int parseDownloadType(String extendField) {
        try {
            JSONObject jsonObject = new JSONObject(extendField);
            // optInt gives 0 for a missing key, and null or bad JSON also returns 0, the unknown
            // type.
            return jsonObject.optInt("downloadType");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 判断下载类型，类型 0未知 1图片 2apk 3视频 4音乐 5文档 6其他
     */
    public static int classifyDownloadType(String url, String filename, String mimetype) {
        if (url == null) {
            return 6;
        }
        String mimeTypeLowercase = mimetype != null ? mimetype.toLowerCase(Locale.US) : null;
        // The file name fills the second parameter, so a name ending in '.apk' also counts as an
        // APK.
        if (isApkFile(url, filename, mimeTypeLowercase)) {
            return 2;
        }
        if (isImageFile(url, filename, mimeTypeLowercase)) {
            return 1;
        }
        // The order settles overlaps: APK beats image, and music is tested before video, so an
        // 'audio/' MIME type wins over a video extension.
        if (isMusicFile(url, mimeTypeLowercase)) {
            return 4;
        }
        if (isVideoFile(url, mimeTypeLowercase)) {
            return 3;
        }
        if (isDocFile(url, mimeTypeLowercase)) {
            return 5;
        }
        return 6;
    }
}
