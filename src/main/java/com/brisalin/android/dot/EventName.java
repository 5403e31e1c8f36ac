/*
 * Holds the string keys that the app's event reporting is called with, one public static final
 * String per event, grouped by screen or feature rather than sorted. Each value is normally a
 * lowercase snake_case tag that opens with an action word such as click_, show_, into_, push_,
 * request_ or open_, then names the area and the element, as in click_ + appcps_gooddetail +
 * _float. There are no methods and no state, so callers read EventName fields directly, and the
 * string value, not the Java identifier, is what they pass on. Several identifiers differ from
 * their values and a few values use camel case, so searches and matches should go by the value.
 */
package com.brisalin.android.dot;

import com.vellevan.base.dot.BaseEventName;

/**
 * Every field is a compile-time constant, so javac copies each value into the classes that read
 * it; after a value changes here, callers built against the old class keep sending the old string
 * until they are recompiled as well. A field declared here hides any inherited field of the same
 * name from BaseEventName when read through EventName, while inherited fields that are not hidden
 * stay reachable through EventName.
 */
public class EventName extends BaseEventName{







    // 点击不中奖提示
    public static final String CLICK_APP_LOTTERY_EVERYDAY_NOTWINNINGTIPS = "click_app_lottery_everyday_notwinningtips";
    // 点击中奖提示
    public static final String CLICK_APP_LOTTERY_EVERYDAY_WINNINGTIPS = "click_app_lottery_everyday_winningtips";
    // 点击抽奖提示
    public static final String CLICK_APP_LOTTERY_EVERYDAY_DRAWTIPS = "click_app_lottery_everyday_drawtips";
    // 商品详情 点击升级会员按钮
    public static final String CLICK_APPCPS_GOODDETAIL_UPGRADE_VIP_BUTTON = "click_appcps_gooddetail_upgrade_vip_button";
    // 商品详情 升级会员按钮展示
    public static final String SHOW_APPCPS_GOODDETAIL_UPGRADE_VIP_BUTTON = "show_appcps_gooddetail_upgrade_vip_button";
    // 进入商品详情页
    public static final String INTO_APPCPS_GOODSDETAIL = "into_appcps_goodsdetail";
    // 推送每日抽奖消息
    public static final String PUSH_APP_LOTTERY_MESSAGE_TYPE = "push_app_lottery_message_type";
    // 商品详情 浮动条显示
    public static final String SHOW_APPCPS_GOODDETAIL_FLOAT = "show_appcps_gooddetail_float";
    // 商品详情 猜你喜欢商品展示
    public static final String SHOW_APPCPS_GOODDETAIL_GUESSYOULIKE_GOODS = "show_appcps_gooddetail_guessyoulike_goods";
    // 商品详情 点击猜你喜欢商品
    public static final String CLICK_APPCPS_GOODDETAIL_GUESSYOULIKE_GOODS = "click_appcps_gooddetail_guessyoulike_goods";
    // 商品详情 商品榜单
    public static final String CLICK_APPCPS_GOODDETAIL_RANKINGLIST_GOODS = "click_appcps_gooddetail_rankinglist_goods";
    // 商品详情 切换规格
    public static final String CLICK_APPCPS_GOODDETAIL_SWITCH_SPECIFICATIONS = "click_appcps_gooddetail_switch_specifications";
    // 商品详情 查看商品规格
    public static final String CLICK_APPCPS_GOODDETAIL_VIEW_SPECIFICATIONS = "click_appcps_gooddetail_view_specifications";
    // 商品详情 查看全部规格
    public static final String CLICK_APPCPS_GOODDETAIL_VIEW_ALLSPECIFICATIONS = "click_appcps_gooddetail_view_allspecifications";
    // 商品详情 好评晒图
    public static final String CLICK_APPCPS_GOODDETAIL_GOODCOMMENT = "click_appcps_gooddetail_goodcomment";
    //点击查看好评晒图商品的全部评价
    public static final String CLICK_APPCPS_GOODDETAIL_GOODCOMMENT_MORE = "click_appcps_gooddetail_goodcomment_more";
    /**
     * The value starts with judge_, and no other key in the class uses that action word, so
     * grouping events by a click_ or show_ prefix will not place it with the goodcomment click
     * keys just above.
     */
    public static final String JUDGE_APPCPS_GOODDETAIL_GOODCOMMENT = "judge_appcps_gooddetail_goodcomment";
    // 商品详情 点击商品
    public static final String CLICK_APPCPS_GOODDETAIL_GOODSTAB = "click_appcps_gooddetail_goodstab";

    // 商品详情 分享推荐
    public static final String CLICK_APPCPS_GOODDETAIL_FENXIANGCOMMEND_TAB = "click_appcps_gooddetail_fenxiangcommend_tab";
    //点击分享推荐的查看更多
    public static final String CLICK_APPCPS_GOODDETAIL_FENXIANGCOMMEND_MORE = "click_appcps_gooddetail_fenxiangcommend_more";
    // 商品详情 历史价格
    public static final String CLICK_APPCPS_GOODDETAIL_HISTORICALPRICES_PRICETAB = "click_appcps_gooddetail_historicalprices_pricetab";
    // 商品详情 历史价格分析
    public static final String CLICK_APPCPS_GOODDETAIL_HISTORICALPRICES_PRICEANALYSIS = "click_appcps_gooddetail_historicalprices_priceanalysis";
    /**
     * The value puts the priceanalysis segment before pricemonitoring. It is a separate key from
     * CLICK_APPCPS_GOODDETAIL_PRICEMONITORING further down, which lacks priceanalysis, so the two
     * strings report different entry points and must not be swapped.
     */
    public static final String CLICK_APPCPS_GOODDETAIL_PRICEANALYSIS_PRICEMONITORING = "click_appcps_gooddetail_priceanalysis_pricemonitoring";
    // 设置降价提醒弹框
    public static final String CLICK_APPCPS_PRICE_MONITORINGLIST_SET_PRICEMON_POP = "click_appcps_price_monitoringlist_set_pricemon_pop";
    // 设置降价提醒微信服务通知
    public static final String CLICK_APPCPS_PRICE_MONITORINGLIST_SET_PRICEMON_WXNOTICE = "click_appcps_price_monitoringlist_set_pricemon_wxnotice";
    // 设置降价提醒微信服务通知确定
    public static final String CLICK_APPCPS_PRICE_MONITORINGLIST_SET_PRICEMON_SURE = "click_appcps_price_monitoringlist_set_pricemon_sure";
    // 进入设置降价提醒页面
    public static final String INTO_APPCPS_PRICE_MONITORINGLIST_SET_PRICEMON_PAGE = "into_appcps_price_monitoringlist_set_pricemon_page";
    // 商品详情 比价更多渠道
    public static final String CLICK_APPCPS_GOODDETAIL_PRICECOMPARISON_MORECHANNEL = "click_appcps_gooddetail_pricecomparison_morechannel";
    /**
     * Although it sits among goods-detail keys, its value begins with
     * click_homepage_lottery_everyday_, the same stem as the redeem-code, message,
     * continue-shopping and view-bonus keys later in the class.
     */
    public static final String CLICK_HOMEPAGE_LOTTERY_EVERYDAY_CLOSE = "click_homepage_lottery_everyday_close";
    // 商品详情 价格监控
    public static final String CLICK_APPCPS_GOODDETAIL_PRICEMONITORING = "click_appcps_gooddetail_pricemonitoring";
    // 商品详情 点击浮动条
    public static final String CLICK_APPCPS_GOODDETAIL_FLOAT = "click_appcps_gooddetail_float";
    //商品详情折线图
    public static final String CLICK_APPCPS_GOODDETAIL_HISTORICALPRICES_PRICEAMPLIFY = "click_appcps_gooddetail_historicalprices_priceamplify";
    // 商品详情 banner
    public static final String CLICK_APPCPS_GOODSDETAIL_BANNER = "click_appcps_goodsdetail_banner";
    //商品详情页面点击广告行的时候
    public static final String CLICK_APPCPS_GOODSDETAIL_ADSENSE= "click_appcps_goodsdetail_adsense";
    // 展示抽奖提示
    public static final String SHOW_APP_LOTTERY_EVERYDAY_DRAWTIPS = "show_app_lottery_everyday_drawtips";
    // 展示不中奖提示
    public static final String SHOW_APP_LOTTERY_EVERYDAY_NOTWINNINGTIPS = "show_app_lottery_everyday_notwinningtips";
    // 展示中奖提示
    public static final String SHOW_APP_LOTTERY_EVERYDAY_WINNINGTIPS = "show_app_lottery_everyday_winningtips";
    /**
     * The channel, channelbuy and allchannel values share the
     * click_appcps_gooddetail_pricecomparison_ stem with morechannel above, and only the last
     * segment tells them apart. A startsWith test on ..._channel also matches ..._channelbuy, so
     * callers that filter must compare whole strings.
     */
    public static final String CLICK_APPCPS_GOODDETAIL_PRICECOMPARISON_CHANNEL = "click_appcps_gooddetail_pricecomparison_channel";
    public static final String CLICK_APPCPS_GOODDETAIL_PRICECOMPARISON_CHANNELBUY = "click_appcps_gooddetail_pricecomparison_channelbuy";
    public static final String CLICK_APPCPS_GOODDETAIL_PRICECOMPARISON_ALLCHANNEL = "click_appcps_gooddetail_pricecomparison_allchannel";
    /**
     * Here bottom comes before pricecomparison, so this value does not start with the
     * click_appcps_gooddetail_pricecomparison_ stem shared by the three keys above and is missed
     * by any prefix match on that stem.
     */
    public static final String CLICK_APPCPS_GOODDETAIL_BOTTOM_PRICECOMPARISON = "click_appcps_gooddetail_bottom_pricecomparison";

    /**
     * The download key and its _operation variant differ only by the trailing segment. Because the
     * shorter value is a prefix of the longer, a
     * startsWith("click_explosive_material_goods_download") check matches both events.
     */
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS_DOWNLOAD = "click_explosive_material_goods_download";
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS_DOWNLOAD_OPERATION = "click_explosive_material_goods_download_operation";
    /**
     * This share key, plus the buy, grouping and watchvideo keys further down, extends the
     * click_explosive_material_goods stem that CLICK_EXPLOSIVE_MATERIAL_GOODS just below uses on
     * its own.
     */
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS_SHARE = "click_explosive_material_goods_share";


    /**
     * The value opens with click_income_record, a stem no other key in the class uses, so it forms
     * a group of one despite sitting between the explosive-material keys.
     */
    public static final String CLICK_INCOME_RECORD_ACCUMULATED_VIP_MULTIPLE_RETURNS_ACCOUNT = "click_income_record_accumulated_vip_multiple_returns_account";

    /**
     * The into_ value for the goods-list page pairs with the click_ key on the next line through
     * the shared explosive_material_goods stem; the page segment after goodslist appears only in
     * the into_ value.
     */
    public static final String INTO_EXPLOSIVE_MATERIAL_GOODSLIST_PAGE = "into_explosive_material_goodslist_page";
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS = "click_explosive_material_goods";
    //分享 版面控制 页面进入
    public static final String INTO_SHARE_CONTROLS_PAGE = "into_share_controls_page";
    // 淘口令文本
    public static final String TKL_TEXT = "tkl_text";

    /**
     * The circle keys from here to the order-robot key share the businessschool_circle stem. The
     * pic and download_pic values both end in _pic, so an endsWith("_pic") test cannot tell them
     * apart.
     */
    public static final String INTO_BUSINESSSCHOOL_CIRCLE = "into_businessschool_circle";
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_COPY_SEARCHPASSWORD = "click_businessschool_circle_copy_searchpassword";
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_PIC = "click_businessschool_circle_pic";
    /**
     * topshare and share below are separate events; the top prefix is fused onto share without an
     * underscore, so splitting the value on underscores yields topshare as one token.
     */
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_TOPSHARE = "click_businessschool_circle_topshare";
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_SHARE = "click_businessschool_circle_share";
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_DOWNLOAD_PIC = "click_businessschool_circle_download_pic";
    public static final String CLICK_BUSINESSSCHOOL_CIRCLE_ORDERROBOT = "click_businessschool_circle_orderrobot";
    /**
     * The banner show and click values match once the show_ or click_ prefix is stripped. Many
     * show/click couples in the class follow this pattern, which lets a report pair impressions
     * with taps by the remaining stem.
     */
    public static final String SHOW_BUSINESSSCHOOL_BANNER = "show_businessschool_banner";
    public static final String CLICK_BUSINESSSCHOOL_BANNER = "click_businessschool_banner";

