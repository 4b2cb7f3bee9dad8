package shared.browser.core.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.fennovel.xsbrowser.qrcode.QrCodeActivity;

/**
 * Opens the album of QrCodeActivity once the permission to read images is granted, asking for it
 * first when needed.
 */
public final class AlbumPermissionHelper {

    /**
     * onRequestPermissionsResult acts only on answers carrying this code.
     */
    private static final int REQUEST_OPEN_ALBUM = 10;

    private AlbumPermissionHelper() {
    }

    private static String[] albumPermissions() {
        // From API 33, images are read with READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static void openAlbumWithPermissionCheck(QrCodeActivity target) {
        String[] permissions = albumPermissions();
        if (PermissionUtils.isGranted(permissions)) {
            target.pickImageFromGallery();
        } else {
            // The answer arrives later through the activity's onRequestPermissionsResult with
            // REQUEST_OPEN_ALBUM.
            ActivityCompat.requestPermissions(target, permissions, REQUEST_OPEN_ALBUM);
        }
    }

    /**
     * Opens the album when the answer is for the album request and every permission was granted;
     * other requests are ignored.
     */
    public static void onRequestPermissionsResult(QrCodeActivity target, int requestCode, int[] grantResults) {
        // An empty result, as for a cancelled request, opens nothing.
        if (requestCode != REQUEST_OPEN_ALBUM || grantResults == null || grantResults.length == 0) {
            return;
        }
        // One denied permission is enough to open nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        target.pickImageFromGallery();
    }
}
