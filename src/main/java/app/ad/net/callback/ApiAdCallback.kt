package app.ad.net.callback

import com.lanberia.library.ad.net.data.ApiAdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 网络回调
 *
 */
abstract class ApiAdCallback<Data> : Callback<ApiAdResponse<Data>> {

    /**
     * 成功回调
     *
     * @param data 数据
     * @param code 状态码
     * @param msg  消息
     */
    abstract fun onSuccess(data: Data?, code: Int, msg: String?)

    /**
     * 不成功的回调
     *
     * @param response 回调
     */
    abstract fun onError(response: Response<ApiAdResponse<Data>>)

    /**
     * Any Throwable thrown while reading the response or inside onSuccess/onError is routed to the
     * failure callback onFailure, so a subclass's handler bug is reported as a call failure.
     */
    override fun onResponse(call: Call<ApiAdResponse<Data>>, response: Response<ApiAdResponse<Data>>) {
        try {
            val data = response.body()
            if (response.isSuccessful) { //响应成功
                onSuccess(
                        data?.data ?: null,
                        data?.code ?: 0,
                        data?.msg ?: null
                )
            } else {
                onError(response)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            // Passes the same call, so failure handling sees both transport errors and exceptions
            // raised here.
            onFailure(call, t)
        }
    }
}