    //分享 点击复制版面解释
    public static final String CLICK_SHARE_CONTROLS_COPY_EXPLAIN = "click_share_controls_copy_explain";
    //分享 点击下载图片
    public static final String CLICK_SHARE_CONTROLS_DOWNLOAD_PICS = "click_share_controls_download_pics";
    /**
     * Both Java names here are lowercase and each equals its own value exactly. Java is
     * case-sensitive, so references must spell them in lowercase, unlike the upper-case constants
     * around them.
     */
    public static final String click_share_controls_copy_ambush = "click_share_controls_copy_ambush";
    public static final String click_share_controls_copy_url = "click_share_controls_copy_url";
    /**
     * The value share_controls carries no click_ or show_ prefix. It is the stem that the
     * into_share_controls_page and click_share_controls_ keys around it extend.
     */
    public static final String SHARE_CONTROLS = "share_controls";
    public static final String CILCK_SHARE_CONTROLS_H5 = "cilck_share_controls_h5";

    //点击底部菜单
    public static final String CLICK_APP_BOTTOM_MENU = "click_app_bottom_menu";

    /**
     * This value has no searchpage segment, so filters built on the click_searchpage_ stem used by
     * the search-page keys further down will not include it.
     */
    public static final String CLICK_SEARCH_ALL_PLATFORMS = "click_search_all_platforms";
    /**
     * The Java name refers to goods-detail notification, but the value is
     * click_flashsale_page_flash_remind. Reports carry the value, so trace this event by that
     * string rather than by the identifier.
     */
    public static final String CLICK_GOODSDETAIL_NOTIFICATION_OPEN = "click_flashsale_page_flash_remind";
    /**
     * The four homepage lottery keys here continue the click_homepage_lottery_everyday_ stem. Of
     * them, only the message key has a show_ counterpart, which appears later in the class.
     */
    public static final String CLICK_HOMEPAGE_LOTTERY_EVERYDAY_REDEEMCODE = "click_homepage_lottery_everyday_redeemcode";
    public static final String CLICK_HOMEPAGE_LOTTERY_EVERYDAY_MESSAGE = "click_homepage_lottery_everyday_message";
    public static final String CLICK_HOMEPAGE_LOTTERY_EVERYDAY_CONTINUE_SHOPPING = "click_homepage_lottery_everyday_continue_shopping";
    public static final String CLICK_HOMEPAGE_LOTTERY_EVERYDAY_VIEWBONUS = "click_homepage_lottery_everyday_viewbonus";
    /**
     * The subsidy pop-window show key pairs with the click key below, but the click value adds an
     * _orderdetail segment. Stripping the action prefix therefore yields two different stems, so
     * the pair must be matched by hand.
     */
    public static final String SHOW_APP_NOCPS_SUBSIDY_POPWINDOW = "show_app_nocps_subsidy_popwindow";
    public static final String CLICK_APP_NOCPS_SUBSIDY_POPWINDOW_ORDERDETAIL = "click_app_nocps_subsidy_popwindow_orderdetail";

    /**
     * The Java names say REFUEL, while the values use refueling_activity, the stem shared with the
     * tab, page, station and float keys below. The recharge value on the next line ends in
     * rechargewithcard.
     */
    public static final String CLICK_REFUEL_BANNER = "click_refueling_activity_banner";
    public static final String CLICK_REFUEL_RECHARGE = "click_refueling_activity_rechargewithcard";
    public static final String CLICK_REFUELING_ACTIVITY_BOTTOM_TAB = "click_refueling_activity_bottom_tab";
    public static final String CLICK_REFUELING_ACTIVITY_TOP_TAB = "click_refueling_activity_top_tab";
    public static final String CLICK_REFUELING_ACTIVITY_PAGE = "click_refueling_activity_page";
    public static final String CLICK_REFUELING_ACTIVITY_FILLING_STATION = "click_refueling_activity_filling_station";
    /**
     * The value adds a phone segment before refueling, so unlike its neighbours it does not begin
     * with click_refueling_activity_ and is missed by a prefix match on that stem.
     */
    public static final String CLICK_PHONE_REFUELING_ACTIVITY_SHARE = "click_phone_refueling_activity_share";
    public static final String CLICK_REFUELING_ACTIVITY_FLOAT = "click_refueling_activity_float";

    /**
     * No other key in the class shares this click_membership stem, even though its
     * material_download ending resembles the explosive-material download keys above.
     */
    public static final String CLICK_MEMBERSHIP_INSPECTION_MATERIAL_DOWNLOAD = "click_membership_inspection_material_download";
    /**
     * The special-list keys below share click_speciallist_page_, except the page-entry key, which
     * uses into_. The tell_parent and tell_upgrade_vip values differ only after tell_.
     */
    public static final String CLICK_SPECIALLIST_PAGE_SHARE = "click_speciallist_page_share";
    public static final String CLICK_SPECIALLIST_PAGE_SORT = "click_speciallist_page_sort";
    public static final String CLICK_SPECIALLIST_PAGE_TELL_PARENT = "click_speciallist_page_tell_parent";
    public static final String CLICK_SPECIALLIST_PAGE_TELL_UPGRADE_VIP = "click_speciallist_page_tell_upgrade_vip";
    public static final String INTO_SPECIALLIST_PAGE = "into_speciallist_page";

    /**
     * Each of these four values joins two start-up steps with _to_: the icon tap to the data
     * request or to just before the ad, and the data request to the ad's start or end. The last
     * two begin with request_data rather than an action word.
     */
    public static final String CLICK_APP_ICON_TO_REQUEST_DATA = "click_app_icon_to_request_data";
    public static final String CLICK_APP_ICON_TO_BEFORE_SHOW_AD = "click_app_icon_to_before_show_ad";
    public static final String REQUEST_DATA_TO_BEFORE_SHOW_AD = "request_data_to_before_show_ad";
    public static final String REQUEST_DATA_TO_END_SHOW_AD = "request_data_to_end_show_ad";

    /**
     * The cold-start open-screen ad keys share the app_ad_openscreen stem across click, show and
     * request. The fail key just appends _fail to the request value, so a startsWith test on the
     * request value also catches failures.
     */
    public static final String CLICK_APP_AD_OPENSCREEN = "click_app_ad_openscreen";
    public static final String SHOW_APP_AD_OPENSCREEN = "show_app_ad_openscreen";
    public static final String REQUEST_APP_AD_OPENSCREEN = "request_app_ad_openscreen";
    public static final String REQUEST_APP_AD_OPENSCREEN_FAIL = "request_app_ad_openscreen_fail";
    /**
     * This value sits among the open-screen keys but carries a video segment instead of
     * openscreen, so filters on the openscreen stem skip it.
     */
    public static final String REQUEST_APP_AD_VIDEO_RESULT = "request_app_ad_video_result";
    /**
     * The hot-start keys place hotstart before openscreen. REQUEST_HOT_APP_AD_OPENSCREEN is named
     * differently in Java, but its value is request_app_ad_hotstart_openscreen, matching the click
     * and show values on these lines.
     */
    public static final String CLICK_APP_AD_HOTSTART_OPENSCREEN = "click_app_ad_hotstart_openscreen";
    public static final String SHOW_APP_AD_HOTSTART_OPENSCREEN = "show_app_ad_hotstart_openscreen";
    public static final String REQUEST_HOT_APP_AD_OPENSCREEN = "request_app_ad_hotstart_openscreen";
    /**
     * The official-account guidance keys pair click_ with push_ rather than with show_. Any
     * pairing by action word must treat push_ as the exposure side here, as with the push_ keys
     * near the goods-detail and mini-detail pop windows.
     */
    public static final String CLICK_APP_GUIDANCE_OFFICIAL_ACCOUNT_SUBSCRIBE = "click_app_guidance_official_account_subscribe";
    public static final String PUSH_APP_GUIDANCE_OFFICIAL_ACCOUNT = "push_app_guidance_official_account";

    // 移动端-通用-页面-弹窗广告 点击
    public static final String CLICK_APP_AD_POPWINDOE = "click_app_ad_popwindow";
    // 移动端-通用-页面-弹窗广告 展示
    public static final String SHOW_APP_AD_POPWINDOW = "show_app_ad_popwindow";
    // 移动端-通用-页面-弹窗广告 请求
    public static final String REQUEST_APP_AD_POPWINDOW = "request_app_ad_popwindow";

    /**
     * The value has neither an openscreen nor a popwindow segment, so it falls outside both ad
     * groups' stems and ends in _time, like the start-up timing keys further down.
     */
    public static final String REQUEST_APP_AD_PORTS_TIME = "request_app_ad_ports_time";


    // 开屏button点击
    public static final String CLICK_APP_OPENSCREEN = "click_app_openscreen";
    // 开屏button跳过倒计页面
    public static final String CLICK_APP_OPENSCREEN_SKIP = "click_app_openscreen_skip";
    /**
     * This is the show counterpart of the open-screen button keys above. It has no _skip segment,
     * so it pairs with CLICK_APP_OPENSCREEN rather than the skip key.
     */
    public static final String SHOW_APP_OPENSCREEN = "show_app_openscreen";
    /**
     * The getvip pop-window pair ends with popwindown rather than popwindow. The homepage
     * price-monitoring pop window later uses the same ending, so a filter built on one spelling
     * misses the other.
     */
    public static final String CLICK_HOMEPAGE_GETVIP_POPWINDOWN = "click_homepage_getvip_popwindown";
    public static final String SHOW_HOMEPAGE_GETVIP_POPWINDOWN = "show_homepage_getvip_popwindown";
    /**
     * The login show key and the pulldown click key share app_mobile_login; the click value
     * appends _pulldown, so the pair does not match by swapping the action prefix alone.
     */
    public static final String SHOW_APP_MOBILE_LOGIN = "show_app_mobile_login";
    public static final String CLICK_APP_MOBILE_LOGIN_PULLDOWN = "click_app_mobile_login_pulldown";
    /**
     * This generic pop-window pair has no page segment and is distinct from show_app_ad_popwindow
     * and click_app_ad_popwindow above, which include ad.
     */
    public static final String SHOW_APP_POPWINDOW = "show_app_popwindow";
    public static final String CLICK_APP_POPWINDOW = "click_app_popwindow";

    /**
     * This key sits apart from the main aibutler block. Its fail_ counterpart appears there, and
     * the two values differ only in the success_ and fail_ prefixes.
     */
    public static final String SUCCESS_AIBUTLER_FEEDBACK_REGENERATE = "success_aibutler_feedback_regenerate";
    public static final String CLICK_HOMEPAGE4_ICON = "click_homepage4_icon";
    public static final String CLICK_HOMEPAGE4_ICON_MORE = "click_homepage4_icon_more";
    public static final String CLICK_HOMEPAGE4_ICON_MORE_TAB = "click_homepage4_icon_more_tab";
    /**
     * This is the only key in the class whose value starts with touch_. It shares the
     * homepage4_icon stem with the three click keys above, so a homepage4_icon search returns all
     * four.
     */
    public static final String TOUCH_HOMEPAGE4_ICON = "touch_homepage4_icon";
    public static final String CLICK_SEARCHPAGE_HOTWORD = "click_searchpage_hotword";
    /**
     * The business-school click and show values are the bare stem; the many click_businessschool_
     * keys further down extend this click value, so a startsWith on it matches them all.
     */
    public static final String CLICK_BUSINESSSCHOOL = "click_businessschool";
    public static final String SHOW_BUSINESSSCHOOL = "show_businessschool";
    /**
     * The value begins with list_, an action word also used by the search-result banner and
     * business-school module search-result keys. A list_ filter therefore collects exactly those
     * three events.
     */
    public static final String LIST_SEARCHPAGE_SEARCHRESULT = "list_searchpage_searchresult";
    /**
     * The three cart values share cart_; delete and result are separate events, and only the
     * result pair has both show_ and click_ forms.
     */
    public static final String CLICK_CART_DELETE_DATA = "click_cart_delete_data";
    public static final String CLICK_CART_RESULT_DATA = "click_cart_result_data";
    public static final String SHOW_CART_RESULT_DATA = "show_cart_result_data";

    /**
     * The shopping-cart discern keys pair open_ with click_. The same open_/click_ split recurs in
     * the guess-you-like and ambush discern keys further down.
     */
    public static final String OPEN_APP_SHOPPINGCART_DISCERN = "open_app_shoppingcart_discern";
    public static final String CLICK_APP_SHOPPINGCART_DISCERN = "click_app_shoppingcart_discern";

