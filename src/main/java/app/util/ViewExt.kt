package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The color of this color resource id, read from the app's resources. */
fun Int.resolveColor(): Int = ColorResolver.getColor(this)

/** Loads an image (resource id, URL, file or uri) into this view; null clears it. */
fun ImageView.loadImage(source: Any?) {
    // Glide throws when the view's activity is already destroyed.
    Glide.with(context).load(source).into(this)
}
