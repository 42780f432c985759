/*
 * Holds a logged-in session plus the binding details of a 1005 answer. It implements Serializable,
 * as the nested UserAccountData does, because the whole object graph must be serializable to
 * travel in an intent. A new field of a non-serializable type would make that fail at runtime.
 */
package com.dalsalor.yiyuan.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * The session of a logged-in user; cached as JSON and passed in intents.
 */
public class LoginData implements Serializable {
    /**
     * token and yyToken are kept apart. Only yyToken has a setter, so it is the one token that can
     * be replaced after login.
     */
    public String token;
    public String yyToken;
    public String agent;
    /** 1 when this login created the account. */
    public int isRegiest;
    /** Binding ticket when the login answered 1005. */
    public String bdToken;
    /** Binding type: 1 an existing game account, 2 a new one. */
    public int type;
    /**
     * Every element must stay Serializable, and so must the list implementation itself, for the
     * session to pass through an intent.
     */
    public List<UserAccountData> userListData;

    public String getToken() {
        return token;
    }

    public String getYyToken() {
        return yyToken;
    }

    public void setYyToken(String yyToken) {
        this.yyToken = yyToken;
    }

    public String getAgent() {
        return agent;
    }

    public int getIsRegiest() {
        return isRegiest;
    }

    public String getBdToken() {
        return bdToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<UserAccountData> getUserListData() {
        return userListData;
    }

    /**
     * A game account that can be bound to the login.
     */
    public static class UserAccountData implements Serializable {
        public String userid;
        public String username;
        public String loginGameName;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getLoginGameName() {
            return loginGameName;
        }
    }
}