    //我的消息 私信列表长按删除会话
    public static final String CLICK_CHAT_DELETE_SESSION = "click_chat_delete_session";

    public static final String CLIKC_MINE_FXB_VIEW_COMMISSION_QUERY = "clikc_mine_fxb_view_commission_query";

    /**
     * The ambush keys share click_ambush_. The detail_more value extends the detail value, so a
     * startsWith test on click_ambush_goods_detail matches both.
     */
    public static final String CLICK_AMBUSH_CONVERT_LINK = "click_ambush_convert_link";
    public static final String CLICK_AMBUSH_BUY_GOODS = "click_ambush_buy_goods";
    public static final String CLICK_AMBUSH_GOODS_DETAIL = "click_ambush_goods_detail";
    public static final String CLICK_AMBUSH_GOODS_DETAIL_MORE = "click_ambush_goods_detail_more";

    /**
     * The update pop-window pair matches once click_ or show_ is stripped, leaving
     * app_recommended_update_popwindow.
     */
    public static final String CLICK_APP_RECOMMENDED_UPDATE_POPWINDOW = "click_app_recommended_update_popwindow";
    public static final String SHOW_APP_RECOMMENDED_UPDATE_POPWINDOW = "show_app_recommended_update_popwindow";

    /**
     * The value starts with customRecyclerviewclick and contains upper-case letters, unlike the
     * snake_case click_explosive_material_goods_ keys nearby. String comparison is case-sensitive,
     * so it is matched only by that exact spelling.
     */
    public static final String CUSTOMRECYCLERVIEWCLICK_EXPLOSIVE_MATERIAL_GOODS_WATCHVIDEO = "customRecyclerviewclick_explosive_material_goods_watchvideo";
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS_BUY = "click_explosive_material_goods_buy";
    public static final String CLICK_EXPLOSIVE_MATERIAL_GOODS_GROUPING = "click_explosive_material_goods_grouping";
    /**
     * The Java name begins CLICK_EXPLOSIVE, but the value is into_thirdpage, a page-entry key. Its
     * click counterpart for items is CLICK_THIRDPAGE_GOODS on the next line.
     */
    public static final String CLICK_EXPLOSIVE_INTO_THIRDPAGE = "into_thirdpage";
    public static final String CLICK_THIRDPAGE_GOODS = "click_thirdpage_goods";

    /**
     * The start-up timing values end in _time; app_sdk_time has no leading action word, and
     * quit_app_way uses quit_, which no other key uses.
     */
    public static final String QUIT_APP_WAY = "quit_app_way";
    public static final String OPEN_APP_STARTUP_TIME = "open_app_startup_time";
    public static final String APP_SDK_TIME = "app_sdk_time";

    /**
     * Both values start with check_, which no other key in the class uses, so a check_ filter
     * returns exactly these two.
     */
    public static final String CHECK_RELATION_INFO_REQUEST = "check_relation_info_request";
    public static final String CHECK_EQUIPMENT_SAFETY = "check_equipment_safety";

    /**
     * The search tab and searchtype tab keys are separate events; searchtype is fused without an
     * underscore, so splitting on underscores does not reveal a shared type segment.
     */
    public static final String CLICK_SEARCHPAGE_SEARCH_TAB = "click_searchpage_search_tab";
    public static final String CLICK_SEARCHPAGE_SEARCHTYPE_TAB = "click_searchpage_searchtype_tab";
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_GOODS = "click_searchpage_searchresult_goods";
    public static final String LIST_SEARCHPAGE_SEARCHRESULT_BANNER = "list_searchpage_searchresult_banner";
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_BANNER = "click_searchpage_searchresult_banner";
    /**
     * The value differs from CLICK_SEARCHPAGE_SCREEN_QUERY further down only by its content_
     * segment, so the two keys record separate screen-query events.
     */
    public static final String CLICK_SEARCHPAGE_CONTENT_SCREEN_QUERY ="click_searchpage_content_screen_query";

    /**
     * The commercetab, contsmarttab and shopsmarttab segments each come before a shopsmart_article
     * ending in this class, so the tab segment is what separates otherwise identical article
     * clicks.
     */
    public static final String CLICK_SEARCHPAGE_COMMERCETAB_SHOPSMART_ARTICLE = "click_searchpage_commercetab_shopsmart_article";
    public static final String CLICK_SEARCHPAGE_HISTORY_SEARCHWORD_CORNERMARK = "click_searchpage_history_searchword_cornermark";
    /**
     * The shopsmart article-page keys share shopsmart_articlepage_. Only the article element has
     * both show_ and click_ forms; its share value extends the click value by _share.
     */
    public static final String CLICK_SHOPSMART_ARTICLEPAGE_SEARCH = "click_shopsmart_articlepage_search";
    public static final String SHOW_SHOPSMART_ARTICLEPAGE_ARTICLE = "show_shopsmart_articlepage_article";
    public static final String CLICK_SHOPSMART_ARTICLEPAGE_ARTICLE = "click_shopsmart_articlepage_article";
    public static final String CLICK_SHOPSMART_ARTICLEPAGE_ARTICLE_SHARE = "click_shopsmart_articlepage_article_share";
    public static final String CLICK_SHOPSMART_ARTICLEPAGE_CATEGORY = "click_shopsmart_articlepage_category";
    public static final String CLICK_SHOPSMART_ARTICLEPAGE_TAB = "click_shopsmart_articlepage_tab";
    /**
     * The history search-word value is a prefix of the cornermark value above, so a startsWith
     * test on click_searchpage_history_searchword matches both.
     */
    public static final String CLICK_SEARCHPAGE_HISTORY_SEARCHWORD = "click_searchpage_history_searchword";
    public static final String CLICK_SEARCHPAGE_SHOPTYPE = "click_searchpage_shoptype";
    /**
     * The business-school module search-result key pairs with the click key a few lines down; the
     * list_ action word here is the exposure side, not show_.
     */
    public static final String LIST_BUSINESSSCHOOL_MODULE_SEARCHRESULT = "list_businessschool_module_searchresult";
    public static final String CLICK_BUSINESSSCHOOL_TAB = "click_businessschool_tab";
    public static final String CLICK_BUSINESSSCHOOL_ICON = "click_businessschool_icon";
    public static final String CLICK_BUSINESSSCHOOL_MODULE = "click_businessschool_module";
    public static final String CLICK_BUSINESSSCHOOL_MODULE_SEARCHRESULT = "click_businessschool_module_searchresult";
    /**
     * The publicity material tab and secondtab values differ only in the fused second prefix; tab
     * is also a suffix of secondtab, so an endsWith("tab") test matches both.
     */
    public static final String CLICK_BUSINESSSCHOOL_PUBLICITY_MATERIAL_TAB = "click_businessschool_publicity_material_tab";
    public static final String CLICK_BUSINESSSCHOOL_PUBLICITY_MATERIAL_SECONDTAB = "click_businessschool_publicity_material_secondtab";
    public static final String CLICK_BUSINESSSCHOOL_COPY_COMMENT = "click_businessschool_copy_comment";
    public static final String CLICK_BUSINESSSCHOOL_HOT_LABEL = "click_businessschool_hot_label";
    public static final String CLICK_BUSINESSSCHOOL_HOT_TAB = "click_businessschool_hot_tab";
    /**
     * The module float, search, search-tab and content keys all extend
     * click_businessschool_module_. The content_share value extends the content value, so prefix
     * tests on the content value also catch shares.
     */
    public static final String CLICK_BUSINESSSCHOOL_MODULE_FLOAT = "click_businessschool_module_float";
    public static final String CLICK_BUSINESSSCHOOL_MODULE_SERACH = "click_businessschool_module_serach";
    public static final String CLICK_BUSINESSSCHOOL_MODULE_SERACHTAB = "click_businessschool_module_serachtab";
    public static final String CLICK_BUSINESSSCHOOL_MODULE_CONTENT = "click_businessschool_module_content";
    public static final String CLICK_BUSINESSSCHOOL_MODULE_CONTENT_SHARE = "click_businessschool_module_content_share";
    public static final String CLICK_HOMEPAGE_SERACHFRAME = "click_homepage_serachframe";
    /**
     * The equity-entry, tag and brand click keys extend click_searchpage_searchresult_. The
     * equity-entry and brand keys have show_ counterparts below; the tag key has none.
     */
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_EQUITY_ENTRY = "click_searchpage_searchresult_equity_entry";
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_TAG = "click_searchpage_searchresult_tag";
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_BRAND = "click_searchpage_searchresult_brand";

    /**
     * The sort-tab value has no searchresult segment, while the share value on the next line
     * extends click_searchpage_searchresult_goods from above.
     */
    public static final String CLICK_SEARCHPAGE_SORTTAB = "click_searchpage_sorttab";
    public static final String CLICK_SEARCHPAGE_SEARCHRESULT_GOODS_SHARE = "click_searchpage_searchresult_goods_share";
    public static final String SHOW_SEARCHPAGE_SEARCHRESULT = "show_searchpage_searchresult";

    public static final String CLICK_SEARCHPAGE_CONTSMARTTAB_SHOPSMART_CLASSIFY = "click_searchpage_contsmarttab_shopsmart_classify";
    public static final String CLICK_SEARCHPAGE_CONTSMARTTAB_SHOPSMART_PLATFORM = "click_searchpage_contsmarttab_shopsmart_platform";
    public static final String CLICK_SEARCHPAGE_CONTSMARTTAB_SHOPSMART_ARTICLE = "click_searchpage_contsmarttab_shopsmart_article";
    public static final String SHOW_SEARCHPAGE_CONTSMARTTAB_SHOPSMART_ARTICLE = "show_searchpage_contsmarttab_shopsmart_article";
    /**
     * The nothing value extends show_searchpage_searchresult, so a startsWith on that show value
     * also counts the empty-result exposures.
     */
    public static final String SHOW_SEARCHPAGE_SEARCHRESULT_NOTHING = "show_searchpage_searchresult_nothing";
    public static final String SHOW_SEARCHPAGE_SEARCHRESULT_BRAND = "show_searchpage_searchresult_brand";
    public static final String SHOW_SEARCHPAGE_SEARCHRESULT_EQUITY_ENTRY = "show_searchpage_searchresult_equity_entry";

    /**
     * The guess-you-like goods pair on search pages matches the goods-detail pair near the top,
     * apart from searchpage in place of appcps_gooddetail.
     */
    public static final String CLICK_SEARCHPAGE_GUESSYOULIKE_GOODS = "click_searchpage_guessyoulike_goods";
    public static final String SHOW_SEARCHPAGE_GUESSYOULIKE_GOODS = "show_searchpage_guessyoulike_goods";
    /**
     * This into_ value reuses the searchpage_searchresult_banner stem of the list_ and click_
     * banner keys above, giving three actions on one element.
     */
    public static final String INTO_SEARCHPAGE_SEARCHRESULT_BANNER = "into_searchpage_searchresult_banner";
    public static final String CLICK_SEARCHPAGE_COMMERCETAB_SHOPSMART_ARTICLE_OPERATION = "click_searchpage_commercetab_shopsmart_article_operation";
    public static final String CLICK_SEARCHPAGE_COUPONGOOD = "click_searchpage_coupongood";
    /**
     * The value show_searchpage_page is a prefix of show_searchpage_page_list on the next line, so
     * a startsWith test on it counts both.
     */
    public static final String SHOW_SEARCHPAGE_PAGE = "show_searchpage_page";
    public static final String SHOW_SEARCHPAGE_PAGE_LIST = "show_searchpage_page_list";
    public static final String CLICK_SEARCHPAGE_PAGE_BANNER = "click_searchpage_page_banner";
    public static final String CLICK_SEARCHPAGE_PAGE_ACTIVITYLIST = "click_searchpage_page_activitylist";
    /**
     * The goods-list value is a prefix of both the _share and _more keys in this group, so exact
     * comparison is needed to count plain item clicks.
     */
    public static final String CLICK_SEARCHPAGE_PAGE_GOODSLIST = "click_searchpage_page_goodslist";
    public static final String CLICK_SEARCHPAGE_PAGE_CONTENT_OPEARTION = "click_searchpage_page_content_opeartion";
    public static final String CLICK_SEARCHPAGE_PAGE_GOODSLIST_SHARE = "click_searchpage_page_goodslist_share";
    public static final String CLICK_SEARCHPAGE_SHOPSMARTTAB_SHOPSMART_ARTICLE = "click_searchpage_shopsmarttab_shopsmart_article";
    public static final String CLICK_SEARCHPAGE_SHOPSMARTTAB_SHOPSMART_TAB = "click_searchpage_shopsmarttab_shopsmart_tab";
    /**
     * The screen, screen_query and screen_resetting values nest: the first is a prefix of the
     * other two, so startsWith on it counts all three events.
     */
    public static final String CLICK_SEARCHPAGE_SCREEN = "click_searchpage_screen";
    public static final String CLICK_SEARCHPAGE_SCREEN_QUERY = "click_searchpage_screen_query";
    public static final String CLICK_SEARCHPAGE_SCREEN_RESETTING = "click_searchpage_screen_resetting";
    public static final String CLICK_SEARCHPAGE_VIDEO = "click_searchpage_video";
    public static final String CLICK_SEARCHPAGE_PAGE_GOODSLIST_MORE = "click_searchpage_page_goodslist_more";
    /**
     * The password red-packet keys share click_password_redpacket_page_. The get value is a prefix
     * of getnewpackage only when the underscore is dropped, so they do not collide in a startsWith
     * test; into_ appears only on get.
     */
    public static final String CLICK_PASSWORD_REDPACKET_PAGE_SHARE_PASSWORDS = "click_password_redpacket_page_share_passwords";
    public static final String CLICK_PASSWORD_REDPACKET_PAGE_CREATE = "click_password_redpacket_page_create";
    public static final String CLICK_PASSWORD_REDPACKET_PAGE_GET = "click_password_redpacket_page_get";
    public static final String CLICK_PASSWORD_REDPACKET_PAGE_GETNEWPACKAGE = "click_password_redpacket_page_getnewpackage";
    public static final String CLICK_PASSWORD_REDPACKET_PAGE_GOCASHOUT = "click_password_redpacket_page_gocashout";
    public static final String INTO_PASSWORD_REDPACKET_PAGE_GET = "into_password_redpacket_page_get";

