// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, local AAR): no carrier gateway
// here, so getLoginToken reports its auth page shown (code 600001, as the SDK does once its page is up) and then a
// one-time token (code 600000), as if the user had tapped the login button on it.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PhoneNumberAuthHelper {
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setLoggerEnable(boolean enable) {
    }

    /**
     * Always true here; the SDK checks that the carrier gateway can be reached.
     */
    public boolean checkEnvAvailable() {
        return true;
    }

    public void hideLoginLoading() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    /**
     * A fixed value here; the SDK reports the carrier of the current SIM.
     */
    public String getCurrentCarrierName() {
        return "CMCC";
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void getLoginToken(Context context, int timeout) {
        final String result = "{\"code\":\"600000\",\"msg\":\"\",\"token\":\"" + UUID.randomUUID() + "\"}";
        final String shown = "{\"code\":\"600001\",\"msg\":\"\"}";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTokenSuccess(shown);
            if (listener != null) listener.onTokenSuccess(result);
        });
    }

    public void quitLoginPage() {
    }
}
