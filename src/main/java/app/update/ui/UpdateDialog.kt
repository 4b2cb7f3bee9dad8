/*
 * Shows a full-screen update prompt for an UpdateBean and, on confirm, either hands an optional
 * update to UpdateManager or, for a mandatory one (must == 1), stays open and downloads the APK
 * with live progress. onCreate inflates the binding, stretches the window and wires the views in
 * setupViews. Later UI updates go through null-safe binding calls, so they have no effect before
 * onCreate. Mandatory updates first reuse a cached file in the external "apk" directory whose MD5
 * matches, otherwise download, verify the MD5, install and finish the activity. Creation time is
 * stored per version for UpdateManager's reminder logic.
 */
package app.update.ui

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.dorromex.baselib.R
import com.dorromex.baselib.common.update.bean.UpdateBean
import com.dorromex.baselib.databinding.BaseLibDialogUpdateBinding

import app.storage.KvStore
import support.util.FileUtils
import app.util.DeviceUtil
import app.util.ColorResolver
import downloader.DownloadCallbackAdapter
import downloader.ProgressListener
import downloader.DownloadInfo

class UpdateDialog(
    val activity: Activity,
    private val updateBean: UpdateBean?,
    private val useBlueTheme: Boolean
) : Dialog(activity, R.style.full_screen_dialog) {

    /**
     * Assigned in onCreate and null until then, so every binding?. access before creation is
     * skipped.
     */
    private var binding: BaseLibDialogUpdateBinding? = null

    /**
     * Reached from both the confirm button and the error text, so tapping the error text after a
     * failed download reruns the whole flow, including the cache check.
     */
    fun startUpdate() {
        if (updateBean == null) return
        // In the mandatory path the dialog swaps the changelog for the progress area and stays
        // open until install. The optional path delegates to UpdateManager and closes at once.
        if (updateBean.must == 1) {
            // 必须更新
            binding?.contentLayout?.visibility = View.GONE
            binding?.downloadLayout?.visibility = View.VISIBLE
            // Cached files are checked before startDownload because startDownload deletes this
            // directory first. A file whose MD5 matches the bean, ignoring case, is installed
            // without any download.
            context.getExternalFilesDir("apk")?.let { dir ->
                val files = dir.listFiles()
                files?.forEach { file ->
                    FileUtils.getFileMd5(file)?.let { fileMd5 ->
                        if (fileMd5.equals(updateBean.md5, ignoreCase = true)) {
                            // On a match the dialog closes, install starts and the activity
                            // finishes. The return exits startUpdate itself, so no download is
                            // queued.
                            dismiss()
                            DeviceUtil.installApkFile(activity, file)
                            activity.finish()
                            return
                        }
                    }
                }
            }

            UpdateManager.startDownload(updateBean, object : DownloadCallbackAdapter() {
                override fun onDownloadStatusChanged(info: DownloadInfo?, status: Int) {
                    super.onDownloadStatusChanged(info, status)

                }

                @ProgressListener.MainThread
                override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                    super.onProgress(url, downloaded, length, usedTime)
                    // Guards against unknown or zero length: 512 of 2048 bytes gives 25f, shown as
                    // 25%, while length 0 or -1 keeps the bar at 0.
                    val percent = if (length > 0) downloaded.toFloat() / length * 100 else 0f
                    binding?.downloadProgress?.progress = percent.toInt()
                    binding?.progressText?.text = "${percent.toInt()}%"
                }


                override fun onResult(e: Throwable?, uri: Uri?, url: String?, info: DownloadInfo?): Boolean {
                    // Success needs no error, a URI and some file in the apk directory whose MD5
                    // matches the bean. Anything else hides the progress views and shows the
                    // tappable error text.
                    if (e == null && uri != null && isDownloadedApkValid()) {
                        uri?.let {
                            dismiss()
                            DeviceUtil.installApkUri(activity, it)
                            activity.finish()
                        }
                    } else {
                        binding?.apply {
                            downloadProgress.visibility = View.GONE
                            progressText.visibility = View.GONE
                            errorText.visibility = View.VISIBLE
                        }
                    }
                    return super.onResult(e, uri, url, info)
                }

                override fun onStart(
                    downloadUrl: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    info: DownloadInfo?
                ) {
                    // Views are reset at every start, so a retry after a failure hides the error
                    // text again.
                    super.onStart(downloadUrl, userAgent, contentDisposition, mimetype, contentLength, info)
                    binding?.apply {
                        downloadProgress.visibility = View.VISIBLE
                        progressText.visibility = View.VISIBLE
                        errorText.visibility = View.GONE
                    }
                }
            })


        } else {
            // 可以下载
            UpdateManager.installOrDownload(activity, updateBean)
            dismiss()
        }
    }

    fun setupViews() {
        updateBean?.let { bean ->
            if (bean.must == 1) {
                // A mandatory update cannot be dismissed by back, by an outside touch or by the
                // close icon, which is hidden.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                binding?.closeImage?.visibility = View.GONE
            }

            binding?.apply {
                versionText.text = "【v${bean.version}】更新日志"
                descriptionText.text = bean.des

                closeImage.setOnClickListener { onCloseClick(it) }
                confirmButton.setOnClickListener { onUpdateButtonClick(it) }
                errorText.setOnClickListener { onUpdateLinkClick(it) }

                // The blue theme tints the header image, skipping the tint when the resolved color
                // is 0, and swaps the confirm button background.
                if (this@UpdateDialog.useBlueTheme) {
                    val color = ColorResolver.getColor(R.color.base_app_blue)
                    if (color != 0) {
                        try {
                            topImage.setColorFilter(color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    confirmButton.setBackgroundResource(R.drawable.shape_update_confirm_blue)
                }
            }
        }
    }

    /**
     * Returns true if any file in the apk directory, not only the download target, has the
     * expected MD5 ignoring case. Returns false with no expected MD5, no directory or no listable
     * files.
     */
    private fun isDownloadedApkValid(): Boolean {
        val expectedMd5 = updateBean?.md5 ?: return false
        val files = context.getExternalFilesDir("apk")?.listFiles() ?: return false
        return files.any { file ->
            FileUtils.getFileMd5(file)?.equals(expectedMd5, ignoreCase = true) == true
        }
    }

    /**
     * Sets match-parent width and height on the window attributes. onCreate calls it right after
     * setContentView.
     */
    fun setFullScreen() {
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * These handlers ignore the clicked view and exist only to be attached in setupViews.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onUpdateButtonClick(view: View) {
        startUpdate()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onUpdateLinkClick(view: View) {
        startUpdate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseLibDialogUpdateBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }

        setFullScreen()
        setupViews()

        // 记录本版本弹窗的显示时间
        updateBean?.let {
            // The key embeds the version, e.g. "2.1.0_sp_key_user_close_time", and matches the key
            // UpdateManager reads to throttle optional prompts. It is written when the dialog is
            // created, not when it closes.
            KvStore.putLong("${it.version}_sp_key_user_close_time",
                System.currentTimeMillis())
        }
    }
}