    /**
     * The value new_person_status has no action word, so filters keyed on click_ or show_ skip it.
     */
    public static final String NEW_PERSON_STATUS = "new_person_status";
    public static final String CLICK_NEW_CONVERSATION = "click_new_conversation";

    /**
     * The mine module and banner keys come in show/click pairs; module has show_ here, and banner
     * has both in either order.
     */
    public static final String CLICK_MINE_MODULE = "click_mine_module";
    public static final String SHOW_MINE_MODULE = "show_mine_module";
    public static final String SHOW_MINE_BANNER = "show_mine_banner";
    public static final String CLICK_MINE_BANNER = "click_mine_banner";
    /**
     * The operation-suffixed mine values end in _operation, which is shared with the
     * invite-friends page key, so an endsWith("_operation") filter groups them across features.
     */
    public static final String CLICK_MINE_GAIN_RECORDING_OPERATION = "click_mine_gain_recording_operation";
    public static final String CLICK_MINE_TOPRIGHT_PLACE = "click_mine_topright_place";
    public static final String CLICK_MINE_VISITOR_COMMISSION = "click_mine_visitor_commission";
    public static final String CLICK_MINE_VIPRELATED_OPERATION = "click_mine_viprelated_operation";
    public static final String CLICK_MINE_INVITEFRIENDS_PAGE_OPERATION = "click_mine_invitefriends_page_operation";
    public static final String SHOW_MINE_MYFAVORITES_GOODS_LIST = "show_mine_myfavorites_goods_list";
    /**
     * The value alibc_auth_url has no action word, even though it sits among the mine keys.
     */
    public static final String ALIBC_AUTH_URL = "alibc_auth_url";
    public static final String INTO_MINE_MYFAVORITES_GOODS_PAGE = "into_mine_myfavorites_goods_page";
    /**
     * The Java name ends in GOODS, but the value ends in goods_list, the same ending used by the
     * show_ key above. The two values therefore pair by prefix swap, despite the Java names
     * differing.
     */
    public static final String CLICK_MINE_MYFAVORITES_GOODS = "click_mine_myfavorites_goods_list";
    public static final String CLICK_MINE_MYFAVORITES_GOODS_ICON = "click_mine_myfavorites_goods_icon";
    /**
     * The camera-search values nest: searchcamera is a prefix of the history, keyin and
     * searchresult_list values, so startsWith on it counts all four.
     */
    public static final String CLICK_MINE_MYFAVORITES_GOODS_SEARCHCAMERA = "click_mine_myfavorites_goods_searchcamera";
    public static final String CLICK_MINE_MYFAVORITES_GOODS_SEARCHCAMERA_HISTORY = "click_mine_myfavorites_goods_searchcamera_history";
    public static final String CLICK_MINE_MYFAVORITES_GOODS_SEARCHCAMERA_KEYIN = "click_mine_myfavorites_goods_searchcamera_keyin";
    public static final String CLICK_MINE_MYFAVORITES_GOODS_SEARCHCAMERA_SEARCHRESULT_LIST = "click_mine_myfavorites_goods_searchcamera_searchresult_list";
    public static final String CLICK_MINE_MYFAVORITES_GUESSYOULIKE_GOODS_LIST = "click_mine_myfavorites_guessyoulike_goods_list";
    public static final String SHOW_MINE_MYFAVORITES_GUESSYOULIKE_GOODS_LIST = "show_mine_myfavorites_guessyoulike_goods_list";
    /**
     * The growth page renewal pop and growth value keys share click_mine_growth. The value key is
     * a prefix only up to growth, so a startsWith on click_mine_growth_value does not catch the
     * renewal pop.
     */
    public static final String CLICK_MINE_GROWTH_PAGE_RENEWAL_POP = "click_mine_growth_page_renewal_pop";
    public static final String CLICK_MINE_GROWTH_VALUE = "click_mine_growth_value";
    public static final String CLICK_MINE_ICON_NAVIGATION = "click_mine_icon_navigation";
    /**
     * The private-domain group guide pair matches once show_ or click_ is stripped.
     */
    public static final String SHOW_MINE_PRIVATEDOMAIN_GROUP_GUIDE = "show_mine_privatedomain_group_guide";
    public static final String CLICK_MINE_PRIVATEDOMAIN_GROUP_GUIDE = "click_mine_privatedomain_group_guide";

    /**
     * The view-benefits pair on my-order matches by prefix swap; the buy-orders and insured keys
     * below have no show_ form.
     */
    public static final String CLICK_MINE_MYORDER_VIEW_BENEFITS = "click_mine_myorder_view_benefits";
    public static final String SHOW_MINE_MYORDER_VIEW_BENEFITS = "show_mine_myorder_view_benefits";
    public static final String CLICK_MINE_MYORDER_BUYORDERS = "click_mine_myorder_buyorders";
    public static final String CLICK_MINE_MYORDER_INSURED_OPERATION = "click_mine_myorder_insured_operation";
    public static final String CLICK_MINE_MYORDER_TOTALINSURED_ENTRANCE = "click_mine_myorder_totalinsured_entrance";

    /**
     * This into_ value uses the cps_ stem, which the member-center and feedback keys below also
     * use. Those keys start with click_cps_, so this into_ key falls outside a click-only filter.
     */
    public static final String INTO_CPS_SHOPSMART_ARTICLEPAGE = "into_cps_shopsmart_articlepage";
    public static final String CLICK_CPS_MEMBERCENTER_TAB = "click_cps_membercenter_tab";
    public static final String CLICK_CPS_MEMBERCENTER_SELECTTAB = "click_cps_membercenter_selecttab";
    /**
     * The broadside tab icon value extends the broadside tab value on the next line, so startsWith
     * on the shorter value counts icon taps too.
     */
    public static final String CLICK_CPS_MEMBERCENTER_BROADSIDE_TAB_ICON = "click_cps_membercenter_broadside_tab_icon";
    public static final String CLICK_CPS_MEMBERCENTER_BROADSIDE_TAB = "click_cps_membercenter_broadside_tab";
    /**
     * The select-tab goods and resource values extend click_cps_membercenter_selecttab above, and
     * the upgrade-vip pair further down extends click_cps_membercenter_user_.
     */
    public static final String CLICK_CPS_MEMBERCENTER_SELECTTAB_CATEGOR_GOODS = "click_cps_membercenter_selecttab_categor_goods";
    public static final String CLICK_CPS_MEMBERCENTER_SELECTTAB_EXPLOSIVEGOODS_RESOURCE = "click_cps_membercenter_selecttab_explosivegoods_resource";
    public static final String CLICK_CPS_MEMBERCENTER_USER_INFO = "click_cps_membercenter_user_info";
    public static final String CLICK_CPS_MEMBERCENTER_USER_UPGRADEVIP_GOODS = "click_cps_membercenter_user_upgradevip_goods";
    public static final String CLICK_CPS_MEMBERCENTER_USER_UPGRADEVIP_EXPLOSIVEGOODS_RESOURCE = "click_cps_membercenter_user_upgradevip_explosivegoods_resource";
    public static final String CLICK_CPS_CUSTOMER_FEEDBACK_PAGE_ONLINESERVICE = "click_cps_customer_feedback_page_onlineservice";
    
    /**
     * These values start with a service stem, mob_ or getui_, rather than an action word. The bind
     * value has bindalias fused, while the unbind value has an underscore before alias.
     */
    public static final String MOB_INVIGORATE_MEAGESS = "mob_invigorate_meagess";
    public static final String GETUI_BINDALIAS_RESULT = "getui_bindalias_result";
    public static final String GETUI_UNBIND_ALIAS_RESULT = "getui_unbind_alias_result";
    public static final String GETUI_INVIGORATE_MEAGESS = "getui_invigorate_meagess";

    /**
     * The value openpush is a prefix of openpush_onoff, so a startsWith test on openpush counts
     * both keys.
     */
    public static final String OPENPUSH = "openpush";
    public static final String OPENPUSH_ONOFF = "openpush_onoff";


    /**
     * The tiding_activities value is a prefix of tiding_activitiesinfo, and both use tiding
     * without an s, a different stem from the righttop_tidings keys further down.
     */
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDING_ACTIVITIES = "click_homepage_righttop_tiding_activities";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDING_ACTIVITIESINFO = "click_homepage_righttop_tiding_activitiesinfo";

    /**
     * The detail click value extends the pop-window stem with _detail, so the pair lines up only
     * after that segment is dropped; both end in popwindown.
     */
    public static final String CLICK_HOMEPAGE_PRICE_MONITORING_POPWINDOWN_DETAIL = "click_homepage_price_monitoring_popwindown_detail";
    public static final String SHOW_HOMEPAGE_PRICE_MONITORING_POPWINDOWN = "show_homepage_price_monitoring_popwindown";



    /**
     * The red-envelope pop-window keys share goodsdetail_redenvelope_popwindow; the three click
     * keys differ by their last segment, and the show key has none.
     */
    public static final String CLICK_GOODSDETAIL_REDENVELOPE_POPWINDOW_BUY = "click_goodsdetail_redenvelope_popwindow_buy";
    public static final String CLICK_GOODSDETAIL_REDENVELOPE_POPWINDOW_OUT = "click_goodsdetail_redenvelope_popwindow_out";
    public static final String CLICK_GOODSDETAIL_REDENVELOPE_POPWINDOW_RECEIVE = "click_goodsdetail_redenvelope_popwindow_receive";
    public static final String SHOW_GOODSDETAIL_REDENVELOPE_POPWINDOW = "show_goodsdetail_redenvelope_popwindow";


    /**
     * This lottery key uses searchpage and ends in allowance_popwindow, so it shares no stem with
     * the homepage lottery keys.
     */
    public static final String CLICK_SEARCHPAGE_LOTTERY_EVERYDAY_ALLOWANCE_POPWINDOW = "click_searchpage_lottery_everyday_allowance_popwindow";

    public static final String CLICK_MINE_BOTTOM_ICON = "click_mine_bottom_icon";


    /**
     * The Java names contain SUCCESSPAGEF, but the values use successpage. The benefits pair
     * further down follows the same pattern.
     */
    public static final String SHOW_MINE_CASHOUT_SUCCESSPAGEF_BANNER = "show_mine_cashout_successpage_banner";
    public static final String CLICK_MINE_CASHOUT_SUCCESSPAGEF_BANNER = "click_mine_cashout_successpage_banner";
    public static final String CLICK_MINE_CASHOUT_PUBLICGOOD = "click_mine_cashout_publicgood";




    /**
     * The withdrawal page value on the third line here is a prefix of both vipbutton values only
     * after their show_ or click_ prefix, so a startsWith on click_mine_withdrawal_page also
     * counts vipbutton clicks.
     */
    public static final String SHOW_MINE_WITHDRAWAL_PAGE_VIPBUTTON = "show_mine_withdrawal_page_vipbutton";
    public static final String CLICK_MINE_WITHDRAWAL_PAGE_VIPBUTTON = "click_mine_withdrawal_page_vipbutton";
    public static final String CLICK_MINE_WITHDRAWAL_PAGE = "click_mine_withdrawal_page";
    public static final String CLICK_MINE_WITHDRAW_CASH = "click_mine_withdraw_cash";




