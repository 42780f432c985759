// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, local AAR): token result callback.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
