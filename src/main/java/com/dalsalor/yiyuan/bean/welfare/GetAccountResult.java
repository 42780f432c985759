/*
 * Extends PopupResult with the list of game accounts. Each one is a DataListBean holding an
 * account, a nickname and a recent-login flag.
 */
package com.dalsalor.yiyuan.bean.welfare;

import java.util.List;

import app.net.model.PopupResult;

/**
 * The user's game accounts for a welfare application.
 */
public class GetAccountResult extends PopupResult {
    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        public String account;
        public String nickName;
        public boolean isRecentLogin;

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isRecentLogin() {
            return isRecentLogin;
        }

        /**
         * The recent-login flag is the only mutable field, so it can be changed after loading
         * without touching the account or the nickname.
         */
        public void setRecentLogin(boolean recentLogin) {
            isRecentLogin = recentLogin;
        }
    }
}
