/*
 * Turns user actions on the peripheral-discount screens into tracking events. Each function in the
 * companion builds a fresh DotLog, sets one event name, adds key/value fields and ends with
 * commit(), so calls share no state and can come in any order. Event names come from EventName
 * constants, except in the refuel list click, which passes a literal string. Several functions
 * take an isSearch flag that picks between a page event and a searchpage event, and the search
 * branch sometimes adds extra source or title fields. Most functions that record a list position
 * add one to the zero-based index they receive.
 */
package com.vellevan.life.dot

import com.vellevan.base.dot.DotLog
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_ACTIVITIES
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_BANNER
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_GOODS
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_LISTMORE
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_MORE
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_ICON
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_GOMARKET
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_MORE
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_POSITIONING
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_RIGHTTOP_TIDINGS
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_SERACHFRAME
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_GOODS
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_REFUELING_OPERATION
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_SECTAB
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_TAB
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SECTAB
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SHOP
import com.vellevan.life.dot.EventName.Companion.CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_TAB
import com.vellevan.life.dot.EventName.Companion.GET_PERIPHERALDISCOUNT_PAGE_GET_POSITIONING
import com.vellevan.life.dot.EventName.Companion.GET_PERIPHERALDISCOUNT_PAGE_LONGITUDE_LATITUDE
import com.vellevan.life.dot.EventName.Companion.LIST_PERIPHERALDISCOUNT_PAGE_WATERFALL_SEARCHRESULT
import com.vellevan.life.dot.EventName.Companion.LIST_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT
import com.vellevan.life.dot.EventName.Companion.SHOW_PERIPHERALDISCOUNT_PAGE_ACTIVITIES
import com.vellevan.life.dot.EventName.Companion.SHOW_PERIPHERALDISCOUNT_PAGE_BANNER
import com.vellevan.life.dot.EventName.Companion.TOUCH_PERIPHERALDISCOUNT_PAGE_ICON
import com.vellevan.life.dot.EventName.Companion.TOUCH_PERIPHERALDISCOUNT_PAGE_ICON_MORE
import com.vellevan.life.model.LifeModel
import com.vellevan.life.model.RefuelModel
import com.vellevan.life.model.ShopModel

/**
 * The class holds no instance state, and callers reach every function through the companion as
 * DotPost.dotLife...() without creating an object.
 */