    /**
     * The withdrawal details keys share withdrawal_detailspage. The revise_alipay value is a
     * prefix of its submitbutton variant, so compare whole strings to separate the two.
     */
    public static final String INTO_WITHDRAWAL_DETAILSPAGE = "into_withdrawal_detailspage";
    public static final String CLICK_WITHDRAWAL_DETAILSPAGE_RIGHTTOP_DETAIL = "click_withdrawal_detailspage_righttop_detail";
    public static final String CLICK_WITHDRAWAL_DETAILSPAGE_CASHOUT = "click_withdrawal_detailspage_cashout";
    public static final String CLICK_WITHDRAWAL_DETAILSPAGE_REVISE_ALIPAY = "click_withdrawal_detailspage_revise_alipay";
    public static final String CLICK_WITHDRAWAL_DETAILSPAGE_REVISE_ALIPAY_SUBMITBUTTON = "click_withdrawal_detailspage_revise_alipay_submitbutton";


    /**
     * The goods-detail shopsmart module has a show_ key for the module, while the two click keys
     * name the more and buy elements, so there is no prefix-swap pair here.
     */
    public static final String SHOW_GOODSDETAIL_SHOPSMART_ARTICLEPAGE_MODULE = "show_goodsdetail_shopsmart_articlepage_module";
    public static final String CLICK_GOODSDETAIL_SHOPSMART_ARTICLEPAGE_ARTICLE_MORE = "click_goodsdetail_shopsmart_articlepage_article_more";
    public static final String CLICK_GOODSDETAIL_SHOPSMART_ARTICLEPAGE_ARTICLE_BUY = "click_goodsdetail_shopsmart_articlepage_article_buy";



    /**
     * The invite-code keys share click_mine_invitecode_; fillin and copy are separate events with
     * no show_ form.
     */
    public static final String CLICK_MINE_INVITECODE_VISITOR_FILLIN = "click_mine_invitecode_visitor_fillin";
    public static final String CLICK_MINE_INVITECODE_COPY = "click_mine_invitecode_copy";


    /**
     * The value opens with open_app and ends in _fail, combining a waimai segment with ambush, so
     * it is missed by a prefix match on open_app_ambush.
     */
    public static final String OPEN_APP_WAIMAI_AMBUSH_FAIL = "open_app_waimai_ambush_fail";


    /**
     * This show value pairs with CLICK_HOMEPAGE_CHOICE_GOODS further down by prefix swap, although
     * the two constants are far apart in the class.
     */
    public static final String SHOW_HOMEPAGE_CHOICE_GOODS = "show_homepage_choice_goods";


    /**
     * The guess-you-like discern open key pairs with a click key whose value adds _operation, so
     * the two do not match by a simple prefix swap.
     */
    public static final String OPEN_APP_GUESSYOULIKE_DISCERN = "open_app_guessyoulike_discern";

    public static final String CLICK_APP_GUESSYOULIKE_DISCERN_OPERATION = "click_app_guessyoulike_discern_operation";


    /**
     * The ambush discern values nest: open_app_ambush_discern is a prefix of the living variant,
     * and the two close keys place living at different positions.
     */
    public static final String OPEN_APP_AMBUSH_DISCERN = "open_app_ambush_discern";
    public static final String OPEN_APP_AMBUSH_DISCERN_LIVING = "open_app_ambush_discern_living";
    public static final String CLICK_APP_AMBUSH_DISCERN_CLOSE = "click_app_ambush_discern_close";
    public static final String CLICK_APP_AMBUSH_LIVING_DISCERN_CLOSE = "click_app_ambush_living_discern_close";
    public static final String CLICK_APP_AMBUSH_TO_LIVING = "click_app_ambush_to_living";

    /**
     * The copy-ambush key repeats ambush, once as the area and once fused into copyambush; it is
     * still caught by a startsWith on click_app_ambush_.
     */
    public static final String CLICK_APP_AMBUSH_COPYAMBUSH = "click_app_ambush_copyambush";
    /**
     * The aibutler keys from here use action words beyond click_ and show_, namely close_, into_,
     * success_, fail_ and cancel_. Any per-action grouping must include them to cover the whole
     * feature.
     */
    public static final String CLOSE_AIBUTLER_HOME_USAGE_GUIDE = "close_aibutler_home_usage_guide";
    public static final String INTO_AIBUTLER_HOME_PAGE = "into_aibutler_home_page";
    public static final String SUCCESS_AIBUTLER_FEEDBACK_SHARE = "success_aibutler_feedback_share";
    /**
     * This success value pairs with CLICK_AIBUTLER_PRICE_ALERT_WATCH further down; the two differ
     * only in the leading action word.
     */
    public static final String SUCCESS_AIBUTLER_PRICE_ALERT_WATCH = "success_aibutler_price_alert_watch";
    public static final String FAIL_AIBUTLER_FEEDBACK_REGENERATE = "fail_aibutler_feedback_regenerate";
    /**
     * This success key matches the logout click and logout-confirm click values later in the
     * block. The confirm value extends the logout value, so prefix tests on the logout click also
     * count confirms.
     */
    public static final String SUCCESS_AIBUTLER_CART_CASHBACK_ACCOUNT_LOGOUT = "success_aibutler_cart_cashback_account_logout";

