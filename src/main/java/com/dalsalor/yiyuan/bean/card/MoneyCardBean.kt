/*
 * Holds the savings cards offered for sale and the promotion shown with each. These are mutable
 * properties with zero or null defaults for anything the server leaves out.
 */
package com.dalsalor.yiyuan.bean.card

/**
 * A savings card on sale: cardType 1 weekly, 2 monthly; the discount price applies while
 * isDiscount is 1 and discountStock is left.
 */
class MoneyCardBean {
    var cardId: Int = 0
    var cardType: Int = 0
    var cardPrice: Int = 0
    var cardValue: Int = 0
    var everydayPtbNum: Int = 0
    var returnPtbNum: Int = 0
    /**
     * An Int flag rather than a Boolean, so compare it with 1; a missing value stays 0.
     */
    var isDiscount: Int = 0
    var discountPrice: Int = 0
    var discountStock: Int = 0
    var content: String? = null
    var activity: CardActivityBean? = null
}

/**
 * The promotion shown with a card: tgTitle1 a tip text, tgTitle2 a banner image, tgUrl/actUrl pages.
 */
class CardActivityBean {
    var tgTitle1: String? = null
    var tgTitle2: String? = null
    var tgUrl: String? = null
    var actUrl: String? = null
}
