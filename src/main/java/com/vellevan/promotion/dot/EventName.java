/*
 * Declares the string event names for the online retailers page, split into impression events
 * under the first block comment and click events under the second. The value of each constant is
 * its own name in lower case, so code that records an event passes one of these strings as its
 * name. The class extends BaseEventName, so any static names that the base declares can also be
 * reached through EventName.
 */
package com.vellevan.promotion.dot;

import com.vellevan.base.dot.BaseEventName;

/**
 * Fields are static but not final, so an assignment anywhere changes the value that every later
 * reader sees.
 */
public class EventName extends BaseEventName {

    /**
     *      曝光
     */
    public static String SHOW_ONLINERETAILERS_PAGE_FENXIANG_FRESH = "show_onlineretailers_page_fenxiang_fresh";
    /**
     * The fresh and good-goods sections each have a show event here, and below each has a click
     * event plus a separate _more click event.
     */
    public static String SHOW_ONLINERETAILERS_PAGE_GOODGOODS = "show_onlineretailers_page_goodgoods";
    public static String SHOW_ONLINERETAILERS_PAGE_WATERFALL_GOODS = "show_onlineretailers_page_waterfall_goods";



    /**
     *
     *      点击
     */

    public static String CLICK_ONLINERETAILERS_PAGE_ICON = "click_onlineretailers_page_icon";

    public static String CLICK_ONLINERETAILERS_PAGE_BANNER = "click_onlineretailers_page_banner";

    public static String CLICK_ONLINERETAILERS_PAGE_RIGHTTOP_TIDINGS = "click_onlineretailers_page_righttop_tidings";

    public static String CLICK_ONLINERETAILERS_PAGE_SERACHFRAME = "click_onlineretailers_page_serachframe";

    public static String CLICK_ONLINERETAILERS_PAGE_ACTIVITY_BAR = "click_onlineretailers_page_activity_bar";

    public static String CLICK_ONLINERETAILERS_PAGE_CHANNEL = "click_onlineretailers_page_channel";

    public static String CLICK_ONLINERETAILERS_PAGE_ACTIVITIES = "click_onlineretailers_page_activities";

    /**
     * The flash sale section has click events for its goods and its more link but no show event in
     * the group above.
     */
    public static String CLICK_ONLINERETAILERS_PAGE_FLASHSALE_MORE = "click_onlineretailers_page_flashsale_more";

    public static String CLICK_ONLINERETAILERS_PAGE_FLASHSALE_GOODS = "click_onlineretailers_page_flashsale_goods";

    public static String CLICK_ONLINERETAILERS_PAGE_GOODGOODS_MORE = "click_onlineretailers_page_goodgoods_more";

    public static String CLICK_ONLINERETAILERS_PAGE_GOODGOODS = "click_onlineretailers_page_goodgoods";

    public static  String CLICK_ONLINERETAILERS_PAGE_FENXIANG_FRESH_MORE = "click_onlineretailers_page_fenxiang_fresh_more";

    public static  String CLICK_ONLINERETAILERS_PAGE_FENXIANG_FRESH = "click_onlineretailers_page_fenxiang_fresh";

    public static String CLICK_ONLINERETAILERS_PAGE_WATERFALL_GOODS = "click_onlineretailers_page_waterfall_goods";

    /**
     * The waterfall section has a show event, a goods click event and a separate click event for
     * its tab.
     */
    public static String CLICK_ONLINERETAILERS_PAGE_WATERFALL_TAB = "click_onlineretailers_page_waterfall_tab";



}
