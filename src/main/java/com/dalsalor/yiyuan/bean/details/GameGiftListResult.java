/*
 * Declares DataListBean as a static nested type of GameGiftListResult.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * Gifts of a game's detail page.
 */
public class GameGiftListResult {
    public static class DataListBean {
    }
}
