/*
 * Base of the jssdk handlers. execute takes the page's parameters as a string and returns the
 * reply string. action and context are plain holders, set from outside before execute reads them;
 * context stays null until setContext is called.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Context;

/**
 * A web page's jssdk call: WebInterface sets the action and the context, then runs it with the page's JSON.
 */
public abstract class Event {

    private String action;
    private Context context;

    public abstract String execute(String params);

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
