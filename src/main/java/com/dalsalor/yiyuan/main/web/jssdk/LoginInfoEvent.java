/*
 * Accepts the "loginInfo" bridge call, ignores its parameters and always returns null.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

/**
 * @class describe : h5 向app发送的登录信息事件，当前不返回数据
 */
public class LoginInfoEvent extends Event {

    @Override
    public String execute(String params) {
        return null;
    }
}
