/*
 * Shows the first item of operationData in an AdFullScreenDialog. The dialog's dismiss callback
 * becomes onAdDismiss, and onAdShow fires right after show. The dialog is kept so release can
 * close it.
 */
package app.ad.sdk.operation

import ad.splash.FullScreenAdBase
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdFullScreenDialog
import app.ad.listener.AdDisplayListener

/**
 * 运营插屏：以全屏弹窗展示广告源下发的第一条运营数据
 */
class OperationInterstitialAd : FullScreenAdBase() {

    private var dialog: AdFullScreenDialog? = null

    override fun loadAd(activity: FragmentActivity, listener: AdDisplayListener?) {
        if (activity.isFinishing) return
        // A null or empty list fails with code -2 and no dialog is created.
        val data = operationData?.firstOrNull()
        if (data == null) {
            listener?.onAdFailed(-2, "无运营数据")
            return
        }
        val adDialog = AdFullScreenDialog(activity, data)
        adDialog.setDismissCallback(object : AdFullScreenDialog.DismissCallback {
            override fun onDismiss() {
                listener?.onAdDismiss()
            }
        })
        // Kept so release can close the dialog if it is still open.
        dialog = adDialog
        adDialog.show()
        listener?.onAdShow()
    }

    override fun release() {
        dialog?.dismiss()
        // Cleared so a second release does nothing.
        dialog = null
    }
}
