/*
 * PopupResult subtype wrapping one UserData record in membersVo, readable directly or through its
 * getter and setter.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import app.net.model.PopupResult;

public class UserBean extends PopupResult {
    public UserData membersVo;


    public UserData getMembersVo() {
        return membersVo;
    }

    public void setMembersVo(UserData membersVo) {
        this.membersVo = membersVo;
    }
}
