/*
 * Inflates a layout holding a text looper and a close image, attaches a new LooperAdapter to the
 * looper with a ten-second loop duration, and reports taps on the close image to closeListener.
 * When the adapter reports an item as selected, that item's view and NativeResponse go to
 * bindAdInteraction, which registers the view with the Baidu SDK so the ad response handles its
 * interaction; item clicks are routed to onAdItemBound. Both constructors do the same wiring, so a
 * change to one has to be repeated in the other.
 */
package com.lanberia.library.ad.adsdk.baidu.textadview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ad.lib.core.sdk.baidu.looper.LooperAdapter
import com.baidu.mobads.sdk.api.NativeResponse
import com.lanberia.library.ad.R
import com.lanberia.library.ad.widget.looperview.TextLooperView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 文字广告view
 */
class TextAdView : FrameLayout {
    /**
     * Null when the inflated layout has no view with id looper_view; every later use goes through
     * a safe call, so the adapter and duration setup are then skipped without error.
     */
    private var looperView: TextLooperView? = null
    private var adapter: LooperAdapter? = null
    private var closeButton: ImageView? = null
    private var closeListener: CloseListener? = null

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.ad_view_text_ad, this)
        if (view != null) {
            looperView = view.findViewById(R.id.looper_view)
            closeButton = view.findViewById(R.id.img_close)
        }

        // Inside apply, this is the new adapter, so it is attached to the looper before being
        // stored; the adapter is still created when looperView is null.
        adapter = LooperAdapter().apply {
            looperView?.adapter = this
        }
        // Ten seconds converted to 10000 milliseconds.
        looperView?.loopDuration = TimeUnit.SECONDS.toMillis(10)

        adapter?.setOnItemClickListener { view, nativeAdResponse, pos ->
            onAdItemBound(view, nativeAdResponse, pos)
        }
        // Selection, not item binding or clicking, is what triggers SDK registration, so an ad
        // view is registered when the looper selects its item.
        adapter?.setOnItemSelectedListener { view, nativeAdResponse, pos ->
            bindAdInteraction(view, nativeAdResponse, pos)
        }

        closeButton?.setOnClickListener {
            closeListener?.onClose()
        }
    }

    /**
     * Constructor used for XML inflation; it repeats the first constructor's setup step for step.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.ad_view_text_ad, this)
        if (view != null) {
            looperView = view.findViewById(R.id.looper_view)
            closeButton = view.findViewById(R.id.img_close)
        }

        adapter = LooperAdapter().apply {
            looperView?.adapter = this
        }
        looperView?.loopDuration = TimeUnit.SECONDS.toMillis(10)

        adapter?.setOnItemClickListener { view, nativeAdResponse, pos ->
            onAdItemBound(view, nativeAdResponse, pos)
        }
        adapter?.setOnItemSelectedListener { view, nativeAdResponse, pos ->
            bindAdInteraction(view, nativeAdResponse, pos)
        }

        closeButton?.setOnClickListener {
            closeListener?.onClose()
        }
    }

    companion object {
        private fun onAdItemBound(view: View?, response: NativeResponse?, pos: Int) {

        }

        /**
         * Wraps the one selected view in a list and registers it with the response; when response
         * is null, the safe call skips registration entirely.
         */
        private fun bindAdInteraction(view: View, response: NativeResponse?, pos: Int) {
            // 点击区域与创意区域共用同一个列表
            val views = ArrayList<View>().apply {
                add(view)
            }
            response?.registerViewForInteraction(view,
                views,
                views,
                object : NativeResponse.AdInteractionListener {
                    override fun onAdUnionClick() {
                    }

                    override fun onADExposed() {
                    }

                    override fun onADExposureFailed(p0: Int) {
                    }

                    override fun onADStatusChanged() {
                    }

                    override fun onAdClick() {
                    }
                })
        }
    }

    /**
     * 关闭广告
     */
    fun interface CloseListener {
        /**
         * Called each time the close image is tapped, while a listener is set.
         */
        fun onClose()
    }
}