class DotPost {
    companion object {

        /**
         * Shared field keys. A function with a parameter of the same name (location or title)
         * shadows these constants, so such functions write DotPost.location or DotPost.title to
         * reach the key rather than the argument.
         */
        private const val location = "location"
        private const val title = "title"
        private const val url = "url"
        private const val id = "id"
        private const val operation = "operation"

        //生鲜专区入口点击
        fun dotLifeMeiTuanGotoFoodMarketClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_GOMARKET)
                .commit()
        }

        //生鲜专区查看更多
        fun dotLifeMeiTuanLookMoreClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_MORE)
                .commit()
        }

        //生鲜专区商品点击
        fun dotLifeMeiTuanGoodsClick(location: Int, title: String?) {
            // The Int location parameter shadows the key constant, and the stored value is the
            // index plus one as text, so index 2 is recorded as "3". The title goes under
            // item_title, not under the shared title key.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES)
                .add(DotPost.location, (location + 1).toString())
                .add("item_title", title)
                .commit()
        }

        //活动点击
        fun dotLifeDouFuViewClick(location: Int, title: String?) {
            // A null title is passed to add unchanged, and location is sent as text, as in the
            // goods click above.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_ACTIVITIES)
                .add(DotPost.location, (location + 1).toString())
                .add(DotPost.title, title)
                .commit()
        }

        //活动展示
        fun dotLifeDouFuViewSHow(location: Int, title: String?) {
            // Builds exactly the same fields as the click above and changes only the event name,
            // so a show and a click for the same card carry matching location and title values.
            DotLog()
                .setEventName(SHOW_PERIPHERALDISCOUNT_PAGE_ACTIVITIES)
                .add(DotPost.location, (location + 1).toString())
                .add(DotPost.title, title)
                .commit()
        }

        //点击搜索框
        fun dotLifeSearchClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_SERACHFRAME)
                .commit()
        }

        //消息点击
        fun dotLifeMsgClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_RIGHTTOP_TIDINGS)
                .commit()
        }

        //立即定位点击
        fun dotLifeSelectLocationClick(type: String) {
            // The caller's type string is stored as given under a literal type key, and its value
            // is not checked.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_POSITIONING)
                .add("type", type)
                .commit()

        }

        //获取当前城市定位
        fun dotLifeLocationClick(type: String) {
            // Uses the same literal type key as dotLifeSelectLocationClick, so the two events
            // differ only by name.
            DotLog()
                .setEventName(GET_PERIPHERALDISCOUNT_PAGE_GET_POSITIONING)
                .add("type", type)
                .commit()
        }

        //icon点击
        fun dotLifeIconClick(iconListModel: LifeModel.IconListModel, position: Int) {
            // No parameter shadows location or title here, so the bare names refer to the key
            // constants. The position is added as an Int plus one, not as text, so position 0
            // becomes 1.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_ICON)
                .add(location, position + 1)
                .add(title, iconListModel.title)
                .commit()

        }

        //查看更多
        fun dotLifeIconLookMoreClick() {
            DotLog()
                .setEventName(TOUCH_PERIPHERALDISCOUNT_PAGE_ICON_MORE)
                .commit()
        }

        //icon滑动
        fun dotLifeIconSlippage() {
            DotLog()
                .setEventName(TOUCH_PERIPHERALDISCOUNT_PAGE_ICON)
                .commit()
        }

        //banner点击
        fun dotLifeBannerClick(
            banerLifeModel: LifeModel.BannerListModel,
            position: Int
        ) {
            // Records four fields: the one-based position, the banner's title and url, and its
            // moduleId under the id key.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_BANNER)
                .add(location, position + 1)
                .add(title, banerLifeModel.title)
                .add(url, banerLifeModel.url)
                .add(id, banerLifeModel.moduleId)
                .commit()
        }

        //banner曝光
        fun dotLifeBannerSHow(
            banerLifeModel: LifeModel.BannerListModel,
            position: Int
        ) {
            // Builds the same fields as dotLifeBannerClick and changes only the event name, so a
            // change to one set of fields must be made in both functions.
            DotLog()
                .setEventName(SHOW_PERIPHERALDISCOUNT_PAGE_BANNER)
                .add(location, position + 1)
                .add(title, banerLifeModel.title)
                .add(url, banerLifeModel.url)
                .add(id, banerLifeModel.moduleId)
                .commit()
        }

        //秒杀专区更多按钮点击
        fun dotLifeSpikeMoreClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_MORE)
                .commit()
        }

        //点击查看更多
        fun dotLifeSpikeLookMoreClick() {
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_LISTMORE)
                .commit()
        }

        //秒杀专区商品点击
        fun dotLifeSpikeCommodityClick(
            seckilllistmodel: LifeModel.SeckillModuleModel.SeckillListModel?,
            position: Int
        ) {
            // The list model may be null, and the safe call then sends a null item_title while the
            // location is still recorded.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_GOODS)
                .add(location, position + 1)
                .add("item_title", seckilllistmodel?.itemTitle)
                .commit()
        }

        //加油专区，点击减脂按钮
        fun dotLifeOilProblemNadNavClick(type: String) {
            // Stores type under the operation key, not under type as the location events do.
            DotLog()
                .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_REFUELING_OPERATION)
                .add(operation, type)
                .commit()
        }

        //波布列表tab点击
        fun dotLifeTabSelect(tabTitle: String?, source: String?, isSearch: Boolean? = false) {
            // isSearch defaults to false but is nullable, so an explicit null argument makes !!
            // throw NullPointerException. The search branch also records source under the title
            // key, while the waterfall branch records only tab_title.
            if (isSearch!!) {
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_TAB)
                    .add("tab_title", tabTitle)
                    .add(DotPost.title, source)
                    .commit()
            } else {
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_TAB)
                    .add("tab_title", tabTitle)
                    .commit()
            }
        }

        //二级分类点击
        fun dotLifeSelectTabSelect(
            catname: String?,
            secName: String?,
            source: String?,
            isSearch: Boolean? = false
        ) {
            // Follows the same null rule for isSearch as dotLifeTabSelect. Unlike that function,
            // both branches here add the same three fields and differ only in event name.
            if (isSearch!!) {
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SECTAB)
                    .add("tab_title", catname)
                    .add("sec_tab_title", secName)
                    .add(DotPost.title, source)
                    .commit()
            } else {
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_SECTAB)
                    .add("tab_title", catname)
                    .add("sec_tab_title", secName)
                    .add(DotPost.title, source)
                    .commit()
            }

        }

        //波布列表点击
        fun dotLifeListClick(
            model: ShopModel.ListModel?,
            catName: String?,
            position: Int,
            source: String?,
            title: String?,
            isSearch: Boolean = false
        ) {
            // The search branch writes source and title under literal keys because the title
            // parameter shadows the title constant. No parameter shadows location, so it still
            // names the key. A null model or mtShopInfo yields null sec_tab_title, shop_name and
            // shop_id.
            if (isSearch) {
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SHOP)
                    .add("tab_title", catName)
                    .add("sec_tab_title", model?.mtShopInfo?.cateName)
                    .add(location, position + 1)
                    .add("shop_name", model?.mtShopInfo?.shopName)
                    .add("shop_id", model?.mtShopInfo?.shopId)
                    .add("source", source)
                    .add("title", title)
                    .commit()
            } else {
                // The waterfall branch sends the same shop fields without source or title.
                DotLog()
                    .setEventName(CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_GOODS)
                    .add("tab_title", catName)
                    .add("sec_tab_title", model?.mtShopInfo?.cateName)
                    .add(location, position + 1)
                    .add("shop_name", model?.mtShopInfo?.shopName)
                    .add("shop_id", model?.mtShopInfo?.shopId)
                    .commit()
            }

        }

        //加油专区商品点击
        fun dotLifeOilListClick(
            model: RefuelModel?,
            secondCatname: String?,
            position: Int
        ) {
            // The event name is a literal with no matching EventName constant, and tab_title is
            // fixed text. position is added as given, without the plus one used elsewhere. Missing
            // station data falls back to empty strings, so a null model still sends shop_id,
            // item_id and item_title as "" rather than null.
            DotLog()
                .setEventName("click_peripheraldiscount_newpage_waterfall_goods")
                .add("tab_title", "加油优惠")
                .add("sec_tab_title", secondCatname)
                .add("third_tab_title", "")//暂无
                .add(location, position)
                .add("shop_id", model?.stationId ?: "")
                .add("shop_name", "")//暂无
                .add("item_id", model?.id ?: "")
                .add("item_title", model?.stationName ?: "")
                .commit()
        }

        //商品列表筛选结果
        fun dotLifeListFilterResult(
            catName: String?, secondCatname: String?, keyworks: String?,
            searchresult: String, source: String?, isSearch: Boolean = false
        ) {
            // The condition is negated, so the first branch is the non-search waterfall case.
            // keyworks is stored under the title key, and the non-null searchresult is added in
            // both branches.
            if (!isSearch) {
                DotLog()
                    .setEventName(LIST_PERIPHERALDISCOUNT_PAGE_WATERFALL_SEARCHRESULT)
                    .add("tab_title", catName)
                    .add("sec_tab_title", secondCatname)
                    .add(DotPost.title, keyworks)
                    .add("searchresult", searchresult)
                    .commit()
            } else {
                // The search branch sends the same fields plus source.
                DotLog()
                    .setEventName(LIST_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT)
                    .add("tab_title", catName)
                    .add("sec_tab_title", secondCatname)
                    .add(DotPost.title, keyworks)
                    .add("source", source)
                    .add("searchresult", searchresult)
                    .commit()
            }
        }


        //用户定位经纬度
        fun dotLifeLocationLatitudeLongitude(longitude: Double?, latitude: Double?) {
            // A null coordinate is replaced by the Int 0, not 0.0, so each field may carry a
            // Double or an Int. For example, longitude 121.5 with a null latitude sends longitude
            // 121.5 and latitude 0.
            DotLog()
                .setEventName(GET_PERIPHERALDISCOUNT_PAGE_LONGITUDE_LATITUDE)
                .add("longitude", longitude ?: 0)
                .add("latitude", latitude ?: 0)
                .commit()
        }

    }
}
