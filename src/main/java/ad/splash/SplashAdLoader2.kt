/*
 * Loads a splash ad for one placement through a primary loader and, when the placement's
 * doubleConfig allows it, through a backup preloader started in the same call. The primary's
 * callbacks decide what the caller hears. When the primary fails or is dismissed, the preloaded
 * backup is shown if it has neither failed nor dismissed; otherwise the primary's result passes
 * straight through. The backupFinished flag carries the backup's state into those primary
 * callbacks, and reset() clears both flags at the start of each load. A main-thread Handler holds
 * a 15 second timeout, and each stage enqueues a StatEvent tagged with the placement id.
 */
package ad.splash

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import h.v.a.ad.AdConfig
import app.ad.listener.AdEventListener
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdPlace
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdSource

/**
 * One instance can serve repeated load calls: the loaders are created once and kept, and reset()
 * clears the flags before each run.
 */
class SplashAdLoader2(private val place: DTOAdPlace) {

    /**
     * Created lazily on the first load and reused afterwards; release() clears it but keeps the
     * reference.
     */
    private var primaryLoader: SplashAdLoader?=null
    //备用加载器
    private var backupLoader: SplashPreloadManager?=null
    // 双推是否被禁用
    private var doubleConfigDisabled = false
    /**
     * Set when the primary loader fails or dismisses.
     */
    private var primaryFinished = false
    /**
     * Set by the backup's failure or dismissal, and read by the primary's callbacks to decide
     * whether the backup can still be shown.
     */
    private var backupFinished = false
    /**
     * Bound to the main looper, so the timeout runs on the main thread;
     * removeCallbacksAndMessages(null) drops everything pending on this handler, which only ever
     * holds the timeout.
     */
    private val handler = Handler(Looper.getMainLooper())

    // doubleConfig：1 仅非备用请求启用，2 仅备用请求启用，3 始终启用
    fun checkDoubleConfig(place: DTOAdPlace?,isBackupRequest:Boolean): Boolean {
        if (doubleConfigDisabled) {
            return false
        }
        // A null or zero doubleConfig disables double loading for every request.
        if(place?.doubleConfig==null||place.doubleConfig==0)return false
        // Example: doubleConfig 2 with isBackupRequest false fails all three terms (it needs 1, or
        // a backup request, or 3), so only the primary loads.
        return (1 == place.doubleConfig && !isBackupRequest)
                    || (2 == place.doubleConfig && isBackupRequest)
                    || (3 == place.doubleConfig)
    }

