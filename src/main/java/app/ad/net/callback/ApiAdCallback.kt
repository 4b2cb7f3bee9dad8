package app.ad.net.callback

import com.lanberia.library.ad.net.data.ApiAdResponse
import p.d
import p.f_2
import p.t

/**
 * 网络回调
 *
 */
abstract class ApiAdCallback<Data> : f_2<ApiAdResponse<Data>> {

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
    abstract fun onError(response: t<ApiAdResponse<Data>>)

    /**
     * Any Throwable thrown while reading the response or inside onSuccess/onError is routed to the
     * failure callback a, so a subclass's handler bug is reported as a call failure.
     */
    override fun b(call: d<ApiAdResponse<Data>>, response: t<ApiAdResponse<Data>>) {
        try {
            val data = response.a()
            if (response.d()) { //响应成功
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
            a(call, t)
        }
    }
}