    /**
     * The new-user guide keys split into click experience and skip, and show animation and result
     * further down; no key in that group pairs by a simple prefix swap.
     */
    public static final String CLICK_AIBUTLER_NEWUSER_GUIDE_EXPERIENCE = "click_aibutler_newuser_guide_experience";
    public static final String CLICK_AIBUTLER_NEWUSER_GUIDE_SKIP = "click_aibutler_newuser_guide_skip";
    /**
     * The goods-recommend values nest: recallcard is a prefix of recallcard_query, while the show
     * question key spells recall_card with an underscore, so it does not match a recallcard prefix
     * test.
     */
    public static final String CLICK_AIBUTLER_GOODS_RECOMMEND_CARD = "click_aibutler_goods_recommend_card";
    public static final String CLICK_AIBUTLER_GOODS_RECOMMEND_MORE = "click_aibutler_goods_recommend_more";
    public static final String CLICK_AIBUTLER_GOODS_RECOMMEND_SEARCHPRCIE = "click_aibutler_goods_recommend_searchprcie";
    public static final String CLICK_AIBUTLER_GOODS_RECOMMEND_RECALLCARD = "click_aibutler_goods_recommend_recallcard";
    public static final String CLICK_AIBUTLER_GOODS_RECOMMEND_RECALLCARD_QUERY = "click_aibutler_goods_recommend_recallcard_query";
    public static final String SHOW_AIBUTLER_GOODS_RECOMMEND_CARD = "show_aibutler_goods_recommend_card";
    public static final String SHOW_AIBUTLER_GOODS_RECOMMEND_RECALL_CARD_QUESTION = "show_aibutler_goods_recommend_recall_card_question";
    /**
     * The like and dislike click keys each have a cancel_ counterpart on the following lines;
     * cancel_ is used only by these two.
     */
    public static final String CLICK_AIBUTLER_FEEDBACK_LIKE = "click_aibutler_feedback_like";
    public static final String CLICK_AIBUTLER_FEEDBACK_DISLIKE = "click_aibutler_feedback_dislike";
    public static final String CANCEL_AIBUTLER_FEEDBACK_LIKE = "cancel_aibutler_feedback_like";
    public static final String CANCEL_AIBUTLER_FEEDBACK_DISLIKE = "cancel_aibutler_feedback_dislike";
    public static final String CLICK_AIBUTLER_FEEDBACK_REGENERATE = "click_aibutler_feedback_regenerate";
    public static final String CLICK_AIBUTLER_FEEDBACK_SHARE = "click_aibutler_feedback_share";
    /**
     * Here the action word disappear comes last instead of first, so filters on a leading action
     * word skip this value.
     */
    public static final String AIBUTLER_HOME_MESSAGE_DISAPPEAR = "aibutler_home_message_disappear";
    public static final String CLICK_AIBUTLER_HOME_MESSAGE = "click_aibutler_home_message";
    public static final String SHOW_AIBUTLER_HOME_MESSAGE = "show_aibutler_home_message";
    /**
     * The cart compare values nest: click_aibutler_cart_compare is a prefix of the store,
     * dialog_store, viewall and summary values, so exact matching is needed to count plain compare
     * taps.
     */
    public static final String CLICK_AIBUTLER_CART_COMPARE_STORE = "click_aibutler_cart_compare_store";
    public static final String CLICK_AIBUTLER_CART_COMPARE_DIALOG_STORE = "click_aibutler_cart_compare_dialog_store";
    public static final String CLICK_AIBUTLER_CART_COMPARE_VIEWALL = "click_aibutler_cart_compare_viewall";
    public static final String CLICK_AIBUTLER_CART_COMPARE_SUMMARY = "click_aibutler_cart_compare_summary";
    public static final String SHOW_AIBUTLER_CART_COMPARE_SUMMARY = "show_aibutler_cart_compare_summary";
    public static final String CLICK_AIBUTLER_CART_COMPARE = "click_aibutler_cart_compare";
    /**
     * The phone market page opens with into_, and the goods-detail values nest. The shop value is
     * a prefix of shop_expanded, so compare whole strings to tell them apart.
     */
    public static final String INTO_AIBUTLER_PHONE_MARKET_PAGE = "into_aibutler_phone_market_page";
    public static final String SHOW_AIBUTLER_PHONE_MARKET_GOODSDETAIL = "show_aibutler_phone_market_goodsdetail";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_GOODSDETAIL_CHIP = "click_aibutler_phone_market_goodsdetail_chip";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_GOODSDETAIL_SHOP = "click_aibutler_phone_market_goodsdetail_shop";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_GOODSDETAIL_SHOP_EXPANDED = "click_aibutler_phone_market_goodsdetail_shop_expanded";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_BRANDTAB = "click_aibutler_phone_market_brandtab";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_GOODS = "click_aibutler_phone_market_goods";
    public static final String CLICK_AIBUTLER_PHONE_MARKET_SEARCH = "click_aibutler_phone_market_search";
    /**
     * The nickname dialog show key pairs with the save and quick-option clicks; the butler name
     * keys further down follow the same save, quick_option and dialog layout.
     */
    public static final String SHOW_AIBUTLER_PERSONAL_CENTER = "show_aibutler_personal_center";
    public static final String CLICK_AIBUTLER_USER_NICKNAME_SAVE = "click_aibutler_user_nickname_save";
    public static final String CLICK_AIBUTLER_USER_NICKNAME_QUICK_OPTION = "click_aibutler_user_nickname_quick_option";
    public static final String SHOW_AIBUTLER_USER_NICKNAME_DIALOG = "show_aibutler_user_nickname_dialog";
    public static final String SHOW_AIBUTLER_HOME_USAGE_GUIDE = "show_aibutler_home_usage_guide";
    /**
     * The history-price and takeout-bonus lookups each pair a click on an input element with a
     * show of the result, rather than a click and show on the same element.
     */
    public static final String CLICK_AIBUTLER_HISTORY_PRICE_RANGE = "click_aibutler_history_price_range";
    public static final String SHOW_AIBUTLER_HISTORY_PRICE_RESULT = "show_aibutler_history_price_result";
    public static final String CLICK_AIBUTLER_TAKEOUT_BONUS_PLATFORM = "click_aibutler_takeout_bonus_platform";
    public static final String SHOW_AIBUTLER_TAKEOUT_BONUS_RESULT = "show_aibutler_takeout_bonus_result";
    public static final String CLICK_AIBUTLER_APP_SEARCH_ENTRY = "click_aibutler_app_search_entry";
    public static final String CLICK_AIBUTLER_HOME_AVATAR_ENTRY = "click_aibutler_home_avatar_entry";
    public static final String SHOW_AIBUTLER_NEWUSER_GUIDE_ANIMATION = "show_aibutler_newuser_guide_animation";
    public static final String SHOW_AIBUTLER_NEWUSER_GUIDE_RESULT = "show_aibutler_newuser_guide_result";
    /**
     * These one-click login keys carry no aibutler segment despite sitting inside that block. The
     * invitation values nest, so invitation_person is a prefix of invitation_person_random.
     */
    public static final String CLICK_APP_ONE_CLICK_LOGIN = "click_app_one_click_login";
    public static final String CLICK_APP_ONE_CLICK_LOGIN_INVITATION_CODE = "click_app_one_click_login_invitation_code";
    public static final String CLICK_APP_ONE_CLICK_LOGIN_INVITATION_PERSON_RANDOM = "click_app_one_click_login_invitation_person_random";
    public static final String CLICK_WECHAT_GUIDE_OPEN_NOTICE = "click_wechat_guide_open_notice";
    public static final String INTO_APP_ONE_CLICK_LOGIN_INVITATION_CODE = "into_app_one_click_login_invitation_code";
    public static final String INTO_APP_ONE_CLICK_LOGIN_INVITATION_PERSON = "into_app_one_click_login_invitation_person";
    public static final String INTO_APP_ONE_CLICK_LOGIN_INVITATION_PERSON_RANDOM = "into_app_one_click_login_invitation_person_random";
    /**
     * The persona switch click pairs with the show key for the persona dialog further down, not
     * with a show key of the same stem.
     */
    public static final String CLICK_AIBUTLER_PERSONA_SWITCH = "click_aibutler_persona_switch";
    /**
     * The set popup and set bubble keys each come as click and show pairs that match by prefix
     * swap.
     */
    public static final String CLICK_AIBUTLER_HOME_SET_POPUP = "click_aibutler_home_set_popup";
    public static final String SHOW_AIBUTLER_HOME_SET_POPUP = "show_aibutler_home_set_popup";
    public static final String CLICK_AIBUTLER_HOME_SET_BUBBLE = "click_aibutler_home_set_bubble";
    public static final String SHOW_AIBUTLER_HOME_SET_BUBBLE = "show_aibutler_home_set_bubble";
    /**
     * The two status-card click values extend the show value by a card type, so a startsWith on
     * click_aibutler_home_statuscard counts both card types.
     */
    public static final String CLICK_AIBUTLER_HOME_STATUSCARD_SHOPPINGCART = "click_aibutler_home_statuscard_shoppingcart";
    public static final String CLICK_AIBUTLER_HOME_STATUSCARD_NEWUSER = "click_aibutler_home_statuscard_newuser";
    public static final String SHOW_AIBUTLER_HOME_STATUSCARD = "show_aibutler_home_statuscard";
    public static final String CLICK_AIBUTLER_HOME_QUICK_ENTRY = "click_aibutler_home_quick_entry";
    public static final String SHOW_AIBUTLER_PERSONA_DIALOG = "show_aibutler_persona_dialog";
    public static final String CLICK_AIBUTLER_DEFAULT_HOME_SWITCH = "click_aibutler_default_home_switch";
    public static final String SHOW_AIBUTLER_DEFAULT_HOME_DIALOG = "show_aibutler_default_home_dialog";
    /**
     * The authorize values nest: click_aibutler_cart_cashback_authorize is a prefix of the tab,
     * confirm and start values, so plain authorize clicks need an exact match.
     */
    public static final String CLICK_AIBUTLER_CART_CASHBACK_AUTHORIZE_TAB = "click_aibutler_cart_cashback_authorize_tab";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_AUTHORIZE = "click_aibutler_cart_cashback_authorize";
    public static final String SHOW_AIBUTLER_CART_CASHBACK_AUTHORIZE_MODAL = "show_aibutler_cart_cashback_authorize_modal";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_AUTHORIZE_CONFIRM = "click_aibutler_cart_cashback_authorize_confirm";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_AUTHORIZE_START = "click_aibutler_cart_cashback_authorize_start";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_ENTRY = "click_aibutler_cart_cashback_entry";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_ACCOUNT_LOGOUT = "click_aibutler_cart_cashback_account_logout";
    public static final String CLICK_AIBUTLER_CART_CASHBACK_ACCOUNT_LOGOUT_CONFIRM = "click_aibutler_cart_cashback_account_logout_confirm";
    /**
     * The price-compare viewall click pairs with a show key that adds _modal, while the store-list
     * pair matches by prefix swap.
     */
    public static final String CLICK_AIBUTLER_PRICE_COMPARE_VIEWALL = "click_aibutler_price_compare_viewall";
    public static final String SHOW_AIBUTLER_PRICE_COMPARE_VIEWALL_MODAL = "show_aibutler_price_compare_viewall_modal";
    public static final String CLICK_AIBUTLER_PRICE_COMPARE_STORE_LIST = "click_aibutler_price_compare_store_list";
    public static final String SHOW_AIBUTLER_PRICE_COMPARE_STORE_LIST = "show_aibutler_price_compare_store_list";
    public static final String SHOW_AIBUTLER_PRICE_COMPARE_RESULT = "show_aibutler_price_compare_result";
    /**
     * The phone-compare keys parallel the price-compare ones but add sku_switch. The show result
     * key here matches show_aibutler_price_compare_result only after phone is replaced with price.
     */
    public static final String CLICK_AIBUTLER_PHONE_COMPARE_VIEWALL = "click_aibutler_phone_compare_viewall";
    public static final String CLICK_AIBUTLER_PHONE_COMPARE_SKU_SWITCH = "click_aibutler_phone_compare_sku_switch";
    public static final String CLICK_AIBUTLER_PHONE_COMPARE_STORE = "click_aibutler_phone_compare_store";
    public static final String SHOW_AIBUTLER_PHONE_COMPARE_RESULT = "show_aibutler_phone_compare_result";
    /**
     * The price-alert values include watch and cancel_watch, where the latter begins
     * click_aibutler_price_alert_cancel, so a prefix test on click_aibutler_price_alert_watch does
     * not catch cancellations.
     */
    public static final String CLICK_AIBUTLER_PRICE_ALERT_WATCH = "click_aibutler_price_alert_watch";
    public static final String SHOW_AIBUTLER_PRICE_ALERT_TARGET_DIALOG = "show_aibutler_price_alert_target_dialog";
    public static final String SHOW_AIBUTLER_PRICE_ALERT_TRACKING = "show_aibutler_price_alert_tracking";
    public static final String SHOW_AIBUTLER_PRICE_ALERT_UNTRACKED = "show_aibutler_price_alert_untracked";
    public static final String CLICK_AIBUTLER_PRICE_ALERT_EDIT_TARGET = "click_aibutler_price_alert_edit_target";
    public static final String CLICK_AIBUTLER_PRICE_ALERT_CONFIRM_TARGET = "click_aibutler_price_alert_confirm_target";
    public static final String CLICK_AIBUTLER_PRICE_ALERT_QUICK_OPTION = "click_aibutler_price_alert_quick_option";
    public static final String CLICK_AIBUTLER_PRICE_ALERT_CANCEL_WATCH = "click_aibutler_price_alert_cancel_watch";
    public static final String CLICK_AIBUTLER_BUTLER_NAME_SAVE = "click_aibutler_butler_name_save";
    public static final String CLICK_AIBUTLER_BUTLER_NAME_QUICK_OPTION = "click_aibutler_butler_name_quick_option";
    public static final String SHOW_AIBUTLER_BUTLER_NAME_DIALOG = "show_aibutler_butler_name_dialog";
    /**
     * The inline guide tip pair matches by prefix swap.
     */
    public static final String CLICK_AIBUTLER_INLINE_GUIDE_TIP = "click_aibutler_inline_guide_tip";
    public static final String SHOW_AIBUTLER_INLINE_GUIDE_TIP = "show_aibutler_inline_guide_tip";
    /**
     * The rebate keys share aibutler_rebate_; result_cta appears under both click_ and share_, and
     * share_ is used by only one other key, share_controls.
     */
    public static final String CLICK_AIBUTLER_REBATE_FOLLOWUP = "click_aibutler_rebate_followup";
    public static final String CLICK_AIBUTLER_REBATE_PRICE_COMPARE = "click_aibutler_rebate_price_compare";
    public static final String CLICK_AIBUTLER_REBATE_PRICE_TREND = "click_aibutler_rebate_price_trend";
    public static final String CLICK_AIBUTLER_REBATE_RESULT_CTA = "click_aibutler_rebate_result_cta";
    public static final String SHARE_AIBUTLER_REBATE_RESULT_CTA = "share_aibutler_rebate_result_cta";
    public static final String SHOW_AIBUTLER_REBATE_RESULT_CARD = "show_aibutler_rebate_result_card";
    /**
     * The session start, end and fail keys are all click_ values, and the message-send value
     * extends click_aibutler_session_ with message_send.
     */
    public static final String CLICK_AIBUTLER_SESSION_START = "click_aibutler_session_start";
    public static final String CLICK_AIBUTLER_SESSION_END = "click_aibutler_session_end";
    public static final String CLICK_AIBUTLER_SESSION_FAIL = "click_aibutler_session_fail";
    public static final String CLICK_AIBUTLER_SESSION_MESSAGE_SEND = "click_aibutler_session_message_send";
    /**
     * The value starts with open_ and ends in _time, like the start-up timing key
     * open_app_startup_time.
     */
    public static final String OPEN_AIBUTLER_USER_TIME = "open_aibutler_user_time";
    /**
     * The limited-time bottom-price entry pair matches by prefix swap; both carry the homepage
     * segment.
     */
    public static final String CLICK_HOMEPAGE_LIMITEDTIME_BOTTOMPRICE_ENTRY = "click_homepage_limitedtime_bottomprice_entry";
    public static final String SHOW_HOMEPAGE_LIMITEDTIME_BOTTOMPRICE_ENTRY= "show_homepage_limitedtime_bottomprice_entry";
    /**
     * This show value pairs with CLICK_HOMEPAGE_LOTTERY_EVERYDAY_MESSAGE near the top by prefix
     * swap.
     */
    public static final String SHOW_HOMEPAGE_LOTTERY_EVERYDAY_MESSAGE = "show_homepage_lottery_everyday_message";
    //淘宝/天猫返利商品条码扫描丨点击扫码结果跳转详情页
    public static final String CLICK_SCENE_IMAGE_RESULT = "click_scene_image_result";
    //淘宝/天猫返利商品条码扫描丨结果页展示
    public static final String SHOW_SCENE_IMAGE_RESULT = "show_scene_image_result";

    /**
     * The screen button value is not a prefix of screenquerybutton, because query is fused in
     * before button, so each can be matched by startsWith without catching the other.
     */
    public static final String CLICK_REVENUEANDEXPENDITURE_DETAILSPAGE_SCREENBUTTON = "click_revenueandexpenditure_detailspage_screenbutton";
    public static final String CLICK_REVENUEANDEXPENDITURE_DETAILSPAGE_SCREENQUERYBUTTON = "click_revenueandexpenditure_detailspage_screenquerybutton";
    public static final String INTO_REVENUEANDEXPENDITURE_DETAILSPAGE = "into_revenueandexpenditure_detailspage";

    //首页从点击Icon进入首页时间
    public static final String SHOW_HOME_PAGE_FROM_CLICK_ICON = "show_home_page_from_click_icon";
    /**
     * The three growth-value drop-window keys differ only by user type (commonuser, upgradevip or
     * vipuser) and have no show_ counterparts.
     */
    public static final String CLICK_HOMEPAGE_GROWTHVALUE_COMMONUSER_DROPWINDOW_MESSAGE = "click_homepage_growthvalue_commonuser_dropwindow_message";
    public static final String CLICK_HOMEPAGE_GROWTHVALUE_UPGRADEVIP_DROPWINDOW_MESSAGE = "click_homepage_growthvalue_upgradevip_dropwindow_message";
    public static final String CLICK_HOMEPAGE_GROWTHVALUE_VIPUSER_DROPWINDOW_MESSAGE = "click_homepage_growthvalue_vipuser_dropwindow_message";

    /**
     * The price-reduction and heaven-welfare drop-window messages each come as show and click
     * pairs that match by prefix swap.
     */
    public static final String SHOW_HOMEPAGE_GOODSPRICE_REDUCTION_DROPWINDOW_MESSAGE = "show_homepage_goodsprice_reduction_dropwindow_message";
    public static final String CLICK_HOMEPAGE_GOODSPRICE_REDUCTION_DROPWINDOW_MESSAGE = "click_homepage_goodsprice_reduction_dropwindow_message";
    public static final String SHOW_HOMEPAGE_HEAVEN_WELFARE_DROPWINDOW_MESSAGE = "show_homepage_heaven_welfare_dropwindow_message";
    public static final String CLICK_HOMEPAGE_HEAVEN_WELFARE_DROPWINDOW_MESSAGE = "click_homepage_heaven_welfare_dropwindow_message";

