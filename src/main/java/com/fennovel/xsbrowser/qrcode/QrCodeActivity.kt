/*
 * Scanner screen on a capture activity that can also read a QR code from a gallery image, and
 * hands any decoded text back to its caller as an activity result. d0 returns the layout, e0 the
 * preview surface id and c0 the viewfinder id. A picked image flows through onPickResult, a bitmap
 * load and decodeSelectedImage, which tries the loaded bitmap first and the full-size stream
 * second. Either success ends in returnScanResult, which sets RESULT_OK and finishes.
 * pickImageFromGallery starts the picker through the launcher that onCreate registers.
 */
package com.fennovel.xsbrowser.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.fennovel.xsbrowser.R
import com.king.zxing.CaptureActivity

import shared.base.app.media.ImageLoader
import shared.browser.core.permission.AlbumPermissionHelper
import shared.scan.core.ScanIntents
import shared.scan.core.parse.QrCodeParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeActivity : CaptureActivity() {
    private var closeButton: ImageView? = null
    private var albumButton: ImageView? = null

    companion object {
        private fun deliverResult(activity: QrCodeActivity, text: String) {
            activity.returnScanResult(text)
        }
    }

    /**
     * Set in onCreate, so a call to pickImageFromGallery before that does nothing because of the
     * safe call.
     */
    private var pickImageLauncher: ActivityResultLauncher<Intent>? = null

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onAlbumClick(view: View) {
        AlbumPermissionHelper.openAlbumWithPermissionCheck(this)
    }

    private fun onPickResult(result: ActivityResult?) {
        // A cancelled pick, or one with no data or no uri, returns without a message.
        val intent = result?.data ?: return
        val uri = intent.data ?: return
        // Requests the bitmap at 480 by 850 for the first attempt; the callback may hand back
        // null, which decodeSelectedImage ignores.
        ImageLoader.loadBitmap(this, uri, 480, 850) { bitmap ->
            decodeSelectedImage(this, uri, bitmap)
        }
    }

    private fun decodeSelectedImage(activity: QrCodeActivity, imageUri: Uri, bitmap: Bitmap?) {
        if (bitmap == null) return
        // Tied to the activity's lifecycle, so the work is cancelled if the screen is destroyed
        // before parsing finishes.
        activity.lifecycleScope.launch {
            // Parsing runs on the IO pool; the code after it resumes on the scope's main
            // dispatcher, where toasts and finish are allowed.
            val text = withContext(Dispatchers.IO) {
                QrCodeParser.parse(bitmap)
            }
            if (!text.isNullOrEmpty()) {
                deliverResult(activity, text)
                // Stops here so a first-pass success never runs the full-size decode.
                return@launch
            }

            // Retry with the original image read straight from the content resolver
            val fallbackText = withContext(Dispatchers.IO) {
                try {
                    // Decodes the full image from the content resolver. Any exception from opening
                    // or decoding is printed and counts as no result.
                    val fallbackBitmap = BitmapFactory.decodeStream(
                        activity.contentResolver.openInputStream(imageUri)
                    )
                    QrCodeParser.parse(fallbackBitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            if (fallbackText.isNullOrEmpty()) {
                // Both attempts failed: the screen stays open and shows a short toast.
                ToastUtils.showShort("解析失败")
            } else {
                deliverResult(activity, fallbackText)
            }
        }
    }

    override fun d0(): Int {
        return R.layout.cxsh_activity_qr_code
    }

    override fun e0(): Int {
        return R.id.surfaceView
    }

    override fun f0(): Int {
        return 0
    }

    public override fun c0(): Int {
        return R.id.viewfinderView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeButton = findViewById(R.id.iv_close_scan)
        albumButton = findViewById(R.id.iv_album_scan)
        closeButton?.setOnClickListener { view ->
            onCloseClick(view)
        }
        albumButton?.setOnClickListener { view ->
            onAlbumClick(view)
        }
        // Must be registered while the activity is being created; registering after it has started
        // throws.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPickResult(result)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is passed on with its request code, for the album helper to
        // match against its own requests.
        AlbumPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
        // Toasts only when this result covered the camera permission and it is still not granted.
        if (permissions.contains(Manifest.permission.CAMERA) && !PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            ToastUtils.showShort("需要相机权限")
        }
    }

    fun returnScanResult(result: String) {
        val data = Intent().apply {
            // Callers read the decoded text under ScanIntents.RESULT_KEY.
            putExtra(ScanIntents.RESULT_KEY, result)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun pickImageFromGallery() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher?.launch(pickIntent)
    }

    fun cleanup() {
    }
}
