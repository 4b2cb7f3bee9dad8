/*
 * Shows one operation item with the text on the left and the picture on the right, using the views
 * the base class inflated.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

import android.content.Context
import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig
import app.ad.operation.OperationManager

/**
 * 类描述：左文右图
 */
class OperationLeftTextRightPic: BaseOperationView {

    constructor(context: Context): super(context)

    override fun getLayoutId(): Int = R.layout.ad_view_custom_template_left_text_right_pic

    /**
     * Binds element 0 alone. A null or empty list is skipped, so previously bound content remains.
     */
    override fun bindData(list: List<DTOAdConfig.DTOOperationData>?) {
        if (!list.isNullOrEmpty()) {
            val item = list[0]
            OperationManager.handleOperation(item, mRootView, mImgPic, mTvTitle, imgClose = mImgClose)
        }
    }
}
