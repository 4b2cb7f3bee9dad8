/*
 * Shows a full-screen operation splash. show stores the listener, starts a five-second countdown
 * on the activity's lifecycleScope that writes the remaining seconds into the skip label, and
 * passes the data and image view to OperationManager to render and report clicks. When the
 * countdown flow completes, onAdDismiss is reported. This happens when the timer runs out, when
 * the skip button cancels it, or when the lifecycle scope is cancelled.
 */
package com.lanberia.library.ad.adsdk.operation.splashview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.ad.listener.AdEventListener
import app.ad.operation.OperationManager

import com.lanberia.library.ad.R
import com.lanberia.library.ad.config.dto.DTOAdConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OperationSplashView : FrameLayout {
    private var splashImage: ImageView? = null
    private var skipLayout: LinearLayout? = null
    private var skipTimeText: TextView? = null

    private var adListener: AdEventListener? = null
    /**
     * Set only by show. While it is null, a skip click reports onAdDismiss directly.
     */
    private var countDownJob: Job? = null

    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.ad_view_custom_splash, this)
        if (inflate != null) {
            splashImage = inflate.findViewById(R.id.img_splash)
            skipLayout = inflate.findViewById(R.id.linear_skip)
            skipTimeText = inflate.findViewById(R.id.tv_skip_time)
        }

        skipLayout?.setOnClickListener {
            onSkipClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.ad_view_custom_splash, this)
        if (inflate != null) {
            splashImage = inflate.findViewById(R.id.img_splash)
            skipLayout = inflate.findViewById(R.id.linear_skip)
            skipTimeText = inflate.findViewById(R.id.tv_skip_time)
        }

        skipLayout?.setOnClickListener {
            onSkipClick(it)
        }
    }

    private fun onSkipClick(view: View) {
        // Skipping cancels the countdown, whose completion then reports onAdDismiss once.
        val job = countDownJob
        if (job != null) job.cancel() else adListener?.onAdDismiss()
    }

    /**
     * 从 total 倒数到 0，每秒回调一次
     */
    private fun countDown(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onBegin: (() -> Unit)?,
        onFinish: (() -> Unit)?,
    ): Job {
        return flow {
            // Emits total+1 values with a one-second delay after each. For total 5 that gives 5,
            // 4, 3, 2, 1, 0, and the flow completes about 6 seconds after it starts.
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onStart {
                onBegin?.invoke()
            }
            .onCompletion {
                // onCompletion fires on normal completion and on cancellation alike, so both the
                // timer ending and a skip reach onFinish.
                onFinish?.invoke()
            }
            .onEach {
                onTick(it)
            }
            .launchIn(scope)
    }

    /**
     * 展示运营开屏
     * @param activity FragmentActivity
     * @param data DTOOperationData?
     * @param adEventListener AdEventListener?
     */
    fun show(
        activity: FragmentActivity,
        data: DTOAdConfig.DTOOperationData?,
        adEventListener: AdEventListener?,
    ) {
        // Stored before the countdown starts, because the completion callback reads adListener.
        adListener = adEventListener

        // 5 秒倒计时，结束后关闭
        countDownJob = countDown(
            5,
            activity.lifecycleScope,
            {
                skipTimeText?.text = it.toString()
            },
            {
                // Sets the label to 5 before the first tick, matching the total passed in.
                skipTimeText?.text = "5"
            },
            {
                adListener?.onAdDismiss()
            }
        )

        // splashImage is both the image target and the main view. A click reports onAdClicked to
        // the listener passed to this call.
        OperationManager.handleOperation(
            operationData = data,
            imageView = splashImage,
            mainView = splashImage,
            onOperationClick = {
                adEventListener?.onAdClicked()
            }
        )
    }
}
