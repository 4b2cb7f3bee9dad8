/*
 * Takes a screenshot of either the WebView or the whole activity on a background IO executor. It
 * then saves the image to a cache file or inserts it into the media store, and reports the path,
 * or a failure with code 0, through the callback. execute only schedules captureScreen, which
 * handles capture, format choice and saving; saveBitmap writes the compressed file and
 * createFileName supplies time-based names.
 */
package app.bridge.screenshot.impl

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.webkit.WebView
import sdk.web.bridge.core.BridgeMethodType
import app.bridge.screenshot.base.AbsScreenshotMethod
import app.bridge.screenshot.base.AbsScreenshotMethod.ScreenshotCallback
import app.bridge.screenshot.model.ScreenshotParams
import app.bridge.screenshot.model.ScreenshotResult
import app.bridge.utils.ContextUtils
import app.common.log.Logger
import app.common.screenshot.ScreenshotUtils
import app.common.service.ServiceManager
import app.common.service.thread.ThreadPoolService
import com.volcengine.mars.permissions.PermissionsManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ScreenshotMethod : AbsScreenshotMethod() {
    override fun execute(
        params: ScreenshotParams,
        callback: ScreenshotCallback,
        type: BridgeMethodType
    ) {
        // Capture and file writing run off the caller's thread, so the callback is invoked from
        // the executor thread, not from the thread that called execute.
        ServiceManager.getInstance().getService(ThreadPoolService::class.java).getIOExcutor("xbridge requset").submit {
            captureScreen(
                params, callback, type
            )
        }
    }

    fun captureScreen(
        params: ScreenshotParams,
        callback: ScreenshotCallback,
        type: BridgeMethodType
    ) {
        val context = contextProviderFactory?.provideContext(
            Context::class.java
        )
        if (context == null) {
            callback.onFailure(0, "context is null")
            return
        }
        // Any format other than exactly "png", including null, gives JPEG.
        val compressFormat: Bitmap.CompressFormat =
            if ("png" == params.format) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // Any target other than "screen", including null, captures the WebView; each branch
        // returns early after a failure callback when its source is missing.
        val bitmap: Bitmap?
        bitmap = if ("screen" != params.target) {
            //webView截图
            val webView =
                contextProviderFactory?.provideContext(WebView::class.java)
            if (webView == null) {
                callback.onFailure(0, "webview is null")
                return
            }
            ScreenshotUtils.captureWebView(
                webView
            )
        } else {
            //屏幕截屏
            val activity = ContextUtils.getActivity(
                context
            )
            if (activity == null) {
                callback.onFailure(
                    0,
                    "context can not convert to activity"
                )
                return
            }
            ScreenshotUtils.captureActivity(activity)
        }
        if (bitmap == null) {
            callback.onFailure(0, "screenshot fail")
            return
        }
        // With returnType "fileURL", the image is written to the app cache dir with an extension
        // matching the format, for example screenshot_<millis>.png for PNG, and no storage
        // permission is checked on this path.
        if ("fileURL" == params.returnType) {
            val format = ".jpg"
            val file = File(
                context.cacheDir, createFileName() + (if (compressFormat == Bitmap.CompressFormat.JPEG) format else ".png")
            )
            if (saveBitmap(file, compressFormat, bitmap)) {
                val result = ScreenshotResult()
                result.path = file.toString()
                callback.onSuccess(result)
                return
            }
            callback.onFailure(0, "screenshot storage file fail")
            return
        }
        // Every other returnType saves to the shared media store, which needs the write-storage
        // permission to be granted first.
        if (!PermissionsManager.c().f(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            callback.onFailure(0, "screenshot fail, permission deny")
            return
        }
        // insertImage returns null when it fails, and that is reported with the same message as a
        // failed cache write.
        val savePath = MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, createFileName(), null
        )
        if (savePath != null) {
            val result = ScreenshotResult()
            result.path = savePath
            callback.onSuccess(result)
            return
        }
        callback.onFailure(0, "screenshot storage file fail")
    }

    /**
     * 生成时间作为截图名称
     */
    fun createFileName(): String {
        // Two calls within the same millisecond return the same name.
        return "screenshot_" + System.currentTimeMillis()
    }

    /**
     * 存储图片到文件
     */
    fun saveBitmap(
        file: File,
        compressFormat: Bitmap.CompressFormat?,
        bitmap: Bitmap
    ): Boolean {
        // Returns false instead of throwing when the file cannot be opened or the write fails;
        // compress is given quality 100, which PNG ignores because it is lossless.
        return try {
            val outputStream = FileOutputStream(file)
            //压缩
            if (compressFormat != null) {
                bitmap.compress(compressFormat, 100, outputStream)
            } else {
                //默认png
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            // Flush and close come after compress, so the file is complete before success is
            // logged and true is returned.
            outputStream.also {
                it.flush()
                it.close()
            }
            Logger.i(
                "XScreenshotMethod",
                "ScreenShotUtils capture screen successful"
            )
            true
        } catch (e: FileNotFoundException) {
            Logger.e(
                "XScreenshotMethod",
                "FileNotFoundException happens when create FileOutputStream for $file"
            )
            false
        } catch (e: IOException) {
            Logger.e("XScreenshotMethod", "IOException happens in ScreenShotUtils line: 69")
            false
        }
    }
}
