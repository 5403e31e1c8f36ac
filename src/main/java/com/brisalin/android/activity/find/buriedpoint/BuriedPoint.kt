/*
 * Collects the fields of one goods analytics event through chained setters and sends them with
 * DotLog. Each add call stores a single field and returns the same instance, so calls can be
 * chained before commit sends every field under one event name. dotLog builds a fresh instance
 * from the item on a DailyBurstModel's current page and keeps only this instance's tag. The
 * companion sends a fixed entry event with no goods fields.
 */
package com.brisalin.android.activity.find.buriedpoint

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.DailyBurstModel
import com.brisalin.android.model.FindItemDetails

class BuriedPoint {
    var tag: String? = null    //微社区tag id
    var itemId: String? = null    //商品id
    var price: String? = null    //商品原价
    var discount: String? = null    //商品券后价
    var rate: String? = null    //预估佣金金额
    var itemTitle: String? = null   //商品标题
    var shopType: String? = null   //店铺类型
    var choiceVersion: String? = null   //版本号
    var location: Int? = null   // 商品位置

    fun addTag(tag: String?): BuriedPoint {
        this.tag = tag
        return this
    }

    fun addItemId(itemId: String?): BuriedPoint {
        this.itemId = itemId
        return this
    }

    fun addPrice(price: String?): BuriedPoint {
        this.price = price
        return this
    }

    fun addDiscount(discount: String?): BuriedPoint {
        this.discount = discount
        return this
    }

    fun addItemTitle(itemTitle: String?): BuriedPoint {
        this.itemTitle = itemTitle
        return this
    }

    fun addShopType(shopType: String?): BuriedPoint {
        this.shopType = shopType
        return this
    }

    fun addChoiceVersion(choiceVersion: String?): BuriedPoint {
        this.choiceVersion = choiceVersion
        return this
    }

    fun addLocation(location: Int?): BuriedPoint {
        this.location = location
        return this
    }


    /**
     * Fields that were never set are passed to DotLog as null, and each key matches the field
     * stored above it.
     */
    fun commit(eventName: String?) {
        DotLog().setEventName(eventName)
            .add("tag", tag)
            .add("item_id", itemId)
            .add("price", price)
            .add("discount", discount)
            .add("rate", rate)
            .add("item_title", itemTitle)
            .add("shop_type", shopType)
            .add("choice_version", choiceVersion)
            .add("location", location)
            .commit()
    }

    /**
     * Does nothing when itemDetails is null or when pageIndex is not below its size. For example,
     * pageIndex 2 with two details logs nothing.
     */
    fun dotLog(burstModel: DailyBurstModel,name:String?,position: Int = 0) {
        val pageIndex = burstModel.pageIndex
        val itemDetails = burstModel.itemDetails
        if (itemDetails != null && pageIndex < itemDetails.size) {
            val details =itemDetails[pageIndex] as FindItemDetails
            // Only tag comes from this instance; all other fields come from the current page's
            // details. The id is turned into text by appending an empty string. Location is
            // 1-based, so the default position 0 is logged as 1.
            BuriedPoint().addTag(tag)
                .addItemId(details.itemId)
                .addPrice(details.itemPrice.toInt().toString())
                .addDiscount(details.itemDiscountPrice.toInt().toString())
                .addItemTitle(details.itemTitle)
                .addShopType(details.shopType)
                .addChoiceVersion(burstModel.id.toString() + "")
                .addLocation(position+1).commit(name)
        }
    }

    /**
     * Needs no instance and sends only the event name.
     */
    companion object {
        //进入微社区埋点
        fun statisticsIntoFinFragment() {
            //埋点数据收集
            DotLog().setEventName("into_businessschool_circle").commit()
        }
    }

}
