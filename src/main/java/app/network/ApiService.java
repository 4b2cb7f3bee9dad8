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

import p.b0.b;
import p.b0.d;
import p.b0.e_2;
import p.b0.l_2;
import p.b0.q_2;

public interface ApiService {
    /**
     * Feedback Api
     */
    @e_2("/common/v3/app/feedback/list")
    Observable<ApiResponse<FeedbackListBean>> getFeedbackList(@q_2("next_data") String nextData,
                                                              @q_2("is_owner")int isOwner);

    @d
    @l_2("/common/v3/app/feedback")
    Observable<ApiResponse<Object>> submitFeedback(@b("data") String data);

    /**
     * user
     */
    @d
    @l_2("/common/v3/user/sendSms")
    Observable<ApiResponse<Object>> sendSms(@b("data") String data);

    @d
    @l_2("/common/v3/user/smsLogin")
    Observable<ApiResponse<LoginSmsBean>> smsLogin(@b("data") String data);

    @d
    @l_2("/common/v3/user/oneKeyLogin")
    Observable<ApiResponse<LoginAuthBean>> oneKeyLogin(@b("data") String data);

    @d
    @l_2("/common/v3/user/pwdLogin")
    Observable<ApiResponse<LoginSmsBean>> pwdLogin(@b("data") String data);

    @d
    @l_2("/common/v3/user/updateUserInfo")
    Observable<ApiResponse<UpdateUserBean>> updateUserInfo(@b("data") String data);

    @d
    @l_2("/common/v3/user/destroyAccount")
    Observable<ApiResponse<LoginSmsBean>> destroyAccount(@b("data") String data);

    @d
    @l_2("/common/v3/user/destroySms")
    Observable<ApiResponse<Object>> destroySms(@b("data") String data);

    /**
     * purchaseHistory
     */
    @e_2("/common/v3/user/getPurchaseRecord")
    Observable<ApiResponse<OrderHistoryBean>> getPurchaseRecord(@q_2("next") String nextData);

    /**
     * order
     */
    @d
    @l_2("/common/v3/payment/createOrder")
    Observable<ApiResponse<OrderBean>> createOrder(@b("data") String data);

    @e_2("/common/v3/app/newUpdate")
    Observable<ApiResponse<UpdateBean>> getNewUpdate();

    /**
     * Product
     */
    @e_2("/common/v3/product/getProductList")
    Observable<ApiResponse<VipProductBean>> getProductList();

    /**
     * upload data
     */
    @d
    @l_2("common/v3/data/report")
    Observable<ApiResponse<Object>> reportData(@b("data") String data);

}
