package shared.base.app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Loads images as bitmaps, scaled down to roughly the size they are needed at.
 */
object ImageLoader {

    /**
     * Decodes the image at uri, halving its size while both sides stay at least reqWidth by
     * reqHeight, and hands it to callback; callback gets null when the image cannot be read.
     */
    fun loadBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int, callback: (Bitmap?) -> Unit) {
        // The first pass reads only the bounds, so no pixels are allocated before the sample size
        // is known.
        val bitmap = try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // For a 4000x3000 image at 1000x1000, halving once gives 2000x1500, but again gives
            // 1000x750, so sampleSize is 2.
            while (bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // The stream is opened again because the first decode used it up; a null stream gives
            // a null bitmap.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The callback runs on the calling thread before loadBitmap returns, with null after any
        // failure.
        callback(bitmap)
    }
}
