/*
 * Shows the inherited operationData in a template view chosen by operationStyle, with the whole
 * list handed to that view. It fails with -2 when there is no data, and with -1000 when there is
 * no container or no style matches. The template's close button empties and hides the container
 * and reports onAdDismiss. No SDK is involved, so release is empty.
 */
package app.ad.sdk.operation

import ad.splash.GridAdBase
import android.app.Activity
import android.view.View
import app.ad.listener.AdStatusListener
import com.lanberia.library.ad.adsdk.operation.templateview.BaseOperationView
import com.lanberia.library.ad.adsdk.operation.templateview.OperationAbovePicBelowText
import com.lanberia.library.ad.adsdk.operation.templateview.OperationAboveTextBelowPic
import com.lanberia.library.ad.adsdk.operation.templateview.OperationBigPicView
import com.lanberia.library.ad.adsdk.operation.templateview.OperationGridView
import com.lanberia.library.ad.adsdk.operation.templateview.OperationLeftPicRightText
import com.lanberia.library.ad.adsdk.operation.templateview.OperationLeftTextRightPic
import com.lanberia.library.ad.adsdk.operation.templateview.OperationPicCoverText
import com.lanberia.library.ad.adsdk.operation.templateview.OperationSmallPicView
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource

/**
 * 运营模板广告：按广告源的 operationStyle 选择模板展示运营数据
 */
class OperationAd : GridAdBase() {

    override fun loadAd2(activity: Activity, listener: AdStatusListener?) {
        // Copied to a local so the smart cast from the null check carries through the rest of the
        // method.
        val list = operationData
        if (list.isNullOrEmpty()) {
            listener?.onAdFailed(-2, "无运营数据")
            return
        }
        val container = adContainer
        if (container == null) {
            listener?.onAdFailed(-1000, "未传入广告容器")
            return
        }
        // Each style constant maps to one template, and only the grid template also takes
        // numberColumns; an unmatched style fails before the container is touched.
        val view: BaseOperationView = when (operationStyle) {
            DTOAdSource.OPERATION_STYLE_ABOVE_TEXT_BELOW_PIC -> OperationAboveTextBelowPic(activity)
            DTOAdSource.OPERATION_STYLE_ABOVE_PIC_BELOW_TEXT -> OperationAbovePicBelowText(activity)
            DTOAdSource.OPERATION_STYLE_PIC_COVER_TEXT -> OperationPicCoverText(activity)
            DTOAdSource.OPERATION_STYLE_LEFT_PIC_RIGHT_TEXT -> OperationLeftPicRightText(activity)
            DTOAdSource.OPERATION_STYLE_LEFT_TEXT_RIGHT_PIC -> OperationLeftTextRightPic(activity)
            DTOAdSource.OPERATION_STYLE_BIG_PIC -> OperationBigPicView(activity)
            DTOAdSource.OPERATION_STYLE_SMALL_PIC -> OperationSmallPicView(activity)
            DTOAdSource.OPERATION_STYLE_GRID_SMALL -> OperationGridView(activity, numberColumns)
            else -> {
                listener?.onAdFailed(-1000, "未匹配到运营样式")
                return
            }
        }
        // The whole list is passed, unlike the operation splash and interstitial, which use only
        // the first item.
        view.setData(list)
        view.setOnCloseClickListener(object : BaseOperationView.CloseClickListener {
            override fun onClick() {
                container.removeAllViews()
                // GONE rather than INVISIBLE, so the empty container takes no layout space.
                container.visibility = View.GONE
                listener?.onAdDismiss()
            }
        })
        // Earlier content is removed so the template is the container's only child.
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
        // Reported right after the view is attached, with no wait for any callback from the view.
        listener?.onAdShow()
    }

    override fun release() {
    }
}
