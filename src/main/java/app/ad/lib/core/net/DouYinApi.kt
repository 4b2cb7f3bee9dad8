/*
 * Retrofit client for the Douyin CPS goods endpoints: two form POSTs, each sending a single
 * encrypted "data" field and decoding an ApiAdResponse with Gson. Each DouYinApi builds its
 * Service once, when it is constructed. The companion's instance creates one on first read and
 * caches it in api, and every response callback is posted to the main looper.
 */
package app.ad.lib.core.net

import android.os.Handler
import android.os.Looper
import app.network.ApiHost
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsGrid
import com.lanberia.library.ad.adapi.douyin.dto.DTODouYinCpsList
import com.lanberia.library.ad.net.data.ApiAdResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * 抖音CPS商品接口，服务地址与应用接口同一主机；参数为加密后的 JSON
 */
class DouYinApi private constructor() {

    interface Service {

        /**
         * 商品列表，enc 中的 next_data 为下一页游标
         */
        @FormUrlEncoded
        @POST("ad/v3/douyin/list")
        fun fetchList(@Field("data") enc: String): Call<ApiAdResponse<DTODouYinCpsList>>

        /**
         * 顶部 banner 与宫格
         */
        @FormUrlEncoded
        @POST("ad/v3/douyin/grid")
        fun fetchGrid(@Field("data") enc: String): Call<ApiAdResponse<DTODouYinCpsGrid>>
    }

    /**
     * Built eagerly in the constructor, and the base URL is read from ApiHost at that moment, so
     * an existing instance keeps the host it started with.
     */
    val service: Service = Retrofit.Builder()
        .baseUrl(ApiHost.getBaseUrl())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        // The screen's callbacks touch views, so they run on the main thread.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(Service::class.java)

    companion object {
        @JvmStatic
        var api: DouYinApi? = null

        // Returns the cached api, or creates one, stores it and returns it.
        val instance: DouYinApi
            get() = api ?: DouYinApi().also { api = it }
    }
}
