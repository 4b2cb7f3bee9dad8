// Stand-in for Aliyun's one-tap phone login (gatewayauth): there is no carrier gateway here, so
// every token request fails through the listener with a JSON reason (TokenRet) saying so.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_NOT_AVAILABLE = "-1";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
    }

    public void setAuthSDKInfo(String authSDKInfo) {
    }

    /**
     * Fails at once on the calling thread, and the timeout is ignored. The SDK shows its login
     * page first.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        TokenResultListener current = listener;
        if (current != null) {
            current.onTokenFailed(new TokenRet(CODE_NOT_AVAILABLE,
                    "one-tap phone login is not available on this device", null).toJsonString());
        }
    }

    public void quitLoginPage() {
    }
}
