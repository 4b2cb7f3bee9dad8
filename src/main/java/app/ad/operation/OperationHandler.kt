/*
 * Binds one operation item to views supplied by the caller, and skips any view that is null. A
 * click on the main view first tries the deeplink and then the url, each as an ACTION_VIEW intent.
 * onOperationClick runs only when one of them actually started an activity.
 */
package app.ad.operation

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.toast.ImageLoader
import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 运营位处理器：绑定图片、标题、描述，点击时优先打开 deeplink，失败再打开 url。
 */
object OperationHandler {

    fun execute(
        operationData: DTOAdConfig.DTOOperationData,
        mainView: View?,
        imageView: ImageView?,
        titleView: TextView?,
        subtitleView: TextView?,
        closeView: ImageView?,
        onOperationClick: () -> Unit
    ) {
        ImageLoader.loadImageUrl(imageView, operationData.imgUrl)
        titleView?.let {
            it.text = operationData.title
            // The size is applied in sp and only when positive, so 0 or a negative value keeps the
            // view's own text size.
            if (operationData.titleFontSize > 0) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, operationData.titleFontSize)
            }
        }
        subtitleView?.let {
            it.text = operationData.desc
            if (operationData.descFontSize > 0) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, operationData.descFontSize)
            }
        }
        // The close view keeps the click handler its host gave it.
        mainView?.setOnClickListener {
            // Because || short-circuits, the url is tried only when the deeplink is empty or fails
            // to start; for example, a deeplink that no installed app handles makes open return
            // false, and the url is opened instead.
            if (open(it, operationData.deeplink) || open(it, operationData.url)) {
                onOperationClick()
            }
        }
    }

    /**
     * 以系统浏览或应用处理链接，成功返回 true
     */
    private fun open(view: View, link: String?): Boolean {
        // A null or empty link returns false without building an intent.
        if (TextUtils.isEmpty(link)) return false
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Needed because the view's context may not be an Activity, and starting an activity
            // from a non-Activity context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