    fun load(
        activity: FragmentActivity?,
        config: AdConfig?,
        primaryData: MutableList<DTOAdSource>?,
        backupData: MutableList<DTOAdSource>?,
        listener: AdEventListener?
    ) {
        // Without an activity or config the caller gets -1000 straight away, and no stat event is
        // recorded.
        if (activity == null || activity.isFinishing || config == null) {
            listener?.onAdFailed(-1000, "后台配置数据异常")
            return
        }
        // Clearing the flags here keeps a backupFinished left over from an earlier load from
        // blocking the backup in this one.
        reset()

        if (primaryLoader == null) primaryLoader = SplashAdLoader()

        // 双推开关 + 后台配置
        val enableDouble = checkDoubleConfig(place,config.isBackupRequest)
        if (enableDouble) {
            // The backup starts before the primary, so it can preload while the primary is still
            // working.
            if(backupLoader==null)backupLoader = SplashPreloadManager()

            val event2 = StatEvent()
            event2.name = "splash_ad_total_load_2"
            event2.addParam("place_id", config.placeId)
            StatManager.enqueueEvent(event2)
            // Of the backup's callbacks, only click and dismiss reach the caller; failure and show
            // are recorded as "_2" stats only.
            backupLoader?.start(activity, config,backupData,object : AdEventListener {
                override fun onAdFailed(code: Int, msg: String?) {
                    backupFinished = true
                    // A backup failure stays silent: while the primary runs, its own result reaches
                    // the caller through the else branch, since backupFinished is now true; once the
                    // primary has finished, show() has already answered the caller.
                    val event = StatEvent()
                    event.name = "splash_ad_total_fail_2"
                    event.addParam("place_id", config.placeId)
                    event.addParam("error_code", code.toString())
                    event.addParam("error_msg", msg)
                    StatManager.enqueueEvent(event)
                }

                override fun onAdClicked() {
                    listener?.onAdClicked()
                    val event = StatEvent()
                    event.name = "splash_ad_total_click_2"
                    event.addParam("place_id", config.placeId)
                    StatManager.enqueueEvent(event)
                }

                override fun onAdDismiss() {
                    // After this, any later primary failure or dismissal reports to the caller
                    // directly instead of calling show().
                    backupFinished = true
                    listener?.onAdDismiss()
                }

                override fun onAdShow() {
                    // The backup is only preloaded here; the caller hears onAdShow when show()
                    // puts it on screen.
                    val event = StatEvent()
                    event.name = "splash_ad_total_success_2"
                    event.addParam("place_id", config.placeId)
                    StatManager.enqueueEvent(event)
                }
            })
        }

        val event1 = StatEvent()
        event1.name = "splash_ad_total_load"
        event1.addParam("place_id", config.placeId)
        StatManager.enqueueEvent(event1)
        // This listener is the path by which a result reaches the caller whenever the backup is
        // not shown.
        primaryLoader?.start(activity, config,place,primaryData,object : AdEventListener {
            override fun onAdFailed(code: Int, msg: String?) {
                primaryFinished = true
                // The backup only gets shown when it has neither failed nor dismissed; otherwise
                // the primary's error goes straight to the caller.
                // Either way the pending 15 second timeout is cancelled: the backup (or its -4)
                // now answers the caller, or this failure does.
                handler.removeCallbacksAndMessages(null)
                if (enableDouble && !backupFinished && backupLoader != null) {
                    backupLoader?.show(activity, listener)
                }else{
                    listener?.onAdFailed(code, msg)
                }
                // The failure stat is enqueued after the caller has been answered or the backup
                // has been handed over.
                val event = StatEvent()
                event.name = "splash_ad_total_fail"
                event.addParam("place_id", config.placeId)
                event.addParam("error_code", code.toString())
                event.addParam("error_msg", msg)
                StatManager.enqueueEvent(event)
            }

            override fun onAdClicked() {
                listener?.onAdClicked()
                val event = StatEvent()
                event.name = "splash_ad_total_click"
                event.addParam("place_id", config.placeId)
                StatManager.enqueueEvent(event)
            }

            override fun onAdDismiss() {
                primaryFinished = true
                handler.removeCallbacksAndMessages(null)
                // The same choice as on failure: after the primary is dismissed, a backup that is
                // still pending is shown, so the caller can see a second splash instead of a
                // single dismissal.
                if (enableDouble && !backupFinished && backupLoader != null) {
                    backupLoader?.show(activity, listener)
                }else{
                    listener?.onAdDismiss()
                }
            }

            override fun onAdShow() {
                listener?.onAdShow()
                val event = StatEvent()
                event.name = "splash_ad_total_success"
                event.addParam("place_id", config.placeId)
                StatManager.enqueueEvent(event)
            }
        })

        // Drops a timeout still pending from an earlier load on this instance, so only one timer
        // runs.
        handler.removeCallbacksAndMessages(null)
        // After 15000 ms the caller gets failure code -1 unless the primary's failure or dismiss
        // removed this callback first.
        handler.postDelayed({ onSplashTimeout(activity, listener,config) }, 15000L)
    }


    /**
     * If the activity is already finishing when the timer fires, neither the caller nor the stats
     * hear of the timeout.
     */
    private fun onSplashTimeout(activity: FragmentActivity,  listener: AdEventListener?,config: AdConfig) {
        if (activity.isFinishing) return
        listener?.onAdFailed(-1, "开屏15秒超时")
        val event1 = StatEvent()
        event1.name = "splash_ad_total_fail"
        event1.addParam("place_id", config.placeId)
        event1.addParam("error_code", "-1")
        event1.addParam("error_msg", "开屏15秒超时")
        StatManager.enqueueEvent(event1)
    }


    //释放函数
    fun release() {
        // The backup loader exists only if some earlier load enabled double loading; the flags and
        // the handler are left untouched here.
        primaryLoader?.clear()
        backupLoader?.clear()
    }

    /**
     * Called at the start of every load; it clears all three flags, so the double-load switch
     * always starts out enabled.
     */
    fun reset() {
        doubleConfigDisabled = false
        primaryFinished = false
        backupFinished = false
    }

}
