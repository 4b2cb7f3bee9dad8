/*
 * Dialog that shows a pending download's file name and size and, on confirmation, starts the
 * download through AriaDownloadManager. onCreate inflates the binding, stretches the window, works
 * out the file name and wires both buttons. Each button dismisses the dialog.
 */
package app.download.file

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.DialogBottomDownloadBinding

class DownloadDialog(
    context: Context,
    private val url: String?,
    private val contentDisposition: String?,
    private val mimetype: String?,
    private val contentLength: Long
) : Dialog(context, R.style.bottom_dialog) {

    private var binding: DialogBottomDownloadBinding? = null

    /**
     * Sets match-parent width and height on the window's attributes object in place; returns early
     * when the dialog has no window.
     */
    fun setFullScreen() {
        val lp = window?.attributes ?: return
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun onDownloadClick(v: View) {
        // The last argument passed is null, and contentLength is used only for the size label.
        AriaDownloadManager.getInstance().startDownload(url, contentDisposition, mimetype, null)
        dismiss()
    }

    fun onCancelClick(v: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBottomDownloadBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        setFullScreen()

        val url = url
        // Drop the query part before looking at the file extension
        val baseUrl = url?.let { if (it.contains("?") && it.length > 3) it.split("\\?".toRegex())[0] else it }
        val rawFileName =
            if (baseUrl != null && baseUrl.endsWith(".apk")) {
                val slashIndex = url?.lastIndexOf('/') ?: -1
                val endIndex = slashIndex + 1
                if (endIndex > 0 && endIndex < baseUrl.length) baseUrl.substring(endIndex)
                else null
            } else null

        // Non-apk URLs reach this branch as well, because rawFileName is null for them.
        val fileName =
            if (rawFileName.isNullOrEmpty())
                // When no .apk name is found, the name comes from the URL and
                // Content-Disposition.
                DownloadFileUtils.buildFileName(url, contentDisposition, null)
            else rawFileName

        binding?.tvTitle?.text = "文件名:$fileName"
        // A zero or negative length is shown as unknown size.
        if (contentLength > 0) {
            binding?.tvContent?.text = "大小:${Formatter.formatFileSize(context, contentLength)}"
        } else {
            binding?.tvContent?.text = "大小:未知"
        }
        binding?.tvTvCancel?.setOnClickListener { onCancelClick(it) }
        binding?.tvTvOk?.setOnClickListener { onDownloadClick(it) }
    }
}
