/*
 * Loads images into an ImageView with Glide, center-cropped. Each load first checks that the
 * view's context is still alive, so no load starts for a destroyed or finishing Activity.
 */
package app.toast

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 图片加载
 *
 */
object ImageLoader {
    /**
     * 判断context是否alive,context包含activity
     *
     * @param context 上下文
     * @return boolean
     */
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // Only an Activity can be judged dead here; any other non-null context counts as alive.
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * 根据资源图片Id设置图片
     */
    fun loadImageRes(imageView: ImageView?, resId: Int) {
        if (!isContextAlive(imageView?.context)) {
            return
        }
        if (imageView != null) {
            Glide.with(imageView.context).load(resId).centerCrop().into(imageView)
        }
    }

    /**
     * 根据网络图片设置图片
     *
     * @param imageView imageView
     * @param url       url
     */
    fun loadImageUrl(imageView: ImageView?, url: String?) {
        if (!isContextAlive(imageView?.context)) {
            return
        }
        // A null view or a null URL makes this call do nothing, with no error.
        if (imageView != null && url != null) {
            Glide.with(imageView.context).load(url).centerCrop().into(imageView)
        }
    }
}
