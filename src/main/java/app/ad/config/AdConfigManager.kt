/*
 * Keeps the ad configuration in memory, indexes its ad places by placeId, and persists both the
 * raw JSON and each SDK's app id in MmkvStore. fetchConfig enqueues a request whose callback, on
 * success, sets the config, rebuilds the index, writes the JSON under "sp_key_ad_config" and only
 * then notifies listeners. Each callback outcome ends by invoking onComplete. findPlace, hasPlace,
 * channelsFor and isDownloadTipEnabled restore the config from the cached JSON when memory is
 * empty, so they work before any fetch finishes. Failures and empty place lists are reported as
 * "ad_config_fetch_fail" events with different error codes.
 */
package app.ad.config

import android.text.TextUtils
import app.ad.listener.AdConfigListener
import app.ad.net.AdNetworkClient
import app.ad.net.callback.ApiAdCallback
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import app.sdk.lib.store.MmkvStore
import app.util.JsonUtil
import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOAdPlace
import com.lanberia.library.ad.config.dto.DTOAdConfig.DTOChannel
import com.lanberia.library.ad.net.data.ApiAdResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 广告配置管理器，负责配置拉取、缓存和分发。
 * 
 */
object AdConfigManager {
    /**
     * Null until a fetch succeeds, setConfig runs or loadCachedConfig parses the cached JSON; once
     * non-null, loadCachedConfig does nothing.
     */
    private var config: DTOAdConfig? = null
    /**
     * Rebuilt by storeConfig; an empty map is what makes findPlace try the disk cache.
     */
    private val placesById: MutableMap<String, DTOAdPlace?> = mutableMapOf<String, DTOAdPlace?>()
    /**
     * Kept in registration order and walked directly by notifyConfigListeners.
     */
    private var configListeners: MutableList<AdConfigListener> = ArrayList()
    
    /**
     * 拉取广告配置；请求结束后执行回调，失败时上报统计事件。
     */
    public fun fetchConfig(onComplete: () -> Unit) {
        // Each of the callback's three outcome methods reports its result, then invokes
        // onComplete.
        val callback = AdConfigCallback(onComplete)
        // enqueue is asynchronous, so this returns before the config changes; callers must wait
        // for onComplete or a listener.
        AdNetworkClient.getApiService().getAdConfig().enqueue(callback)
    }
    
    /**
     * 向外部追加一个配置监听对象，配置更新后自动回调。
     */
    public fun addConfigListener(listener: AdConfigListener?) {
        if (listener != null) {
            // There is no duplicate check: a listener added twice is notified twice, and one
            // remove call takes out only one entry.
            configListeners.add(listener)
        }
    }
    
    /**
     * 移除已注册的配置监听。
     */
    fun removeConfigListener(listener: AdConfigListener?) {
        if (listener != null) {
            configListeners.remove(listener)
        }
    }
    
    /**
     * 设置内存中的广告配置。
     */
    fun setConfig(config: DTOAdConfig?) {
        // Replaces only the in-memory value; placesById and the cached JSON are left as they are.
        this.config = config
    }
    
    /**
     * 根据 placeId 查询对应的广告位配置，找不到时返回 null。
     */
    fun findPlace(placeId: String?): DTOAdPlace? {
        if (placeId == null) return null
        // If config is already in memory, loadCachedConfig returns at once and the lookup simply
        // misses.
        if (placesById.isEmpty()) {
            loadCachedConfig()
        }
        return placesById[placeId]
    }
    
    /**
     * 判断是否存在指定 placeId 的广告位配置。
     */
    fun hasPlace(placeId: String?): Boolean {
        // Can trigger the same disk load as findPlace.
        return findPlace(placeId) != null
    }
    
    /**
     * 构建指定显示位的可选频道列表，供前端展示与筛选。
     */
    fun channelsFor(placeId: String): MutableList<DTOChannel?> {
        val place = findPlace(placeId)
        val channels = mutableListOf<DTOChannel?>()
        // An unknown placeId yields an empty list, never null.
        if (place == null) return channels
        val newsConfigs = place.newsConfigs
        // Only newsType exactly "baidu" gets the fixed 18 channels; any other type returns an
        // empty list. Each call builds a new list, so callers may change it.
        if (place.newsType == "baidu") {
            channels.add(DTOChannel("推荐", "1022"))
            channels.add(DTOChannel("娱乐", "1001"))
            channels.add(DTOChannel("视频", "1057"))
            channels.add(DTOChannel("热讯", "1081"))
            channels.add(DTOChannel("健康", "1043"))
            channels.add(DTOChannel("母婴", "1042"))
            channels.add(DTOChannel("生活", "1035"))
            channels.add(DTOChannel("游戏", "1040"))
            channels.add(DTOChannel("汽车", "1007"))
            channels.add(DTOChannel("财经", "1006"))
            channels.add(DTOChannel("科技", "1013"))
            channels.add(DTOChannel("热点", "1021"))
            channels.add(DTOChannel("搞笑", "1025"))
            channels.add(DTOChannel("体育", "1002"))
            channels.add(DTOChannel("时尚", "1009"))
            channels.add(DTOChannel("女人", "1034"))
            channels.add(DTOChannel("看点", "1047"))
            channels.add(DTOChannel("动漫", "1055"))
        }
        return channels
    }
    
