/*
 * Extends PopupResult with the list of GiftEntity rows of one game.
 */
package com.dalsalor.yiyuan.bean.gift;

import java.util.List;

import app.net.model.PopupResult;

/**
 * The gifts of one game.
 */
public class GiftBean extends PopupResult {
    public List<GiftEntity> dataList;

    public List<GiftEntity> getDataList() {
        return dataList;
    }
}
