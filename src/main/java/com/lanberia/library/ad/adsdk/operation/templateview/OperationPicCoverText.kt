/*
 * Shows one operation item with its text laid over the picture, using the views the base class
 * found.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

import android.content.Context
import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig
import app.ad.operation.OperationManager

/**
 * 类描述：图上层文
 */
class OperationPicCoverText: BaseOperationView {

    constructor(context: Context): super(context)

    override fun getLayoutId(): Int = R.layout.ad_view_custom_template_pic_cover_text

    /**
     * Only the first item is shown. Null or empty input leaves the current content unchanged.
     */
    override fun bindData(list: List<DTOAdConfig.DTOOperationData>?) {
        if (!list.isNullOrEmpty()) {
            val item = list[0]
            OperationManager.handleOperation(item, mRootView, mImgPic, mTvTitle, imgClose = mImgClose)
        }
    }
}
