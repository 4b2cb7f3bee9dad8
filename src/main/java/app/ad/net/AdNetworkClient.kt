/*
 * Lazily builds the ad API's Retrofit service against the ApiHost base URL, with 30-second
 * timeouts, and caches it in apiService.
 */
package app.ad.net

import app.network.ApiHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 广告网络请求客户端，服务地址与应用接口同一主机
 */
object AdNetworkClient {

    @JvmField
    var apiService: AdApi? = null

    /**
     * Returns apiService when it is set, including any AdApi assigned to that public field;
     * otherwise it builds a service.
     */
    fun getApiService(): AdApi {
        val service = apiService ?: Retrofit.Builder()
            .baseUrl(ApiHost.getBaseUrl())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AdApi::class.java)
        // Stored so later calls reuse the same service.
        apiService = service
        return service
    }
}
