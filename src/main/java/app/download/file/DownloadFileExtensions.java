/*
 * Four public arrays of lowercase extensions, each with its leading dot, for images, video, audio
 * and documents. No extension appears in more than one array.
 */
package app.download.file;

/**
 * File name endings that DownloadFileUtils sorts downloads by.
 */
public class DownloadFileExtensions {
    public static final String[] IMAGE = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".ico", ".svg"};
    public static final String[] VIDEO = {".mp4", ".3gp", ".mkv", ".avi", ".flv", ".mov", ".rmvb", ".wmv", ".webm", ".ts", ".m3u8"};
    public static final String[] MUSIC = {".mp3", ".aac", ".wav", ".flac", ".ogg", ".m4a", ".amr", ".wma"};
    public static final String[] DOC = {".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".epub", ".csv"};
}
