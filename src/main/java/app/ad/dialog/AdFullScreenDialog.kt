/*
 * A full-screen dialog that inflates ad_view_custom_table, stretches its window to match the
 * parent, and passes operationData to OperationManager.handleOperation. tableImage is passed as
 * both the main view and the image view, and the close button is passed as well. Rendering happens
 * only when a supported source comes first among the operation's sources. The dialog itself only
 * swallows root taps and, on a close tap, dismisses and then fires DismissCallback.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig
import app.ad.operation.OperationManager

/**
 * 通用全屏广告弹窗。
 * 
 * 该弹窗只负责外观展示、基础布局以及关闭回调，
 * 具体的广告展示和交互逻辑通过 OperationManager
 * 交由统一的运营位处理器完成。
 *
 * @param context 承载该弹窗的宿主窗口
 */
class AdFullScreenDialog(context: Context, 
    /**
     * 运营位配置，用于驱动弹窗内容展示与交互。
     */
    val operationData: DTOAdConfig.DTOOperationData
) : Dialog(context, R.style.ad_full_screen_dialog) {
    
    /**
     * 弹窗消失回调接口。
     */
    interface DismissCallback {
        /**
         * 弹窗被关闭时触发。
         */
        fun onDismiss()
    }
    
    private var rootView: RelativeLayout? = null
    private var tableImage: ImageView? = null
    private var closeButton: ImageView? = null
    
    /**
     * Fired only by the close-button path; dismissals by other means don't call it.
     */
    private var dismissCallback: DismissCallback? = null
    
    /**
     * 设置自定义弹窗消失回调。
     *
     * @param callback 回调实例，可为空
     */
    fun setDismissCallback(callback: DismissCallback?) {
        this.dismissCallback = callback
    }
    
    /**
     * 根据屏幕尺寸填充弹窗窗口。
     */
    private fun fillScreen() {
        // Edits the window's attributes object in place; when there is no window, nothing changes.
        val layoutParams = window?.attributes
        
        layoutParams?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }
    
    /**
     * 点击弹窗根视图后的占位行为，保持空实现以拦截事件。
     */
    private fun onRootClick(v: View) {
    }
    
    /**
     * 处理关闭按钮的点击事件。
     */
    private fun onCloseClick(v: View) {
        // Dismissing first means the callback runs with the dialog already closed.
        dismiss()
        dismissCallback?.onDismiss()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_view_custom_table)
        // Called after setContentView so the window already exists when its size is set.
        fillScreen()
        
        tableImage = findViewById(R.id.img_table_ad)
        rootView = findViewById(R.id.root_view)
        closeButton = findViewById(R.id.img_close)
        
        // Giving the root view a listener makes it clickable, so taps on it are consumed there.
        rootView?.setOnClickListener { onRootClick(it) }
        
        closeButton?.setOnClickListener { onCloseClick(it) }
        
        // 使用运营位处理器处理运营位
        OperationManager.handleOperation(
            operationData = operationData,
            mainView = tableImage,
            imageView = tableImage,
            imgClose = closeButton
        )
    }
}
