package support.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * File helpers for downloaded packages: the MD5 the server publishes for a file, and removal of a
 * file or a whole directory.
 */
public class FileUtils {

    /**
     * Lower-case hex MD5 of the file's bytes; null for a missing file, a directory or a read error.
     */
    public static String getFileMd5(File file) {
        // isFile is false both for a missing path and for a directory.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read gives -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // "%02x" pads each byte to two digits, so 0x0a gives "0a" and the result is always
                // 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the file, or the directory with everything in it; null or missing is a no-op.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // Null or missing counts as already deleted and returns true.
            return true;
        }
        // listFiles gives null for an unreadable directory; then only the directory itself is
        // tried.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children's results are not checked; the return value is only this file's own
                // delete.
                delete(child);
            }
        }
        return file.delete();
    }
}
