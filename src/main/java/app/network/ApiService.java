/*
 * Retrofit description of the backend endpoints. Each call returns an RxJava Observable of
 * ApiResponse wrapping the endpoint's bean, and nothing is sent until the Observable is
 * subscribed. Write calls are form-encoded POSTs that carry one string field named data, while
 * reads are GETs that pass paging cursors as query parameters.
 */
package app.network;

import com.dorromex.baselib.common.feedback.bean.FeedbackListBean;
import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.uc.bean.LoginAuthBean;
import com.dorromex.baselib.uc.bean.LoginSmsBean;
import com.dorromex.baselib.uc.bean.OrderBean;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;
import com.dorromex.baselib.uc.bean.UpdateUserBean;
import com.dorromex.baselib.uc.bean.VipProductBean;

import app.response.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve from the host root and drop any path in the base URL.
 * reportData has no leading slash, so it resolves under the base URL's path.
 */
public interface ApiService {
    /**
     * Feedback Api
     */
    @GET("/common/v3/app/feedback/list")
    Observable<ApiResponse<FeedbackListBean>> getFeedbackList(@Query("next_data") String nextData,
                                                              @Query("is_owner")int isOwner);

    /**
     * Feedback, login and account calls all send their whole payload as the single data form
     * field.
     */
    @FormUrlEncoded
    @POST("/common/v3/app/feedback")
    Observable<ApiResponse<Object>> submitFeedback(@Field("data") String data);

    /**
     * user
     */
    @FormUrlEncoded
    @POST("/common/v3/user/sendSms")
    Observable<ApiResponse<Object>> sendSms(@Field("data") String data);

    /**
     * SMS login, password login and destroyAccount share the LoginSmsBean result type.
     */
    @FormUrlEncoded
    @POST("/common/v3/user/smsLogin")
    Observable<ApiResponse<LoginSmsBean>> smsLogin(@Field("data") String data);

    /**
     * One-key login returns a different bean, LoginAuthBean.
     */
    @FormUrlEncoded
    @POST("/common/v3/user/oneKeyLogin")
    Observable<ApiResponse<LoginAuthBean>> oneKeyLogin(@Field("data") String data);

    @FormUrlEncoded
    @POST("/common/v3/user/pwdLogin")
    Observable<ApiResponse<LoginSmsBean>> pwdLogin(@Field("data") String data);

    @FormUrlEncoded
    @POST("/common/v3/user/updateUserInfo")
    Observable<ApiResponse<UpdateUserBean>> updateUserInfo(@Field("data") String data);

    @FormUrlEncoded
    @POST("/common/v3/user/destroyAccount")
    Observable<ApiResponse<LoginSmsBean>> destroyAccount(@Field("data") String data);

    @FormUrlEncoded
    @POST("/common/v3/user/destroySms")
    Observable<ApiResponse<Object>> destroySms(@Field("data") String data);

    /**
     * purchaseHistory
     */
    @GET("/common/v3/user/getPurchaseRecord")
    Observable<ApiResponse<OrderHistoryBean>> getPurchaseRecord(@Query("next") String nextData);

    /**
     * order
     */
    @FormUrlEncoded
    @POST("/common/v3/payment/createOrder")
    Observable<ApiResponse<OrderBean>> createOrder(@Field("data") String data);

    /**
     * Takes no parameters; any request context comes only from the client's interceptors.
     */
    @GET("/common/v3/app/newUpdate")
    Observable<ApiResponse<UpdateBean>> getNewUpdate();

    /**
     * Product
     */
    @GET("/common/v3/product/getProductList")
    Observable<ApiResponse<VipProductBean>> getProductList();

    /**
     * upload data
     */
    @FormUrlEncoded
    @POST("common/v3/data/report")
    Observable<ApiResponse<Object>> reportData(@Field("data") String data);

}