    /**
     * The equity entrance key has no show_ form, while the rotation ad banner pair on the next
     * lines matches by prefix swap.
     */
    public static final String CLICK_HOMEPAGE_EQUITY_ENTRANCE_ACTIVITY = "click_homepage_equity_entrance_activity";
    public static final String CLICK_HOMEPAGE_ROTATION_AD_BANNER = "click_homepage_rotation_ad_banner";
    public static final String SHOW_HOMEPAGE_ROTATION_AD_BANNER = "show_homepage_rotation_ad_banner";


    /**
     * The regular ad banner pair mirrors the rotation pair above; only the regular or rotation
     * segment separates them.
     */
    public static final String CLICK_HOMEPAGE_REGULAR_AD_BANNER = "click_homepage_regular_ad_banner";
    public static final String SHOW_HOMEPAGE_REGULAR_AD_BANNER = "show_homepage_regular_ad_banner";

    //会员中心页面弹窗
    public static final String CLICK_MINE_POPWINDOW = "click_mine_popwindow";
    /**
     * This show value pairs with CLICK_MINE_POPWINDOW on the line above.
     */
    public static final String SHOW_MINE_POPWINDOW = "show_mine_popwindow";

    public static final String CLICK_HOMEPAGE_PUBLICGOOD_MODULE = "click_homepage_publicgood_module";
    /**
     * This show value pairs with CLICK_MINE_VIPRELATED_OPERATION in the mine block by prefix swap.
     */
    public static final String SHOW_MINE_VIPRELATED_OPERATION = "show_mine_viprelated_operation";
    //注册页
    public static final String CLICK_APP_REGISTER = "click_app_register";

    /**
     * The click value carries an _icon segment that the show value lacks, so this pair does not
     * match by prefix swap.
     */
    public static final String CLICK_HOMEPAGE_FLOORPUSH_ICON = "click_homepage_floorpush_icon";
    public static final String SHOW_HOMEPAGE_FLOORPUSH = "show_homepage_floorpush";

    //点击底部浮层消息
    public static final String CLICK_HOMEPAGE_BOTTOM_FLOAT_BANNER = "click_homepage_bottom_float_banner";
    //展示底部浮层消息
    public static final String SHOW_HOMEPAGE_BOTTOM_FLOAT_BANNER = "show_homepage_bottom_float_banner";

    /**
     * The super-banner pair matches by prefix swap; superbanner is a single token, so it does not
     * collide with other banner keys in an endsWith("_banner") test.
     */
    public static final String CLICK_HOMEPAGE_SUPERBANNER = "click_homepage_superbanner";
    public static final String SHOW_HOMEPAGE_SUPERBANNER= "show_homepage_superbanner";

    //精选-分类tab-banner
    public static final String CLICK_HOMEPAGE_CLASSIFICATION_TAB_BANNER = "click_homepage_classification_tab_banner";
    /**
     * This is the show counterpart of the classification tab banner click above, and the goods
     * pair below follows the same shape.
     */
    public static final String SHOW_HOMEPAGE_CLASSIFICATION_TAB_BANNER = "show_homepage_classification_tab_banner";
    //精选-分类tab-分列广告商品
    public static final String CLICK_HOMEPAGE_CLASSIFICATION_TAB_GOODS = "click_homepage_classification_tab_goods";
    public static final String SHOW_HOMEPAGE_CLASSIFICATION_TAB_GOODS = "show_homepage_classification_tab_goods";

    /**
     * The activity banner pair matches by prefix swap, and the move-guide click has no show_ form.
     */
    public static final String CLICK_HOMEPAGE_ACTIVITY_MOVE_GUIDE = "click_homepage_activity_move_guide";
    public static final String CLICK_HOMEPAGE_ACTIVITY_BANNER = "click_homepage_activity_banner";
    public static final String SHOW_HOMEPAGE_ACTIVITY_BANNER = "show_homepage_activity_banner";

    //精选-助手模块
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDING_HELPERMODULE = "click_homepage_righttop_tiding_helpermodule";
    //精选-助手模块
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDING_HELPERMODULE_BUTTON = "click_homepage_righttop_tiding_helpermodule_button";
    //精选-助手模块
    public static final String SHOW_HOMEPAGE_RIGHTTOP_TIDING_HELPERMODULE = "show_homepage_righttop_tiding_helpermodule";
    /**
     * This show value pairs with the _button click above and extends the show value on the line
     * before it. A startsWith on that shorter value therefore counts both.
     */
    public static final String SHOW_HOMEPAGE_RIGHTTOP_TIDING_HELPERMODULE_BUTTON = "show_homepage_righttop_tiding_helpermodule_button";
    /**
     * This click value pairs with SHOW_HOMEPAGE_CHOICE_GOODS earlier in the class by prefix swap.
     */
    public static final String CLICK_HOMEPAGE_CHOICE_GOODS = "click_homepage_choice_goods";

    //精选助手弹窗
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS = "click_homepage_righttop_tidings";
    /**
     * These use the righttop_tidings stem with an s, unlike the righttop_tiding helper-module and
     * activities keys. A prefix test on one stem catches the other only if the s is left off.
     */
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVES = "click_homepage_righttop_tidings_explosives";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVESINFO = "click_homepage_righttop_tidings_explosivesinfo";
    /**
     * The explosivesinfo benefits and goods click keys each have a show_ counterpart on the
     * following lines, matching by prefix swap.
     */
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVESINFO_BENEFITS = "click_homepage_righttop_tidings_explosivesinfo_benefits";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVESINFO_GOODS = "click_homepage_righttop_tidings_explosivesinfo_goods";
    public static final String SHOW_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVESINFO_BENEFITS = "show_homepage_righttop_tidings_explosivesinfo_benefits";
    public static final String SHOW_HOMEPAGE_RIGHTTOP_TIDINGS_EXPLOSIVESINFO_GOODS = "show_homepage_righttop_tidings_explosivesinfo_goods";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_SUPPORT = "click_homepage_righttop_tidings_support";
    /**
     * The commission value is a prefix of commission_followofficialaccount on the next line, the
     * same shape as the mine commission pair further down.
     */
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_COMMISSION = "click_homepage_righttop_tidings_commission";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_COMMISSION_FOLLOWOFFICIALACCOUNT = "click_homepage_righttop_tidings_commission_followofficialaccount";
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_SYSTEM = "click_homepage_righttop_tidings_system";

    //精选助手弹窗 - 置顶通知 - 去开启
    public static final String CLICK_HOMEPAGE_RIGHTTOP_TIDINGS_TOPPUSH_NOTICEOPEN= "click_homepage_righttop_tidings_toppush_noticeopen";

    //精选助手弹窗 - 置顶通知 - 展示
    public static final String SHOW_HOMEPAGE_RIGHTTOP_TIDINGS_TOPPUSH = "show_homepage_righttop_tidings_toppush";

    //会员中心-成功提现页面弹窗
    public static final String SHOW_MINE_CASHOUT_SUCCESSPAGEF_BENEFITS = "show_mine_cashout_successpage_benefits";
    /**
     * This click value pairs with the show key just above; its Java name contains SUCCESSPAGEF,
     * but the value uses successpage.
     */
    public static final String CLICK_MINE_CASHOUT_SUCCESSPAGEF_BENEFITS = "click_mine_cashout_successpage_benefits";

    //会员中心-公众号引导弹窗
    public static final String CLICK_MINE_COMMISSION = "click_mine_commission";
    /**
     * This value extends click_mine_commission on the line above, so a startsWith on that value
     * also counts official-account follows.
     */
    public static final String CLICK_MINE_COMMISSION_FOLLOWOFFICIALACCOUNT = "click_mine_commission_followofficialaccount";

    /**
     * The Java names here do not follow their values. APP_ACTIVITY_CLICK sends
     * click_homepage_activities, and the two flash-sale names send click_homepage_flashsale_goods
     * and click_homepage_flashsale_tab.
     */
    public static final String APP_ACTIVITY_CLICK = "click_homepage_activities";
    public static final String APP_FLASHSALE_GOODS_CLICK = "click_homepage_flashsale_goods";
    public static final String APP_FLASHSALE_TAB_CLICK = "click_homepage_flashsale_tab";
    /**
     * The item-detail values put click at the end rather than the start, so a leading click_
     * filter misses them; receive has no action word at all.
     */
    public static final String APP_ITEM_DETAIL_BUY_CLICK = "app_item_detail_buy_click";
    public static final String APP_ITEM_DETAIL_PRICEANALYSIS_BUY_CLICK = "app_item_detail_priceanalysis_buy_click";
    public static final String APP_ITEM_DETAIL_RECEIVE = "app_item_detail_receive";
    public static final String APP_ITEM_DETAIL_SHARE_CLICK = "app_item_detail_share_click";
    /**
     * The value get_app_userfrom starts with get_, which no other key uses.
     */
    public static final String APP_USERFROM = "get_app_userfrom";

    public static final String CLICK_APP_SLOGAN = "click_app_slogan";
    public static final String CLICK_APP_UNLOGIN_LOGIN_CARD = "click_app_unlogin_login_card";

    /**
     * The conthomepage choice goods values nest. The close value is a prefix of closereason, so an
     * exact match is needed to count plain closes.
     */
    public static final String CLICK_CONTHOMEPAGE_CHOICE_CLASSIFY = "click_conthomepage_choice_classify";
    public static final String CLICK_CONTHOMEPAGE_CHOICE_GOODS = "click_conthomepage_choice_goods";
    public static final String CLICK_CONTHOMEPAGE_CHOICE_GOODS_CLOSE = "click_conthomepage_choice_goods_close";
    public static final String CLICK_CONTHOMEPAGE_CHOICE_GOODS_CLOSEREASON = "click_conthomepage_choice_goods_closereason";
    public static final String CLICK_CONTHOMEPAGE_CHOICE_TAB = "click_conthomepage_choice_tab";
    public static final String CLICK_CONTHOMEPAGE_NEXTICON = "click_conthomepage_nexticon";
    public static final String SHOW_CONTHOMEPAGE_CHOICE_GOODS = "show_conthomepage_choice_goods";

    /**
     * The goods-detail keys here mix stems, and two of them send flashsale values.
     * CLICK_GOODSDETAIL_GOODS sends click_flashsale_page_specialprice_goods, and
     * CLICK_GOODSDETAIL_SPIKE_MORE sends click_flashsale_page_specialprice_more.
     */
    public static final String CLICK_GOODSDETAIL_FENXIANGCOMMEND = "click_goodsdetail_fenxiangcommend";
    public static final String CLICK_GOODSDETAIL_GOODS = "click_flashsale_page_specialprice_goods";
    public static final String CLICK_GOODSDETAIL_LOCATIONS = "click_goodsdetail_locations";
    /**
     * The pdd comparison keys pair a click_ storeup with a push_ remind, so they share the
     * goodsdetail_pdd_price_comparison stem but not the last segment.
     */
    public static final String CLICK_GOODSDETAIL_PDD_PRICE_COMPARISON_STOREUP = "click_goodsdetail_pdd_price_comparison_storeup";
    public static final String PUSH_GOODSDETAIL_PDD_PRICE_COMPARISON_REMIND = "push_goodsdetail_pdd_price_comparison_remind";
    public static final String CLICK_GOODSDETAIL_SPIKE_MORE = "click_flashsale_page_specialprice_more";
    public static final String CLICK_GOODSDETAIL_STOREUP_GOODS = "click_goodsdetail_storeup_goods";
    /**
     * The visitor pop-window keys come as click and push pairs for buy and share. The mini-detail
     * keys further down repeat this layout with mini_detail in place of goodsdetail.
     */
    public static final String CLICK_GOODSDETAIL_VISITOR_CLICKBUY_POPWINDOW = "click_goodsdetail_visitor_clickbuy_popwindow";
    public static final String CLICK_GOODSDETAIL_VISITOR_CLICKSHARE_POPWINDOW = "click_goodsdetail_visitor_clickshare_popwindow";
    public static final String PUSH_GOODSDETAIL_VISITOR_CLICKBUY_POPWINDOW = "push_goodsdetail_visitor_clickbuy_popwindow";
    public static final String PUSH_GOODSDETAIL_VISITOR_CLICKSHARE_POPWINDOW = "push_goodsdetail_visitor_clickshare_popwindow";

    /**
     * The long-press value click_long_history_list_item is not a prefix match for
     * click_history_list_item, because long comes before history.
     */
    public static final String CLICK_HISTORY_LIST_ITEM = "click_history_list_item";
    public static final String CLICK_LONG_HISTORY_LIST_ITEM = "click_long_history_list_item";
    public static final String CLICK_TO_EXPAND_THE_HISTORY_LIST = "click_to_expand_the_history_list";

