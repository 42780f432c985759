// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, local AAR): a token result, read from JSON.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    /**
     * No getMsg here, unlike the SDK's TokenRet.
     */
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
