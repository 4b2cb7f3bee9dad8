package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

import app.BaseApp;
import app.storage.KvStore;

/**
 * Device, install and package facts sent with every request, and the intents that open or
 * install a downloaded file.
 */
public class DeviceUtil {

    /**
     * Version of the server API the paths name (/browser/v3, /common/v3).
     */
    public static final int API_VERSION = 3;

    /**
     * There is no OAID provider in the app: null, which the headers send as "unknown".
     */
    public static String getOaid(Context context) {
        return null;
    }

    /**
     * Returns ANDROID_ID, or null for a null context or a failed read.
     */
    public static String getCuid(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A random id made at the first call and kept for the life of the install.
     */
    public static String getCdid(Context context) {
        // An empty stored value counts as absent and is replaced by a fresh UUID.
        String cdid = KvStore.getString("sp_key_cdid");
        if (TextUtils.isEmpty(cdid)) {
            cdid = UUID.randomUUID().toString();
            KvStore.putString("sp_key_cdid", cdid);
        }
        return cdid;
    }

    /**
     * The version name the app had when it first ran on this device.
     */
    public static String getOriginalVersionName() {
        String name = KvStore.getString("sp_key_original_version_name");
        // Nothing is stored before BaseApp exists, so an early call returns the empty stored
        // value.
        if (TextUtils.isEmpty(name) && BaseApp.getInstance() != null) {
            name = BaseApp.getInstance().getVersionName();
            KvStore.putString("sp_key_original_version_name", name);
        }
        return name;
    }

    /**
     * The version code the app had when it first ran on this device.
     */
    public static int getOriginalVersionCode() {
        int code = KvStore.getInt("sp_key_original_version_code");
        // 0 means unset, so a real version code of 0 is looked up and stored again on every call.
        if (code == 0 && BaseApp.getInstance() != null) {
            code = BaseApp.getInstance().getVersionCode();
            KvStore.putInt("sp_key_original_version_code", code);
        }
        return code;
    }

    public static int getApiVersion() {
        return API_VERSION;
    }

    /**
     * The channel the app was first installed from; later installs of another channel keep it.
     */
    public static String getChannelId(Context context) {
        String channel = KvStore.getString("sp_key_channel_id");
        // An empty result is not stored, so the meta-data is read again on the next call.
        if (TextUtils.isEmpty(channel)) {
            channel = getNewChannelId(context);
            if (!TextUtils.isEmpty(channel)) {
                KvStore.putString("sp_key_channel_id", channel);
            }
        }
        return channel;
    }

    /**
     * The channel of the installed package: the "CHANNEL" meta-data of the application.
     */
    public static String getNewChannelId(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get("CHANNEL");
                // A numeric meta-data value comes back as an Integer, hence String.valueOf.
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }

    public static boolean isInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName) || BaseApp.getInstance() == null) {
            return false;
        }
        try {
            // Flag 0 only asks whether the package exists. Any failure other than
            // NameNotFoundException reaches the caller.
            BaseApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void installApk(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        installApkUri(context, getFileUri(context, file));
    }

    public static void installApkFile(Activity activity, File file) {
        installApk(activity, file);
    }

    public static void installApkUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open a content uri. NEW_TASK allows a non-activity
            // context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the file in the app the system picks for its type.
     */
    public static void openFile(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getFileUri(context, file), TextUtils.isEmpty(type) ? "*/*" : type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android N a file is shared through the app's FileProvider ("<package>.fileprovider").
     */
    public static Uri getFileUri(Context context, File file) {
        // getUriForFile throws for a path outside the provider's configured roots. That case, and
        // devices before N, get a file uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }
}
