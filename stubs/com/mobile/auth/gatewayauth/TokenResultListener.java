// Stand-in for Aliyun's one-tap phone login (gatewayauth): the listener a token request reports to.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
