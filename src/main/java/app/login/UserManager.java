/*
 * Holds the signed-in user and token as a lazily created singleton, backed by KvStore under
 * sp_key_uc_token and sp_key_uc_user_info. startLogin tries a one-tap phone-number login through
 * PhoneNumberAuthHelper and otherwise routes to /base/phoneLogin, and the token it gets goes to
 * fetchLoginByToken; the SMS path is fetchSmsCode then fetchLoginBySms. Both login requests end,
 * on success, in onLoginSuccess, which stores the session and informs LoginListeners, and failures
 * reach the same listeners through notifyLoginError. Profile edits flow through updateUserName and
 * onUserInfoUpdated to UserInfoListeners. Each request body goes through
 * CryptoUtil.encryptDefault, and replies are handled on the main thread.
 */
package app.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.dorromex.baselib.R;
import com.dorromex.baselib.uc.bean.LoginAuthBean;
import com.dorromex.baselib.uc.bean.LoginSmsBean;
import com.dorromex.baselib.uc.bean.UserBean;

import app.BaseApp;
import app.crypto.CryptoUtil;
import app.network.RetrofitClient;
import app.response.ApiResponse;
import app.storage.KvStore;

import com.alibaba.android.arouter.launcher.ARouter;
import app.login.listener.LoginListener;
import app.login.listener.UserInfoListener;
import app.util.ColorResolver;
import app.util.JsonUtil;
import app.toast.ToastUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserManager {

    public static UserManager instance;

    /**
     * Signed-in user: null until getUserBean parses it from KvStore or a setter stores one, and
     * null again after logout.
     */
    public UserBean userBean;
    public String token;
    /**
     * Main-looper handler that the auth callbacks post their page and routing work to.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a one-tap attempt is pending, so a second startLogin opens the phone login page
     * instead. Both callbacks clear it, except the early return for code 600001.
     */
    public boolean authStarted;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Set by every startLogin call and read by onLoginSuccess, so it also applies to any later
     * login until the next startLogin.
     */
    public boolean openVipAfterLogin;

    public UserManager() {
        new ArrayList<>();
    }

    /**
     * Called in the order added; a listener added twice receives every event twice.
     */
    public List<LoginListener> loginListeners = new ArrayList<>();
    public List<UserInfoListener> userInfoListeners = new ArrayList<>();

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two managers.
     */
    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads sp_key_uc_token from KvStore only while the cache is null, so a null from the store
     * makes the next call read again.
     */
    public String getToken2() {
        if (null == token) {
            token = KvStore.getString("sp_key_uc_token");
        }
        return token;
    }

    public String getUuid() {
        if (null == userBean) {
            userBean = getUserBean();
        }
        if (null == userBean) {
            return null;
        }
        return userBean.getUuid();
    }

    /**
     * Parses the JSON under sp_key_uc_user_info with JsonUtil once and caches the bean; with
     * nothing stored it returns null and the next call tries again.
     */
    public UserBean getUserBean() {
        if (null == userBean) {
            String userInfoJson = KvStore.getString("sp_key_uc_user_info");
            if (null != userInfoJson) {
                userBean = JsonUtil.fromJson(userInfoJson, UserBean.class);
            }
        }
        return userBean;
    }

    /**
     * A call while an attempt is pending only opens /base/phoneLogin, but still overwrites
     * openVipAfterLogin.
     */
    public void startLogin(boolean openVipPageAfterLogin) {
        openVipAfterLogin = openVipPageAfterLogin;
        if (!authStarted) {
            authStarted = true;
        } else {
            ARouter.getInstance().build("/base/phoneLogin").navigation();
            return;
        }
        // Each fresh attempt builds a helper with this listener; both callbacks detach it and
        // clear authStarted at once, then post the page handling, so a new startLogin can begin
        // again.
        authHelper = PhoneNumberAuthHelper.getInstance(BaseApp.getInstance(), new TokenResultListener() {

            @Override
            public void onTokenFailed(String ret) {
                // 因为调内部方法会执行UI操作，必须主线程执行
                authHelper.setAuthListener(null);
                authStarted = false;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TokenRet tokenRet = TokenRet.fromJson(ret);
                        // Code 700000 only closes the login page; any other code, or a null
                        // TokenRet, also opens the phone login page.
                        if (null != tokenRet && "700000".equals(tokenRet.getCode())) {
                            authHelper.quitLoginPage();
                        } else {
                            authHelper.quitLoginPage();
                            ARouter.getInstance().build("/base/phoneLogin").navigation();
                        }
                    }
                });
            }

            @Override
            public void onTokenSuccess(String ret) {
                final TokenRet tokenRet = TokenRet.fromJson(ret);
                // Code 600001 returns with the listener attached and authStarted still true, so
                // this attempt stays pending.
                if ("600001".equals(tokenRet.getCode())) {
                    return;
                } else {
                    // 因为调内部方法会执行UI操作，必须主线程执行
                    authHelper.setAuthListener(null);
                    authStarted = false;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On 600000 the token goes to the server first; the login result
                            // arrives later through onLoginSuccess or notifyLoginError, while the
                            // page closes at once.
                            if (null != tokenRet && "600000".equals(tokenRet.getCode())) {
                                fetchLoginByToken(tokenRet.getToken());
                                authHelper.quitLoginPage();
                            } else {
                                authHelper.quitLoginPage();
                                ARouter.getInstance().build("/base/phoneLogin").navigation();
                            }
                        }
                    });
                }
            }
        });

        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setStatusBarColor(ColorResolver.getColor(R.color.shallowBlue)) // 状态栏颜色
                .setNavColor(ColorResolver.getColor(R.color.shallowBlue)) // 导航栏颜色
                .setLogBtnTextColor(ColorResolver.getColor(R.color.white)) // 登录按钮字体颜色
                .setLogBtnBackgroundDrawable(ColorResolver.getDrawable(R.drawable.base_shape_button_bg_blue)) // 登录按钮背景图
                .setCheckedImgDrawable(ColorResolver.getDrawable(R.mipmap.base_lib_agreement_checked))
                .setUncheckedImgDrawable(ColorResolver.getDrawable(R.mipmap.base_lib_agreetment_unchecked))
                .setNavReturnImgDrawable(ColorResolver.getDrawable(R.mipmap.base_lib_ic_back_white))
                .create();
        authHelper.setAuthUIConfig(authUIConfig);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Asks for a login token with 3000 as the timeout argument; the answer comes through the
        // listener above, not as a return value.
        authHelper.getLoginToken(BaseApp.getInstance(), 3000);
    }

    public void openUserInfoPage() {
        ARouter.getInstance().build("/base/userInfo").navigation();
    }

    /**
     * All three must hold: a user, a token and a mobile number on that user; a stored user without
     * a mobile counts as logged out.
     */
    public boolean isLoggedIn() {
        return (null != getUserBean() && null != getToken2() && null != getUserBean().getMobile());
    }

    /**
     * True only when getIsVip returns exactly 1; no user, 0 or any other value gives false.
     */
    public boolean isVip() {
        if (null == getUserBean()) {
            return false;
        }
        return 1 == getUserBean().getIsVip();
    }

    public void notifyLoginError(String msg) {
        if (null != loginListeners) {
            for (LoginListener loginListener : loginListeners) {
                loginListener.onMessage(msg);
            }
        }
    }

    /**
     * Stores token and user before notifying, so a listener calling isLoggedIn or getUserBean sees
     * the new values. The setters skip an empty token or null bean, keeping the old value while
     * listeners still get the bean passed in.
     */
    public void onLoginSuccess(UserBean bean, String token) {
        setToken(token);
        setUserBean(bean);
        if (null != loginListeners) {
            for (LoginListener loginListener : loginListeners) {
                loginListener.onUserChanged(bean);
            }
        }
        // Example: after startLogin(true), a bean whose getIsVip returns 0 opens /base/vip; with
        // 1, or after startLogin(false), nothing opens.
        if (openVipAfterLogin && !isVip()) {
            ARouter.getInstance().build("/base/vip").navigation();
        }
    }

    /**
     * Both keys and both caches are cleared before notifying, so getToken2, getUserBean and
     * isLoggedIn see no session afterwards.
     */
    public void logout() {
        KvStore.remove("sp_key_uc_token");
        KvStore.remove("sp_key_uc_user_info");
        token = null;
        userBean = null;
        if (null != loginListeners) {
            for (LoginListener loginListener : loginListeners) {
                loginListener.onLogoutSuccess();
            }
        }
    }

    /**
     * Uses the same setters as a login, user first, but informs only UserInfoListeners; a null
     * user or empty token keeps the stored one.
     */
    public void onUserInfoUpdated(UserBean user, String token) {
        setUserBean(user);
        setToken(token);
        if (null != userInfoListeners) {
            for (UserInfoListener infoListener : userInfoListeners) {
                infoListener.onUserChanged(user);
            }
        }
    }

    public void addLoginListener(LoginListener loginListener) {
        if (null != loginListener) {
            if (null != loginListeners) {
                loginListeners.add(loginListener);
            }
        }
    }

    public void addUserInfoListener(UserInfoListener userInfoListener) {
        if (null != userInfoListener) {
            if (null != userInfoListeners) {
                userInfoListeners.add(userInfoListener);
            }
        }
    }

    /**
     * A null or empty token is ignored, so a reply without one keeps the previous token in memory
     * and in KvStore.
     */
    public void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
            KvStore.putString("sp_key_uc_token", token);
        }
    }

    /**
     * Writes the JSON to KvStore before caching the bean; a null bean changes neither.
     */
    public void setUserBean(UserBean userBean) {
        if (null != userBean) {
            KvStore.putString("sp_key_uc_user_info", JsonUtil.toJson(userBean));
            this.userBean = userBean;
        }
    }

    public void removeLoginListener(LoginListener loginListener) {
        if (null != loginListener) {
            if (null != loginListeners) {
                if (loginListeners.contains(loginListener)) {
                    loginListeners.remove(loginListener);
                }
            }
        }
    }

    public void removeUserInfoListener(UserInfoListener userInfoListener) {
        if (null != userInfoListener) {
            if (null != userInfoListeners) {
                userInfoListeners.remove(userInfoListener);
            }
        }
    }

    // 网络请求

    public void updateUserName(String name) {
        // Code 0 with data passes the returned user and token to onUserInfoUpdated, another code
        // shows the server message as a toast, and a network error shows nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String textDefault = CryptoUtil.encryptDefault(jsonObject.toString());
        RetrofitClient.getInstance().getApiService().updateUserInfo(textDefault)
                .subscribeOn(Schedulers.io()) //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理结果
                .subscribe(response -> {
                    if(response!=null){
                        if (response.code == 0 && response.data != null) {
                            //成功
                            UserManager.getInstance().onUserInfoUpdated(response.data.getUser(), response.data.getToken());
                        } else {
                            ToastUtils2.showMessage(response.message);
                        }
                    }
                }, error -> {
                    //失败
                });
    }

    /**
     * Exchanges a one-tap token for a session; startLogin calls this on code 600000 with the
     * helper's token.
     */
    public final void fetchLoginByToken(String token) {
        JSONObject jsonObject = null;
        String textDefault = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("token", token);
            textDefault = CryptoUtil.encryptDefault(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance().getApiService().oneKeyLogin(textDefault)
                .subscribeOn(Schedulers.io()) //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理结果
                .subscribe(new Consumer<ApiResponse<LoginAuthBean>>() {
                    @Override
                    public void accept(ApiResponse<LoginAuthBean> response) {
                        // A non-zero code or missing data reports the server message to listeners;
                        // network errors report a message too.
                        if (response.code == 0 && response.data != null) {
                            //成功
                            UserManager.getInstance().onLoginSuccess(response.data.getUserBean(), response.data.getToken());
                        } else {
                            UserManager.getInstance().notifyLoginError(response.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        //失败
                        UserManager.getInstance().notifyLoginError("网络异常");
                    }
                });
    }

    /**
     * Asks the server to text a login code to the number; onSent runs when the server took it.
     */
    public void fetchSmsCode(String mobile, Runnable onSent) {
        // Only the response code is checked: code 0 runs onSent on the main thread even without
        // data, while another code or a network error goes to notifyLoginError and skips onSent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String textDefault = CryptoUtil.encryptDefault(jsonObject.toString());
        RetrofitClient.getInstance().getApiService().sendSms(textDefault)
                .subscribeOn(Schedulers.io()) //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理结果
                .subscribe(response -> {
                    if (response.code == 0) {
                        onSent.run();
                    } else {
                        notifyLoginError(response.message);
                    }
                }, error -> notifyLoginError("网络异常"));
    }

    /**
     * Logs in with the number and the texted code; the server's user and token are kept as for a
     * one-tap login, and a refusal reaches the login listeners as a message.
     */
    public void fetchLoginBySms(String mobile, String code) {
        // The body holds mobile and code together; code 0 with null data counts as a refusal, and
        // a network failure sends the same fixed message as the one-tap path.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String textDefault = CryptoUtil.encryptDefault(jsonObject.toString());
        RetrofitClient.getInstance().getApiService().smsLogin(textDefault)
                .subscribeOn(Schedulers.io()) //网络请求在IO线程
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理结果
                .subscribe(new Consumer<ApiResponse<LoginSmsBean>>() {
                    @Override
                    public void accept(ApiResponse<LoginSmsBean> response) {
                        if (response.code == 0 && response.data != null) {
                            UserManager.getInstance().onLoginSuccess(response.data.getUserBean(), response.data.getToken());
                        } else {
                            UserManager.getInstance().notifyLoginError(response.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        UserManager.getInstance().notifyLoginError("网络异常");
                    }
                });
    }
}
