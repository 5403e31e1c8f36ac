/*
 * Declares string getters that an implementer supplies for goods fields: an item ID, a title, a
 * pvid and a shop type, plus getArtificialD.
 */
package com.vellevan.base.callback

interface ChoiceGoodsDotFieldFact {
    fun getArtificialD(): String
    /**
     * 商品ID
     */
    fun getItemIdStrD(): String
    /**
     * 商品标题
     */
    fun getItemTitleD(): String
    /**
     * pvid
     */
    fun getPvidD(): String
    /**
     * 店铺类型
     */
    fun getShopTypeD(): String
}
