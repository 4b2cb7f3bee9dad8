/*
 * Collects analytics events and sends them in batches. enqueueEvent buffers events, and when the
 * first one lands in an empty buffer it schedules flushPending on the main looper two seconds
 * later. flushPending passes a copy of the buffer to upload, which builds a JSON root of common
 * device and app fields plus the event array, logs it, encrypts it with AesCipher and posts it
 * through AdNetworkClient. trackEvent is a separate path that sends a single event name to
 * MobclickAgent. The buffer has no locking, and the flush always runs on the main thread.
 */
package app.sdk.lib.ad.stat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.ad.config.AdSdkContext
import app.crypto2.AesCipher
import app.sdk.lib.ad.log.AdLogger
import app.ad.net.AdNetworkClient
import app.ad.net.callback.ApiAdCallback
import app.toast.PackageUtils
import com.lanberia.library.ad.net.data.ApiAdResponse
import com.umeng.analytics.MobclickAgent
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * 统计管理类
 *
 */
object StatManager {
    @JvmField
    val instance = this

    //待上报的事件列表
    private var pendingEvents = arrayListOf<StatEvent>()

    /**
     * Because this handler is bound to the main looper, the delayed flush runs on the main thread
     * no matter which thread called enqueueEvent.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 上报未上报的及时响应的事件列表
     */
    private fun flushPending()
    {
        // Clearing the buffer before the upload means the next enqueueEvent finds it empty and
        // schedules a fresh two-second flush.
        val list = arrayListOf<StatEvent>()
        list.addAll(pendingEvents)
        pendingEvents.clear()
        upload(list)
    }

    /**
     * 构建公共请求参数
     */
    fun buildCommonParams(): JSONObject
    {
        // A getter that returns null leaves its key out, because JSONObject.put removes the key
        // for a null value; an exception stops filling at that key but keeps the fields already
        // put.
        val common = JSONObject()
        try {
            common.put("cid", AdSdkContext.getUserId())
            common.put("n_cid", AdSdkContext.getSplashId())
            common.put("pg", PackageUtils.getPackageName() ?: "")
            common.put("v_name", AdSdkContext.getPackageName())
            common.put("v_code", AdSdkContext.getVersionName())
            common.put("os","Android")
            common.put("v_os",Build.VERSION.SDK_INT.toString())
            common.put("brand",Build.BRAND ?: "unknown")
            common.put("model",Build.MODEL ?: "unknown")
            common.put("uid",AdSdkContext.getChannelName())
            common.put("uuid",AdSdkContext.getSdkSecret())
            common.put("o-v-name",AdSdkContext.getTrackingSecret())
            common.put("o-v-code",AdSdkContext.getTrackingKey())
            common.put("d",AdSdkContext.getTrackingId())
        }catch (e: Exception)
        {
            e.printStackTrace()
        }

        return common
    }

    /**
     * 构建上报的数据json
     */
    fun buildEventsArray(events: List<StatEvent?>?): JSONArray
    {
        val array = JSONArray()

        try {
            // A null list gives an empty array, and null or unnamed events are skipped, so the
            // array can be shorter than the input.
            if (null == events) return array
            for (evt in events)
            {
                if (null == evt || TextUtils.isEmpty(evt.name))
                {
                    continue
                }
                val object1 = JSONObject()
                object1.put("event", evt.name)
                val params = JSONObject()
                //put参数
                for ((key,value) in evt.params)
                {
                    // Parameters are copied as strings; the timestamp added after this loop under
                    // key d overwrites any caller parameter with that key.
                    params.put(key,value)
                }
                //时间戳
                params.put("d", evt.time)
                //params写入到event对象
                object1.put("params",params)
                //object追加到events数组
                array.put(object1)
            }
        }catch (e: Exception)
        {
            // If a put throws, the events already added stay in the array and the remaining ones
            // are dropped.
            e.printStackTrace()
        }
        return array
    }


    /**
     * 友盟上报
     *
     * @param event
     */
    fun trackEvent(event: String)
    {
        // This returns quietly without an application or with an empty name; the event is neither
        // buffered nor encrypted.
        if (null == AdSdkContext.getApplication()) return
        if (TextUtils.isEmpty(event)) return
        MobclickAgent.onEvent(AdSdkContext.getApplication(), event)
    }


    /**
     * 投喂事件
     *
     * @param event
     * 如果当前有事件在队列未上报的，就直接追加
     * 如果没有，开一个定时，2000ms后按列表上报
     */
    fun enqueueEvent(event: StatEvent?)
    {
        if (null == event) return
        // Only the first event into an empty buffer posts a flush, and later events join it. For
        // example, events at 0, 500 and 1500 ms are all uploaded together at about 2000 ms.
        if (pendingEvents.isEmpty()) {
            pendingEvents.add(event)
            mainHandler.postDelayed(
                    { flushPending() }, 2000
            )
        } else {
            pendingEvents.add(event)
        }
    }

    /**
     * 用户上报数据
     *
     */
    fun upload(events: List<StatEvent?>?) {
        try {
            if (null == events) return
            //组装common
            val root = JSONObject()

            // The root has the form {common: {...}, data: [...]}, and the same string is both
            // logged and encrypted.
            val common = buildCommonParams()
            if (null != common)
            {
                root.put("common",common)
            }
            //组装data
            val datas = buildEventsArray(events)
            if (null != datas)
            {
                root.put("data",datas)
            }
            //上报
            //调试打印统计日志
            AdLogger.log("Statistic", root.toString())
            //加密数据
            val requestBody = AesCipher.encrypt(root.toString())
            // The request is enqueued asynchronously, and UploadCallback ignores every outcome, so
            // the batch is not kept or resent after a failure.
            AdNetworkClient.getApiService().upload(requestBody).enqueue(UploadCallback())

        } catch (e: java.lang.Exception) {
            // An exception from encryption or client setup drops this batch after printing the
            // stack trace.
            e.printStackTrace()
        }
    }

    /**数据上报回调*/
    class UploadCallback: ApiAdCallback<Any>()
    {
        /**
         * All three handlers are empty, so success, HTTP error and network failure are treated
         * alike.
         */
        override fun onSuccess(data: Any?, code: Int, msg: String?) {

        }
        override fun onError(response: Response<ApiAdResponse<Any>>) {

        }
        override fun onFailure(call: Call<ApiAdResponse<Any>>, t: Throwable) {

        }
    }
}
