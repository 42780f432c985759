/*
 * Extends PopupResult with the claimed gift's GiftVo, whose id, code, type and status are read as
 * public fields.
 */
package com.dalsalor.yiyuan.bean.gift;

import app.net.model.PopupResult;

/**
 * Answer to a gift claim: getGiftVo holds the code handed out (type 0) or the recharge gift.
 */
public class GetGiftBean extends PopupResult {
    public GiftVo getGiftVo;

    public static class GiftVo {
        public int id;
        public String code;
        public int type;
        public int status;
    }
}
