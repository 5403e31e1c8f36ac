/*
 * Defines the event-name strings that DotPost passes to DotLog.setEventName, as compile-time
 * constants in a companion object so each one can be imported on its own. Each value is the
 * lowercase form of its constant's name, and each name begins with the kind of action (click,
 * show, touch, get or list), followed by the area, mostly peripheraldiscount and then page or
 * searchpage. The page and searchpage pairs for tab, sectab, shop or goods, and searchresult let
 * DotPost switch to the search variant when its isSearch flag is set. Changing a value changes the
 * recorded event name, while renaming a constant means updating the matching import in DotPost.
 */
package com.vellevan.life.dot

import com.vellevan.base.dot.BaseEventName

/**
 * Extends BaseEventName, and the names are read as EventName.X or imported through
 * EventName.Companion, so no instance is ever created.
 */
class EventName : BaseEventName() {
    /**
     * Every entry is a const val String, so the compiler inlines the value where it is used, and
     * code that reads a changed value must be recompiled to record the new name. Two entries end
     * in a semicolon, which Kotlin accepts and ignores. The CLICK_APP and SHOW_APP entries leave
     * out the peripheraldiscount segment, so their names do not contain the area part that the
     * other entries carry.
     */
    companion object {
        //埋点代码
        // 生鲜专区点击生鲜专区入口
        const val CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_GOMARKET =
            "click_peripheraldiscount_page_meituan_buyvegetables_gomarket"

        //生鲜专区点击查看更多
        const val CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES_MORE =
            "click_peripheraldiscount_page_meituan_buyvegetables_more"

        //生鲜专区点击商品
        const val CLICK_PERIPHERALDISCOUNT_PAGE_MEITUAN_BUYVEGETABLES =
            "click_peripheraldiscount_page_meituan_buyvegetables";

        //周边优惠页活动模块点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_ACTIVITIES =
            "click_peripheraldiscount_page_activities";

        //周边优惠页活动模块展示
        const val SHOW_PERIPHERALDISCOUNT_PAGE_ACTIVITIES =
            "show_peripheraldiscount_page_activities"
        // 顶部搜索框点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_SERACHFRAME =
            "click_peripheraldiscount_page_serachframe"
        //顶部消息图标点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_RIGHTTOP_TIDINGS =
            "click_peripheraldiscount_page_righttop_tidings"
        // 立即定位按钮点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_POSITIONING =
            "click_peripheraldiscount_page_positioning"
        //获取/刷新定位
        const val GET_PERIPHERALDISCOUNT_PAGE_GET_POSITIONING =
            "get_peripheraldiscount_page_get_positioning"
        //用户定位经纬度
        const val GET_PERIPHERALDISCOUNT_PAGE_LONGITUDE_LATITUDE =
            "get_peripheraldiscount_page_longitude_latitude"
        //点击顶部ICON
        const val CLICK_PERIPHERALDISCOUNT_PAGE_ICON =
            "click_peripheraldiscount_page_icon"
        //点击顶部icon更多按钮
        const val TOUCH_PERIPHERALDISCOUNT_PAGE_ICON_MORE =
            "touch_peripheraldiscount_page_icon_more"
        //顶部ICON滑动
        const val TOUCH_PERIPHERALDISCOUNT_PAGE_ICON =
            "touch_peripheraldiscount_page_icon"
        //点击主页顶部banner
        const val CLICK_PERIPHERALDISCOUNT_PAGE_BANNER =
            "click_peripheraldiscount_page_banner"
        //展示主页顶部banner
        const val SHOW_PERIPHERALDISCOUNT_PAGE_BANNER =
            "show_peripheraldiscount_page_banner"
        // 点击秒杀专区更多箭头
        const val CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_MORE =
            "click_peripheraldiscount_page_flashsale_more"
        // 点击秒杀专区列表更多
        const val CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_LISTMORE =
            "click_peripheraldiscount_page_flashsale_listmore"
        // 点击秒杀专区商品
        const val CLICK_PERIPHERALDISCOUNT_PAGE_FLASHSALE_GOODS =
            "click_peripheraldiscount_page_flashsale_goods"
        //加油专区点击减脂按钮
        const val CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_REFUELING_OPERATION =
            "click_peripheraldiscount_page_waterfall_refueling_operation"
        //波布列表tab点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_TAB =
            "click_peripheraldiscount_page_waterfall_tab"
        //二级分类点击
        const val CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_SECTAB =
            "click_peripheraldiscount_page_waterfall_sectab"

        //商品列表筛选结果
        const val LIST_PERIPHERALDISCOUNT_PAGE_WATERFALL_SEARCHRESULT =
            "list_peripheraldiscount_page_waterfall_searchresult"

        //波布列表点击商品
        const val CLICK_PERIPHERALDISCOUNT_PAGE_WATERFALL_GOODS =
            "click_peripheraldiscount_page_waterfall_goods"

        //首页搜索
        // 搜索点击历史&关联
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_HISTORY =
            "click_peripheraldiscount_searchpage_history"
        //键盘起落
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_KEYIN =
            "click_peripheraldiscount_searchpage_keyin"
        //点击返回顶部
        const val CLICK_APP_BACKTOTOP = "click_app_backtotop"

        //展示返回顶部
        const val SHOW_APP_PAGE_BACKTOTOP = "show_app_page_backtotop"
        // 点击联想词
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_ASSOCIATIONAL =
            "click_peripheraldiscount_searchpage_associational"
        // 点击搜索结果店铺
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SHOP =
            "click_peripheraldiscount_searchpage_searchresult_shop"
        //搜索页商品列表筛选结果
        const val LIST_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT =
            "list_peripheraldiscount_searchpage_searchresult"

        // 点击搜索结果tab
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_TAB =
            "click_peripheraldiscount_searchpage_searchresult_tab"
        // 点击搜索结果second tab
        const val CLICK_PERIPHERALDISCOUNT_SEARCHPAGE_SEARCHRESULT_SECTAB =
            "click_peripheraldiscount_searchpage_searchresult_sectab"


    }
}
