/*
 * String constants that name tracking events: each value is the lowercase snake_case form of its
 * constant name. CLICK_ entries tag taps and SHOW_ entries tag exposures (曝光), grouped by screen:
 * screenshot, permission, back-to-top, the share auto-order guide popup, and the peripheral
 * discount page.
 */
package com.vellevan.base.dot;

public class BaseEventName {
    //界面截屏
    public static String CLICK_APP_SCREENSHOT_PAGE="click_app_screenshot_page";
    public static final String PERMISSION_CALL="permission_call";
    public static final String SERVER_INTERFACE_RESULT_40003="server_interface_result_40003";
    /**
     * Click and exposure for the back-to-top control come as a pair. Reports that should match
     * must use these two values together.
     */
    public static final String CLICK_APP_BACKTOTOP="click_app_backtotop";
    public static final String SHOW_APP_PAGE_BACKTOTOP="show_app_page_backtotop";
    //分享--自动下单功能开启引导弹窗点击
    public static final String CLICK_SHARE_CONTROLS_ORDERROBOT_NOTOPEN_POPWINDOW="click_share_controls_orderrobot_notopen_popwindow";
    //分享--自动下单功能开启引导弹窗曝光
    public static final String SHOW_SHARE_CONTROLS_ORDERROBOT_NOTOPEN_POPWINDOW="show_share_controls_orderrobot_notopen_popwindow";
    //分享--自动下单功能开启引导弹窗点击进入
    public static String CLICK_SHARE_CONTROLS_ORDERROBOT="click_share_controls_orderrobot";

    /*外设控制点位*/
    //首页左上角点击
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_ICONTAB="click_peripheraldiscount_newpage_icontab";
    //新版外设折扣界面
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_ICON="click_peripheraldiscount_newpage_icon";//icon
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_BANNER="click_peripheraldiscount_newpage_banner";//banner
    /**
     * Tap on the positioning popup of the peripheral discount page. Unlike the entries above it,
     * its value has "page" rather than "newpage".
     */
    public static final String CLICK_PERIPHERALDISCOUNT_PAGE_POSITIONING_POPWINDOW="click_peripheraldiscount_page_positioning_popwindow";
    public static final String SHOW_PERIPHERALDISCOUNT_NEWPAGE_BANNER="show_peripheraldiscount_newpage_banner";
}
