/*
 * Queries an update endpoint and drives the APK download and install that UpdateDialog relies on.
 * Checks run getNewUpdate on the IO scheduler and handle the result on the main thread, either
 * showing UpdateDialog, a latest-version toast, or calling a completion callback. Downloads target
 * a version-named file in the app's external "apk" directory, which is cleared before each
 * download. The install path checks the file's MD5 against the bean before passing the URI to
 * DeviceUtil. Reminder timing reads the per-version timestamp UpdateDialog stores.
 */
package app.update.ui

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.dorromex.baselib.common.update.bean.UpdateBean

import app.BaseApp
import app.network.RetrofitClient
import app.response.ApiResponse
import app.storage.KvStore
import support.util.FileUtils
import app.util.DeviceUtil
import downloader.DownloadClient
import downloader.DownloadResultListener
import downloader.DownloadCallbackAdapter
import downloader.DownloadInfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import kotlin.math.abs

object UpdateManager {

    /**
     * 检查更新，无新版本或请求失败时提示已是最新版本
     */
    fun checkUpdate(activity: Activity?, useBlueTheme: Boolean) {
        // Both outcomes are observed on the main thread, which the toast and dialog code needs.
        RetrofitClient.getInstance().apiService.getNewUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> showUpdateDialog(activity, useBlueTheme, response) },
                { onUpdateCheckError(it) }
            )
    }

    private fun showUpdateDialog(activity: Activity?, useBlueTheme: Boolean, response: ApiResponse<UpdateBean>) {
        // handled stays false when the response has no data, or when an update is needed but
        // activity is null. Both cases fall through to the same latest-version toast.
        var handled = false
        (response.data as UpdateBean?)?.let { bean ->
            if (bean.need == 1) {
                activity?.let {
                    UpdateDialog(it, bean, useBlueTheme).show()
                    handled = true
                }
            } else {
                ToastUtils.showShort("已是最新版本")
                handled = true
            }
        }
        if (!handled) {
            ToastUtils.showShort("已是最新版本")
        }
    }

    private fun onUpdateCheckError(e: Throwable) {
        // Any network or parsing error is shown to the user exactly like having no update.
        ToastUtils.showShort("已是最新版本")
    }

    /**
     * 下载Apk文件
     */
    fun startDownload(bean: UpdateBean?, listener: DownloadCallbackAdapter?) {
        // This returns silently if the bean, application, a contained target file or the download
        // URL is missing. In those cases the listener gets no callback at all.
        bean?.let {
            val application = BaseApp.getInstance() ?: return
            // Deleting first removes cached APKs from earlier downloads. A caller that wants to
            // reuse a cached file must check for it before calling this.
            FileUtils.delete(application.getExternalFilesDir("apk"))

            val saveFile = resolveApkFile(application.getExternalFilesDir("apk"), it.version) ?: return

            it.downloadUrl?.let { downloadUrl ->
                DownloadClient.with(application).apply {
                    setTargetFile(saveFile)
                    setUrl(downloadUrl)
                    setShowNotification(false)
                    setForceDownload(true)
                    setOverwrite(true)
                    enqueueWithProgress(listener)
                }
            }
        }
    }

    /**
     * 安装或下载Apk
     */
    fun installOrDownload(activity: Activity?, bean: UpdateBean?) {
        val application = BaseApp.getInstance() ?: return

        bean?.let {
            // Installs the first existing file whose MD5 equals the bean's. TextUtils.equals is
            // case-sensitive here, unlike the dialog's check.
            application.getExternalFilesDir("apk")?.listFiles()?.forEach { file ->
                val md5 = FileUtils.getFileMd5(file)
                if (TextUtils.equals(md5, it.md5)) {
                    DeviceUtil.installApkFile(activity, file)
                    // The return leaves installOrDownload, so the directory is neither cleared nor
                    // downloaded into.
                    return
                }
            }

            FileUtils.delete(application.getExternalFilesDir("apk"))

            val saveFile = resolveApkFile(application.getExternalFilesDir("apk"), it.version) ?: return
            // Captured before enqueue so the result callback compares the finished file against
            // this value.
            val expectedMd5 = it.md5

            it.downloadUrl?.let { downloadUrl ->
                DownloadClient.with(application).apply {
                    setTargetFile(saveFile)
                    setUrl(downloadUrl)
                    setShowNotification(false)
                    setForceDownload(true)
                    setOverwrite(true)
                    enqueue(object : DownloadResultListener {
                        // Start and install are delegated to InstallListener, with an MD5 gate
                        // added in front of install.
                        private val delegate = InstallListener(activity)

                        override fun onStart(
                            downloadUrl: String?,
                            userAgent: String?,
                            contentDisposition: String?,
                            mimetype: String?,
                            contentLength: Long,
                            controller: DownloadInfo?
                        ) {
                            delegate.onStart(downloadUrl, userAgent, contentDisposition, mimetype, contentLength, controller)
                        }

                        override fun onResult(
                            throwable: Throwable?,
                            path: Uri?,
                            url: String?,
                            controller: DownloadInfo?
                        ): Boolean {
                            // A reported path whose target file fails the MD5 check returns false
                            // without installing. A null path goes to the delegate, which installs
                            // nothing.
                            if (path != null && !isApkMd5Matched(saveFile, expectedMd5)) {
                                return false
                            }
                            return delegate.onResult(throwable, path, url, controller)
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds dir/version.apk and keeps it only if its canonical path stays inside the canonical
     * directory. For example, version "3.0" gives .../apk/3.0.apk, while a version containing
     * "../" resolves outside and yields null. A null version becomes "null.apk" through string
     * templating.
     */
    private fun resolveApkFile(dir: File?, version: String?): File? {
        val base = dir?.canonicalFile ?: return null
        val file = File(base, "${version}.apk").canonicalFile
        return if (file.path.startsWith(base.path + File.separator)) file else null
    }

    /**
     * Returns false when no MD5 is expected, the target is not a regular file or hashing returns
     * null. Otherwise it compares ignoring case.
     */
    private fun isApkMd5Matched(file: File, expectedMd5: String?): Boolean {
        if (expectedMd5 == null || !file.isFile) return false
        val md5 = FileUtils.getFileMd5(file) ?: return false
        return md5.equals(expectedMd5, ignoreCase = true)
    }

    /**
     * 安装回调监听
     */
    class InstallListener(private val activity: Activity?) : DownloadResultListener {
        override fun onStart(
            downloadUrl: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long,
            controller: DownloadInfo?
        ) {}

        /**
         * Installs the reported URI when one is present and always returns false. onStart does
         * nothing.
         */
        override fun onResult(
            throwable: Throwable?,
            path: Uri?,
            url: String?,
            controller: DownloadInfo?
        ): Boolean {
            path?.let {
                DeviceUtil.installApkUri(activity, it)
            }
            return false
        }
    }

    /**
     * 检查更新，按提示间隔弹出更新框，结束后回调
     */
    fun checkUpdateWithCallback(
        activity: Activity?,
        isBlueTheme: Boolean,
        onUpdateFinish: () -> Unit
    ) {
        // Unlike checkUpdate this shows no toast. Each outcome ends in onUpdateFinish, either
        // directly or when a shown dialog is dismissed.
        RetrofitClient.getInstance().apiService.getNewUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> showUpdateDialogWithCallback(activity, onUpdateFinish, isBlueTheme, response) },
                { onCheckFailed(onUpdateFinish, it) }
            )
    }

    private fun showUpdateDialogWithCallback(
        activity: Activity?,
        onUpdateFinish: () -> Unit,
        isBlueTheme: Boolean,
        response: ApiResponse<UpdateBean>
    ) {
        // handled stays false when data, activity or version is null, or when timing suppresses an
        // optional prompt. Each such case calls onUpdateFinish once below.
        var handled = false
        (response.data as UpdateBean?)?.let { bean ->
            if (bean.need == 1) {
                // Mandatory updates are shown on every check, with no timing checks.
                if (bean.must == 1) {
                    // 强制更新
                    activity?.let {
                        UpdateDialog(it, bean, isBlueTheme).apply {
                            setOnDismissListener { dismissCallbackOnMust(onUpdateFinish, it) }
                            show()
                        }
                        handled = true
                    }
                } else {
                    // 可选更新
                    val interval = bean.intervalTime
                    bean.version?.let { version ->
                        val now = System.currentTimeMillis()
                        // A value of 0 means no UpdateDialog has been created for this version,
                        // since onCreate writes the current time under this key.
                        val lastCloseTime = KvStore.getLongWithDefault(
                            "${version}_sp_key_user_close_time", 0L
                        )

                        // Interval 0 prompts once per version, because the stored time is nonzero
                        // after the first creation. Otherwise, interval 3600 with a dialog
                        // 1,800,000 ms ago gives 1,800,000 > 3,600,000, which is false, so nothing
                        // is shown. With no stored time, now minus 0 exceeds any such interval, so
                        // the dialog appears.
                        if (interval == 0L) {
                            // 单次提示
                            if (lastCloseTime == 0L) {
                                activity?.let {
                                    UpdateDialog(it, bean, isBlueTheme).apply {
                                        setOnDismissListener { dismissCallbackOnFirstShow(onUpdateFinish, it) }
                                        show()
                                    }
                                    handled = true
                                }
                            }
                        } else {
                            // 间隔提示
                            if (abs(now - lastCloseTime) > interval * 1000) {
                                activity?.let {
                                    UpdateDialog(it, bean, isBlueTheme).apply {
                                        setOnDismissListener { dismissCallbackOnInterval(onUpdateFinish, it) }
                                        show()
                                    }
                                    handled = true
                                }
                            }
                        }
                    }
                }
            } else {
                // No update is needed, so the caller continues at once.
                onUpdateFinish()
                handled = true
            }
        }
        if (!handled) {
            onUpdateFinish()
        }
    }

    /**
     * The error is dropped and treated as no update, so the caller still continues.
     */
    private fun onCheckFailed(onUpdateFinish: () -> Unit, e: Throwable) {
        onUpdateFinish()
    }

    /**
     * All three dismiss handlers behave the same and only invoke the callback. For a mandatory
     * update this happens when the dialog dismisses itself to install.
     */
    private fun dismissCallbackOnMust(callback: () -> Unit, dialog: DialogInterface) {
        callback()
    }

    private fun dismissCallbackOnFirstShow(callback: () -> Unit, dialog: DialogInterface) {
        callback()
    }

    private fun dismissCallbackOnInterval(callback: () -> Unit, dialog: DialogInterface) {
        callback()
    }
}