    /**
     * Returns the id storeConfig last wrote, or null if none was stored; AdSdkContext falls back
     * to its AdSdkConfig when this is empty.
     */
    fun getCsjAppId(): String? {
        return MmkvStore.getString("cache_key_csj_app_id")
    }
    
    public fun getGdtAppId(): String? {
        return MmkvStore.getString("cache_key_gdt_app_id")
    }
    
    public fun getBaiduAppId(): String? {
        return MmkvStore.getString("cache_key_baidu_app_id")
    }
    
    /**
     * 获取快手 SDK 的 App ID。
     */
    fun getKsAppId(): String? {
        return MmkvStore.getString("cache_key_ks_app_id")
    }
    
    /**
     * 根据 adPlaces 填充广告位索引，同时缓存各广告 SDK 的 AppId 信息。
     */
    private fun storeConfig(config: DTOAdConfig?) {
        // A null config leaves both the index and the stored ids untouched.
        if (config == null) return
        // Clearing first means places missing from the new config stop resolving.
        placesById.clear()
        val adAppId = config.adAppId
        if (adAppId != null) {
            // Only non-empty ids overwrite the cache. If a new config lacks ksAppId, for example,
            // the previously stored ksAppId stays.
            if (!TextUtils.isEmpty(adAppId.csjAppId)) {
                MmkvStore.putString("cache_key_csj_app_id", adAppId.csjAppId)
            }
            if (!TextUtils.isEmpty(adAppId.gdtAppId)) {
                MmkvStore.putString("cache_key_gdt_app_id", adAppId.gdtAppId)
            }
            if (!TextUtils.isEmpty(adAppId.bdAppId)) {
                MmkvStore.putString("cache_key_baidu_app_id", adAppId.bdAppId)
            }
            if (!TextUtils.isEmpty(adAppId.ksAppId)) {
                MmkvStore.putString("cache_key_ks_app_id", adAppId.ksAppId)
            }
        }
        val places = config.adPlaces
        if (places != null) {
            for (place in places) {
                val placeId = place.placeId
                // Places without a placeId are skipped. When two places share an id, the later one
                // in adPlaces wins.
                if (placeId != null) {
                    placesById.put(placeId, place)
                }
            }
        }
    }
    
    /**
     * 判断当前配置是否开启下载提示弹窗。
     */
    val isDownloadTipEnabled: Boolean get() {
        // On a cold start this reads the disk cache. The result is false when neither memory nor
        // the cache holds a config.
        loadCachedConfig()
        return config != null && config!!.isDownloadTip
    }
    
    /**
     * 在内存未命中配置时尝试从磁盘缓存读取，便于冷启动使用。
     */
    private fun loadCachedConfig() {
        // A config in memory always takes precedence over the disk copy.
        if (config != null) return
        val json = MmkvStore.getString("sp_key_ad_config")
        if (json != null) {
            // If parsing yields null, config stays null, storeConfig returns early, and the next
            // caller retries the parse.
            config = JsonUtil.fromJson<DTOAdConfig?>(json, DTOAdConfig::class.java)
            storeConfig(this.config)
        }
    }
    
    /**
     * 拉取广告配置的网络回调，负责落库与通知监听器。
     */
    private class AdConfigCallback(
        private val onComplete: () -> Unit
    ) : ApiAdCallback<DTOAdConfig?>() {
        
        /**
         * Request failed without a response: reported with errorCode "2".
         */
        override fun onFailure(call: Call<ApiAdResponse<DTOAdConfig?>>, t: Throwable) {
            StatManager.enqueueEvent(
                StatEvent().apply {
                    setName("ad_config_fetch_fail")
                    addParam("errorCode", "2")
                }
            )
            onComplete.invoke()
        }
        /**
         * A response arrived but was treated as an error: errorCode "3" plus its status, e.g. 500
         * becomes httpCode "500".
         */
        override fun onError(response: Response<ApiAdResponse<DTOAdConfig?>>) {
            StatManager.enqueueEvent(
                StatEvent().apply {
                    setName("ad_config_fetch_fail")
                    addParam("errorCode", "3")
                    addParam("httpCode", response.code().toString())
                }
            )
            onComplete.invoke()
        }
        
        override fun onSuccess(data: DTOAdConfig?, code: Int, msg: String?) {
            if (data != null) {
                // The order is memory, index, disk, then listeners, so a listener that calls
                // findPlace already sees the new places.
                setConfig(data)
                storeConfig(data)
                val json = JsonUtil.toJson(data)
                MmkvStore.putString("sp_key_ad_config", json)
                notifyConfigListeners()
            }
            // Null data or an empty adPlaces is reported as errorCode "1". Non-null data with no
            // places is still stored and still notifies listeners.
            val places = if (data != null) data.adPlaces else null
            if (places == null || places.isEmpty()) {
                StatManager.enqueueEvent(
                    StatEvent().apply {
                        setName("ad_config_fetch_fail")
                        addParam("errorCode", "1")
                    }
                )
            }
            // Runs after the stat event is queued, on every path through onSuccess.
            onComplete.invoke()
        }
    }
    
    /**
     * 逐一通知已注册的配置监听器配置已准备好。
     */
    fun notifyConfigListeners() {
        // onSuccess calls this after storing the config; it can also be called directly to
        // re-announce the current config.
        for (listener in configListeners) {
            listener.onConfigReady()
        }
    }
}
