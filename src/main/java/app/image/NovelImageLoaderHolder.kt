/*
 * Holds one process-wide, nullable image loader, which callers assign directly and read through
 * the getter.
 */
package app.image

import com.bytedance.novel.pangolin.image.INovelImageLoader

object NovelImageLoaderHolder {
    fun getImageLoader(): INovelImageLoader? {
        return imageLoader
    }
    @JvmField
    var imageLoader: INovelImageLoader? = null
}
