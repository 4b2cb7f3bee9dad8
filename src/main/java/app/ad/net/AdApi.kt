package app.ad.net

import com.lanberia.library.ad.config.dto.DTOAdConfig
import com.lanberia.library.ad.net.data.ApiAdResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 广告服务接口：广告配置与广告统计上报
 */
interface AdApi {

    /**
     * 拉取广告配置
     */
    @GET("ad/v3/config")
    fun getAdConfig(): Call<ApiAdResponse<DTOAdConfig?>>

    /**
     * 上报广告统计，data 为加密后的事件 JSON
     */
    @FormUrlEncoded
    @POST("ad/v3/data/report")
    fun upload(@Field("data") data: String): Call<ApiAdResponse<Any>>
}
