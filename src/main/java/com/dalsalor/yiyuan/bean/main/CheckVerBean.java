/*
 * Extends PopupResult with the CheckVerData of a newer version; check data for null first.
 */
package com.dalsalor.yiyuan.bean.main;

import app.net.model.PopupResult;

/**
 * Version check answer; data is null when the installed version is the newest.
 */
public class CheckVerBean extends PopupResult {
    public CheckVerData data;

    public CheckVerData getData() {
        return data;
    }
}
