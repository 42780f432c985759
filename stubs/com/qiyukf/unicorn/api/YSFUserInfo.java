// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served): the user shown to the service desk.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