    /**
     * The onemillion subsidy value is a prefix of its _more variant, so compare whole strings to
     * count them separately.
     */
    public static final String CLICK_HOMEPAGE4_ONEMILLION_SUBSIDY = "click_homepage4_onemillion_subsidy";
    public static final String CLICK_HOMEPAGE4_ONEMILLION_SUBSIDY_MORE = "click_homepage4_onemillion_subsidy_more";
    /**
     * The big-promotion module value is a prefix of the superenvelope variant, and the show key
     * matches the plain module click by prefix swap.
     */
    public static final String CLICK_HOMEPAGE_BIGPROMOTION_MODULE = "click_homepage_bigpromotion_module";
    public static final String CLICK_HOMEPAGE_BIGPROMOTION_MODULE_SUPERENVELOPE = "click_homepage_bigpromotion_module_superenvelope";
    public static final String SHOW_HOMEPAGE_BIGPROMOTION_MODULE = "show_homepage_bigpromotion_module";
    public static final String CLICK_HOMEPAGE_CHOICE_AD = "click_homepage_choice_ad";
    public static final String CLICK_HOMEPAGE_CHOICE_REALTIMESHOOTING_GOODS = "click_homepage_choice_realtimeshooting_goods";
    public static final String CLICK_HOMEPAGE_FLOAT = "click_homepage_float";
    public static final String SHOW_HOMEPAGE_FLOAT = "show_homepage_float";
    public static final String CLICK_HOMEPAGE_LEFTTOP_REDPACKET = "click_homepage_lefttop_redpacket";
    /**
     * The new-user zone and video-tutorial keys each come as click and show pairs. These values
     * start with click_homepage_newuser, unlike the click_newuser_homepage keys further down.
     */
    public static final String CLICK_HOMEPAGE_NEWUSER_NEWZONE_ENTRANCE = "click_homepage_newuser_newzone_entrance";
    public static final String SHOW_HOMEPAGE_NEWUSER_NEWZONE_ENTRANCE = "show_homepage_newuser_newzone_entrance";
    public static final String CLICK_HOMEPAGE_NEWUSER_VIDEOTUTORIALS = "click_homepage_newuser_videotutorials";
    public static final String SHOW_HOMEPAGE_NEWUSER_VIDEOTUTORIALS = "show_homepage_newuser_videotutorials";
    public static final String CLICK_HOMEPAGE_PERIPHERALDISCOUNT_ENTRY = "click_homepage_peripheraldiscount_entry";
    public static final String SHOW_HOMEPAGE_PERIPHERALDISCOUNT_ENTRY = "show_homepage_peripheraldiscount_entry";
    public static final String CLICK_HOMEPAGE_SHOPSMART_ARTICLE_MODULE = "click_homepage_shopsmart_article_module";
    public static final String SHOW_HOMEPAGE_SHOPSMART_ARTICLE_MODULE = "show_homepage_shopsmart_article_module";

    /**
     * The jdpdd keys share click_jdpdd_homepage_, while the channel key uses click_jd_homepage_
     * and does not match that prefix.
     */
    public static final String CLICK_JDPDD_HOMEPAGE_BANNER = "click_jdpdd_homepage_banner";
    public static final String CLICK_JDPDD_HOMEPAGE_GOODS = "click_jdpdd_homepage_goods";
    public static final String CLICK_JDPDD_HOMEPAGE_GOODS_SHARE = "click_jdpdd_homepage_goods_share";
    public static final String CLICK_JDPDD_HOMEPAGE_TAB = "click_jdpdd_homepage_tab";
    public static final String CLICK_JD_HOMEPAGE_CHANNEL = "click_jd_homepage_channel";

    /**
     * The mini-detail list values put good, singular, before buy, collect and share, but goods,
     * plural, on the plain click and show values. A startsWith on click_mini_detail_list_goods
     * therefore misses the action keys.
     */
    public static final String CLICK_MINI_DETAIL_LIST_GOODS = "click_mini_detail_list_goods";
    public static final String CLICK_MINI_DETAIL_LIST_GOOD_BUY = "click_mini_detail_list_good_buy";
    public static final String CLICK_MINI_DETAIL_LIST_GOOD_COLLECT = "click_mini_detail_list_good_collect";
    public static final String CLICK_MINI_DETAIL_LIST_GOOD_SHARE = "click_mini_detail_list_good_share";
    public static final String CLICK_MINI_DETAIL_VISITOR_CLICKBUY_POPWINDOW = "click_mini_detail_visitor_clickbuy_popwindow";
    public static final String CLICK_MINI_DETAIL_VISITOR_CLICKSHARE_POPWINDOW = "click_mini_detail_visitor_clickshare_popwindow";
    public static final String PUSH_MINI_DETAIL_VISITOR_CLICKBUY_POPWINDOW = "push_mini_detail_visitor_clickbuy_popwindow";
    public static final String PUSH_MINI_DETAIL_VISITOR_CLICKSHARE_POPWINDOW = "push_mini_detail_visitor_clickshare_popwindow";
    public static final String SHOW_MINI_DETAIL_LIST_GOODS = "show_mini_detail_list_goods";

    /**
     * The value click_im_myfans_module adds an im segment that the two keys below lack. A
     * startsWith on click_myfans_module therefore catches those two but not this one.
     */
    public static final String CLICK_MYFANS_MODULE = "click_im_myfans_module";
    public static final String CLICK_MYFANS_MODULE_MESSAGE = "click_myfans_module_message";
    public static final String CLICK_MYFANS_MODULE_PARENTUSER_GUIDE = "click_myfans_module_parentuser_guide";

    /**
     * The newambush keys share click_newambush_ or show_newambush_. The diagnosis_goods value is a
     * prefix of its monitoring and setmonitor variants, so compare whole strings.
     */
    public static final String CLICK_NEWAMBUSH_BUY_GOODS = "click_newambush_buy_goods";
    public static final String CLICK_NEWAMBUSH_COLLECT_GOODS = "click_newambush_collect_goods";
    public static final String CLICK_NEWAMBUSH_HISTORICALPRICES_DIAGNOSIS_GOODS = "click_newambush_historicalprices_diagnosis_goods";
    public static final String CLICK_NEWAMBUSH_HISTORICALPRICES_DIAGNOSIS_GOODS_MONITORING = "click_newambush_historicalprices_diagnosis_goods_monitoring";
    public static final String CLICK_NEWAMBUSH_HISTORICALPRICES_DIAGNOSIS_GOODS_SETMONITOR = "click_newambush_historicalprices_diagnosis_goods_setmonitor";
    public static final String CLICK_NEWAMBUSH_HISTORICALPRICES_REVEAL_GOODS = "click_newambush_historicalprices_reveal_goods";
    public static final String CLICK_NEWAMBUSH_PRICECOMPARISON_GOODS = "click_newambush_pricecomparison_goods";
    public static final String CLICK_NEWAMBUSH_RECOMMEND_GOODS = "click_newambush_recommend_goods";
    public static final String CLICK_NEWAMBUSH_SHARE_GOODS = "click_newambush_share_goods";
    public static final String CLICK_NEWAMBUSH_UPDATEVIP = "click_newambush_updatevip";
    public static final String CLICK_NEWAMBUSH_VIEW_HISTORICALPRICES = "click_newambush_view_historicalprices";
    public static final String SHOW_NEWAMBUSH_HISTORICALPRICES_DIAGNOSIS_GOODS = "show_newambush_historicalprices_diagnosis_goods";
    public static final String SHOW_NEWAMBUSH_HISTORICALPRICES_REVEAL_GOODS = "show_newambush_historicalprices_reveal_goods";
    public static final String SHOW_NEWAMBUSH_PRICECOMPARISON_GOODS = "show_newambush_pricecomparison_goods";
    public static final String SHOW_NEWAMBUSH_RECOMMEND_GOODS = "show_newambush_recommend_goods";
    /**
     * This value spells new_ambush with an underscore, so it is outside every click_newambush_
     * prefix test above.
     */
    public static final String CLICK_NEW_AMBUSH_GOODS_DETAIL = "click_new_ambush_goods_detail";
    public static final String CLICK_NOCPS_AMBUSH_SUBSIDY_RULES = "click_nocps_ambush_subsidy_rules";

    /**
     * These new-user values start with click_newuser_homepage, the reverse order of the homepage
     * new-user keys earlier in the class.
     */
    public static final String CLICK_NEWUSER_HOMEPAGE_ACTIVITIES_ENTRANCE = "click_newuser_homepage_activities_entrance";
    public static final String CLICK_NEWUSER_HOMEPAGE_LIST_GOODS = "click_newuser_homepage_list_goods";
    public static final String CLICK_NEWUSER_HOMEPAGE_RETURNCASH_ENTRANCE = "click_newuser_homepage_returncash_entrance";

    /**
     * The peripheral-discount new-page values share peripheraldiscount_newpage_. The waterfall
     * goods value is a prefix of goods_share, and the show key pairs with plain goods.
     */
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_MYDINEDASH_ENTRANCE = "click_peripheraldiscount_newpage_mydinedash_entrance";
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_WATERFALL_DYGOODS_SEARCH = "click_peripheraldiscount_newpage_waterfall_dygoods_search";
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_WATERFALL_GOODS = "click_peripheraldiscount_newpage_waterfall_goods";
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_WATERFALL_GOODS_SHARE = "click_peripheraldiscount_newpage_waterfall_goods_share";
    public static final String CLICK_PERIPHERALDISCOUNT_NEWPAGE_WATERFALL_TAB = "click_peripheraldiscount_newpage_waterfall_tab";
    public static final String SHOW_PERIPHERALDISCOUNT_NEWPAGE_WATERFALL_GOODS = "show_peripheraldiscount_newpage_waterfall_goods";

    /**
     * The two red-envelope return keys differ only by goodsdetail versus mini_detail.
     */
    public static final String CLICK_RETURN_GOODSDETAIL_RED_ENVELOPE = "click_return_goodsdetail_red_envelope";
    public static final String CLICK_RETURN_MINI_DETAIL_RED_ENVELOPE = "click_return_mini_detail_red_envelope";

    /**
     * The superentry values nest. myrecommend_shoplist_add is a prefix of its _query variant, and
     * shop_operate is a prefix of shop_operate_query, so compare whole strings.
     */
    public static final String CLICK_SUPERENTRY_LOCAL_PREFERENCES_TOPENTRANCE = "click_superentry_local_preferences_topentrance";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_ADD_SHOP = "click_superentry_myrecommend_add_shop";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_SHOPLIST_ADD = "click_superentry_myrecommend_shoplist_add";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_SHOPLIST_ADD_QUERY = "click_superentry_myrecommend_shoplist_add_query";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_SHOPLIST_FLOATING = "click_superentry_myrecommend_shoplist_floating";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_SHOP_OPERATE = "click_superentry_myrecommend_shop_operate";
    public static final String CLICK_SUPERENTRY_MYRECOMMEND_SHOP_OPERATE_QUERY = "click_superentry_myrecommend_shop_operate_query";
    /**
     * The superbig and supermarket values are each prefixes of their _tab variant on the following
     * line.
     */
    public static final String CLICK_SUPERENTRY_SUPERBIG = "click_superentry_superbig";
    public static final String CLICK_SUPERENTRY_SUPERBIG_TAB = "click_superentry_superbig_tab";
    public static final String CLICK_SUPERENTRY_SUPERMARKET = "click_superentry_supermarket";
    public static final String CLICK_SUPERENTRY_SUPERMARKET_TAB = "click_superentry_supermarket_tab";

    /**
     * This is the only key that names an ad network in its value; it still follows the
     * show_app_ad_ stem of the other ad exposure keys.
     */
    public static final String SHOW_APP_AD_BAIDU_AFFILIATE_ADVERTISING_NATIVE_TEMPLATE = "show_app_ad_baidu_affiliate_advertising_native_template";

    // 一键登录 SDK
    public static final String shanyanClickAuthLogin = "shanyanClickAuthLogin";
    /**
     * These values are camel case with no underscores, unlike almost every other key here, and
     * case-sensitive matching must keep that spelling.
     */
    public static final String shanyanPreNum = "shanyanPreNum";
    public static final String shanyanPullLogin = "shanyanPullLogin";
    /**
     * The Java name shanyansdkinit is all lowercase, but its value is shanyanSdkInit. Callers must
     * use the lowercase identifier, and reports carry the camel-case value.
     */
    public static final String shanyansdkinit = "shanyanSdkInit";
}
