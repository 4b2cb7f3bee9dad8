/*
 * Provides the shared frame for operation template views. The constructor inflates the layout a
 * subclass names, then finds the picture, close and title views by fixed ids and wires the close
 * button. Callers pass data through setData, which hands it to each subclass's bindData.
 */
package com.lanberia.library.ad.adsdk.operation.templateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig

/**
 * 自定义运营模板基础
 */
abstract class BaseOperationView : FrameLayout {

    /**
     * Holds what inflate returns when this view is the root, which is this view itself, so hiding
     * it hides the whole template.
     */
    var mRootView: View? = null
    var mImgPic: ImageView? = null
    var mImgClose: ImageView? = null
    var mTvTitle: TextView? = null
    var mCloseClickListener: CloseClickListener? = null

    constructor(context: Context) : super(context) {
        // getLayoutId runs during base construction, before subclass fields are set, so it must
        // return a constant. A result of 0 skips inflation and leaves every view field null.
        if (getLayoutId() != 0) {
            mRootView = LayoutInflater.from(context).inflate(getLayoutId(), this)
            mRootView?.let {
                mImgPic = it.findViewById(R.id.img_custom_template_ad)
                mImgClose = it.findViewById(R.id.img_close)
                mTvTitle = it.findViewById(R.id.tv_custom_template_ad_title)
            }
            // The listener is read at click time, so one set after construction is still called,
            // after the view has been hidden.
            mImgClose?.setOnClickListener {
                mRootView?.visibility = View.GONE
                mCloseClickListener?.onClick()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (getLayoutId() != 0) {
            mRootView = LayoutInflater.from(context).inflate(getLayoutId(), this)
            mRootView?.let {
                mImgPic = it.findViewById(R.id.img_custom_template_ad)
                mImgClose = it.findViewById(R.id.img_close)
                mTvTitle = it.findViewById(R.id.tv_custom_template_ad_title)
            }
            mImgClose?.setOnClickListener {
                mRootView?.visibility = View.GONE
                mCloseClickListener?.onClick()
            }
        }
    }

    abstract fun getLayoutId(): Int

    fun setData(list: List<DTOAdConfig.DTOOperationData>?) {
        bindData(list)
    }

    abstract fun bindData(list: List<DTOAdConfig.DTOOperationData>?)

    open fun setOnCloseClickListener(closeClickListener: CloseClickListener) {
        this.mCloseClickListener = closeClickListener
    }

    interface CloseClickListener {

        fun onClick()
    }
}
