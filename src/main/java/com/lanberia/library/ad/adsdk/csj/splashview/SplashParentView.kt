/*
 * Shows a splash ad inside a container with a skip button and a per-second countdown, then reports
 * dismissal once. showSplash stores the dismiss listener, starts a five-to-zero countdown on the
 * activity's lifecycleScope that rewrites the skip text each second, adds the ad view, and saves
 * and then zeroes the countdown value held by SplashAdHelper. Dismissal comes either from a skip
 * tap or from the end of the countdown, and the skipped flag keeps both paths from calling
 * onAdDismiss. Both paths then call dismissAfterDelay, which writes the saved value back to
 * SplashAdHelper one second later.
 */
package com.lanberia.library.ad.adsdk.csj.splashview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ad.listener.AdEventListener
import app.toast.SplashAdHelper
import com.lanberia.library.ad.R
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

/**
 * 开屏广告页
 */
class SplashParentView : FrameLayout {
    /**保存广告view体*/
    private var splashContainer: FrameLayout? = null

    // 跳过
    private var skipLayout: LinearLayout? = null
    /**
     * Shows the remaining seconds followed by skipSuffix.
     */
    private var skipTimeView: TextView? = null

    /** 后缀文案*/
    private var skipSuffix: String = ""

    /** 展示开屏前保存的值，关闭后恢复 */
    private var countdownSeconds = 0

    /**关闭的事件监听器*/
    private var dismissListener: AdEventListener? = null

    /**倒计时任务*/
    private var countdownJob: Job? = null

    /**是否已点击跳过*/
    private var skipped = false

    /**
     * The tag becomes the suffix appended to each countdown number; with the XML constructor the
     * suffix stays empty.
     */
    constructor(context: Context, tag: String) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.ad_view_sdk_splash, this)
        if (view != null) {
            splashContainer = view.findViewById(R.id.frame_splash_parent)
            // 跳过
            skipLayout = view.findViewById(R.id.linear_skip)
            skipTimeView = view.findViewById(R.id.tv_skip_time)
        }
        // Skipping notifies dismissal and cancels the countdown job, so onFinish does not notify
        // again.
        skipLayout?.setOnClickListener {
            // Set before cancel, because cancelling the job still runs the flow's onCompletion,
            // and the check there has to see this flag.
            skipped = true
            countdownJob?.cancel()
            dismissListener?.onAdDismiss()
            dismissAfterDelay(context)
        }
        skipSuffix = tag
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.ad_view_sdk_splash, this)
        if (view != null) {
            splashContainer = view.findViewById(R.id.frame_splash_parent)
            // 跳过
            skipLayout = view.findViewById(R.id.linear_skip)
            skipTimeView = view.findViewById(R.id.tv_skip_time)
        }
        skipLayout?.setOnClickListener {
            skipped = true
            countdownJob?.cancel()
            dismissListener?.onAdDismiss()
            dismissAfterDelay(context)
        }
    }

    /**
     * Emits timeOutSeconds down to 0 inclusive with a one-second delay after each value, so 5
     * yields 5, 4, 3, 2, 1, 0 and completes about six seconds after start. onCompletion runs on
     * normal completion and on cancellation alike, including when lifecycleScope is cancelled
     * because the activity is destroyed.
     */
    private fun startCountdown(
        timeOutSeconds: Int,
        scope: CoroutineScope,
        onTick: (seconds: Int) -> Unit,
        onStarted: (() -> Unit)?,
        onFinish: (() -> Unit)?
    ): Job {
        return flow {
            for (i in timeOutSeconds downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStarted?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(scope)
    }

    fun showSplash(activity: FragmentActivity, adView: View, dismissListener: AdEventListener?) {
        this.dismissListener = dismissListener
        // Reset so that a new countdown can notify dismissal even after an earlier skip.
        skipped = false
        countdownJob = startCountdown(5, activity.lifecycleScope, { seconds ->
            skipTimeView?.text = seconds.toString() + skipSuffix
        }, {
            // The first tick at once replaces this bare 5 with the suffixed text.
            skipTimeView?.text = "5"
        }, {
            // A skip has already notified the listener and scheduled the restore.
            if (skipped) return@startCountdown
            this.dismissListener?.onAdDismiss()
            dismissAfterDelay(activity)
        })
        splashContainer?.addView(adView)
        // Read before the zero is written on the next line; otherwise dismissAfterDelay would
        // restore 0.
        countdownSeconds = SplashAdHelper.getCountdownSeconds(activity)
        SplashAdHelper.setCountdownSeconds(activity, 0)
    }

    private fun dismissAfterDelay(context: Context) {
        // The no-argument Handler posts to the calling thread's looper, so the restore runs one
        // second after dismissal with whatever countdownSeconds holds at that moment.
        Handler().postDelayed({
            SplashAdHelper.setCountdownSeconds(context, countdownSeconds)
        }, 1000)
    }
}
