/*
 * Reads the application's own package name and builds an intent for installing an APK.
 * getPackageName asks PackageManager and returns null when there is no application or the lookup
 * throws. installApk uses a FileProvider content Uri on API 24 and above and the given Uri below
 * that.
 */
package app.toast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.ad.config.AdSdkContext
import java.io.File
import java.net.URI

/**
 * Desc：APK操作工具
 *
 */
object PackageUtils {

    /**获取应用包名*/
    fun getPackageName(): String? {
        var context = AdSdkContext.getApplication()
        var p:String? = null
        try {
            if (null != context)
            {
                p = context.packageManager.getPackageInfo(context.packageName, 0).packageName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return p
    }


    /**
     * 安装APK
     *
     * @param context 上下文
     * @param uri       APK文件的Uri
     */
    fun installApk(context: Context?, uri: Uri?) {
        if (context == null) {
            return
        }
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                //provider authorities
                var authority = "${AdSdkContext.getApplication()?.packageName}.icecream.ad.provider"
                // The uri must be a file URI that java.net.URI and File accept. The authority is
                // the application's package name plus a fixed suffix, and getUriForFile throws
                // unless a matching FileProvider covers the file.
                val contentUri = FileProvider.getUriForFile(context, authority, File(URI(uri.toString())))

                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // These grants let the receiving app read and write through the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            }
            // NEW_TASK allows this intent to be started from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
