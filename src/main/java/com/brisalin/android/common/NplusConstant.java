/*
 * Holds program-wide constants and has no methods, so every use is a direct field read. Most
 * fields are final String keys, and any code that writes or reads a value must agree on the key's
 * text, not on the field name. A few fields are boxed Integer or String codes, and three non-final
 * statics act as mutable state shared by the whole process. Final String fields set from literals
 * are compile-time constants that Java copies into each class that uses them, so a changed value
 * takes effect in those classes only after they are recompiled.
 */
package com.brisalin.android.common;

public class NplusConstant {


    /**
     * The key text is camel case rather than the upper-case BUNDLE_ style used by most keys below,
     * so any reader that uses the literal must match this exact spelling.
     */
    public static final String IS_JACKEDUPLAYOUT = "isJackedUpLayout";

    public static final String BUNDLE_IS_RECOMMEND = "BUNDLE_IS_RECOMMEND";

    public static final String BUNDLE_TAB_SUB_CLASSIFY = "BUNDLE_TAB_SUB_CLASSIFY";

    public static final String BUNDLE_IS_RECOMMEND_GOODS = "BUNDLE_IS_RECOMMEND_GOODS";

    public static final String BUNDLE_CATEGORY = "BUNDLE_CATEGORY";//点击分类

    public static final String BUNDLE_BTN_LEFT = "BUNDLE_BTN_LEFT";

    public static final String BUNDLE_CONTENT = "BUNDLE_CONTENT";
    public static final String BUNDLE_BTN_RIGHT = "BUNDLE_BTN_RIGHT";

    public static final String BUNDLE_HOMEPAGE_POP_WINDOW = "BUNDLE_HOMEPAGE_POP_WINDOW";//首页弹窗

    /**
     * 首页弹窗出现次数设置：只出现一次 / 每天一次 / 每次启动都出现 / 每月一次
     */
    public static final Integer FIRST_POPWINDOW_SHOW_ONCE = 1;
    /**
     * These codes are boxed Integer objects, not int, so they are not compile-time constants;
     * compare them with equals or by unboxing, because == checks object identity and matches only
     * because boxing caches values from -128 to 127.
     */
    public static final Integer FIRST_POPWINDOW_SHOW_EVERYDAY = 2;
    public static final Integer FIRST_POPWINDOW_SHOW_EVERYTIME = 3;
    public static final Integer FIRST_POPWINDOW_SHOW_ONCE_A_MONTH = 4;


    public static final String BUNDLE_IS_RECOMMEND_USERID = "BUNDLE_IS_RECOMMEND_USERID";

    public static final String BUNDLE_BOOLEAN = "BUNDLE_BOOLEAN";
    public static final String BUNDLE_PHONE_CHECK_TOAKN = "BUNDLE_PHONE_CHECK_TOAKN";
    public static final String BUNDLE_PHONE_CHECK_TYPE = "BUNDLE_PHONE_CHECK_TYPE";
    public static final String BUNDLE_DETAIL_MODUEL_POSTION = "BUNDLE_PHONE_CHECK_TYPE";
    public static final String BUNDLE_PHONE_INFO = "BUNDLE_PHONE_INFO";
    public static final String BEFORE_BUNDLE_PHONE_INFO = "BEFORE_BUNDLE_PHONE_INFO";
    public static final String BUNDLE_SERVER_INDEX = "BUNDLE_SERVER_INDEX";

    public static final String BUNDLE_MONEY = "BUNDLE_MONEY";
    public static final String BUNDLE_MOBILE = "BUNDLE_MOBILE";
    public static final String BUNDLE_NAME = "BUNDLE_NAME";
    public static final String BUNDLE_CITY = "BUNDLE_CITY";

    /**
     * Several keys, such as this one, BUNDLE_ACTIVITYCODE, BUNDLE_SEARCH, BUNDLE_DETAIL_SOURCE and
     * BUNDLE_PDDLISTID, have text whose style differs from their field names; a value stored under
     * one is found only by the same text, so renaming the field is harmless but editing the string
     * is not.
     */
    public static final String BUNDLE_INVITATIONCODE = "invitationcode";
    public static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    public static final String BUNDLE_SPECIAL_CODE = "BUNDLE_SPECIAL_CODE";

    public static final String BUNDLE_TAG_POSITION = "BUNDLE_TAG_POSITION";
    public static final String BUNDLE_TYPES = "BUNDLE_TYPES";
    public static final String BUNDLE_INDEX = "BUNDLE_INDEX";

    public static final String BUNDLE_TAB_INDEX = "BUNDLE_TAB_INDEX";


    public static final String ALLLOWANCETITLESWITCH = "alllowanceTitleSwitch";
    /**
     * WEB JS调用native tag
     */
    public static final String JS_NATIVE_TAG = "nplusapp";
    public static final String BUNDLE_URL_TITLE = "BUNDLE_URL_TITLE";

    public static final String BUNDLE_TITLE = "BUNDLE_TITLE";

    public static final String BUNDLE_URL = "BUNDLE_URL";
    public static final String BUNDLE_TYPE = "BUNDLE_TYPE";

    public static final String BUNDLE_IS_GUIDE = "BUNDLE_IS_GUIDE";


    public static final String BUNDLE_DATA = "BUNDLE_DATA";
    public static final String BUNDLE_DOWNLOAD_DATA = "BUNDLE_DOWNLOAD_DATA";
    public static final String BUNDLE_FIND_INDEX = "BUNDLE_FIND_INDEX";
    public static final String BUNDLE_CLITCK_URL  = "BUNDLE_CLITCK_URL";


    public static final String BUNDLE_IMAGE_URL = "BUNDLE_IMAGE_URL";

    public static final String BUNDLE_NUM = "BUNDLE_NUM";
    public static final String BUNDLE_ZSDUO_ID = "BUNDLE_ZSDUO_ID";

    public static final String BUNDLE_ITEM_ID = "BUNDLE_ITEM_ID";

    public static final String BUNDLE_SEARCH_KEY = "BUNDLE_SEARCH_KEY";

    public static final String BUNDLE_IS_RESTART = "BUNDLE_IS_RESTART";

    public static final String BUNDLE_SHOW_VIP_TABINDEX = "BUNDLE_SHOW_VIP_TABINDEX";

    public static final String BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID";

    public static final String BUNDLE_RECOMMEND_NAME = "BUNDLE_RECOMMEND_NAME";

    public static final String BUNDLE_RECOMMEND_SHOP_URL = "BUNDLE_RECOMMEND_SHOP_URL";

    public static final String BUNDLE_RECOMMEND_CONTENT = "BUNDLE_RECOMMEND_CONTENT";

    public static final String BUNDLE_PVID = "BUNDLE_PVID";

    public static final String BUNDLE_ACTIVITYCODE = "activityCode";

    public static final String BUNDLE_RANK = "BUNDLE_RANK";

    public static final String BUNDLE_ORDER_NUM = "BUNDLE_ORDER_NUM";

    public static final String BUNDLE_TAOBAO_TYPE = "BUNDLE_TAOBAO_TYPE";

    public static final String BUNDLE_TAOBAO_AUTHORSUBJECT = "BUNDLE_TAOBAO_AUTHORSUBJECT";

    public static final String BUNDLE_DETAIL_MODUEL = "bundle_detail_moduel";
    public static final String BUNDLE_DETAIL_SOURCE = "businessSchool";

    public static final String BUNDLE_SOURCE = "BUNDLE_SOURCE";

    public static final String BUNDLE_SELECTEDTAB = "BUNDLE_SELECTEDTAB";

    public static final String BUNDLE_ITEM_TITLE = "BUNDLE_ITEM_TITLE";

    public static final String BUNDLE_ADD_PARAM = "BUNDLE_ADD_PARAM";

    public static final String BUNDLE_ITEM_URL_ENCODE = "BUNDLE_ITEM_URL_ENCODE";

    public static final String BUNDLE_SHOP_TYPE = "BUNDLE_SHOP_TYPE";

    public static final String BUNDLE_TAB_INDEXS = "BUNDLE_TAB_INDEXS";

    public static final String BUNDLE_SUB_TYPE = "BUNDLE_SUB_TYPE";

    public static final String BUNDLE_SEARCH = "searchStr";

    /**
     * Not final and not initialized here, so it starts as null and any class can overwrite it;
     * readers must handle null until some code assigns it.
     */
    public static String CACHE_WEB_TASK_JSON;
    /**
     * 占位页面
     */
    public static final String BUNDLE_NAVIGATION = "BUNDLE_NAVIGATION";

    public static final String BUNDLE_PARENTTAGID = "BUNDLE_PARENTTAGID";

    /**
     * These lower-case snake keys differ in form from the BUNDLE_ keys, and GUESSLIKE_EXPOSURE
     * below mixes in camel case, so their text must be copied exactly rather than rebuilt from the
     * field name.
     */
    public static final String LOADING_EXPOSURE = "loading_exposure";
    public static final String PUBLIC_WELFARE_MODULE = "public_welfare_module";
    public static final String ROTATION_BANNER_EXPOSURE = "rotation_banner_exposure";
    public static final String SHARE_GOODS_GET = "share_goods_get";

    public static final String GUESSLIKE_EXPOSURE = "guessLike_exposure";
    public static final String GUESSLIKE_CLICK_1 = "guessLike_click_1";
    public static final String GUESSLIKE_CLICK_2 = "guessLike_click_2";
    public static final String GUESSLIKE_CLICK_3 = "guessLike_click_3";
    public static final String GUESSLIKE_CLICK_4 = "guessLike_click_4";

    public static final String GOODS_DETAIL_REVOLVING_LIGHT_VIEW = "goods_detail_revolving_light_view";

    /**
     * The text drops the underscores inside OPEN_SEARCH_REQUEST, so a lookup written from the
     * field name instead of from this constant would miss the value.
     */
    public static final String BUNDLE_OPEN_SEARCH_REQUEST_ID = "BUNDLE_OPENSEARCHREQUEST_ID";

    public static final String BUNDLE_IS_FIND_SELECT="BUNDLE_IS_FIND_SELECT";

    //启动引导页参数
    public static final String WELCOME_ADV_BUNDLE_JD_DEEPLINK = "welcome_adv_bundle_jd_deeplink";
    public static final String WELCOME_ADV_BUNDLE_JD_GET_REQUEST_LIST = "welcome_adv_bundle_jd_get_request_list";
    public static final String WELCOME_ADV_BUNDLE_JD_EXPOSURE_REQUEST_LIST = "welcome_adv_bundle_jd_exposure_request_list";
    public static final String WELCOME_ADV_BUNDLE_JD_ADV = "welcome_adv_bundle_jd_adv";


    public static final String TAB_SUBCLASSIFY_MODEL = "TabSubClassifyModel";

    /**
     * Non-final boolean shared across the process; it starts false, stays false until some code
     * sets it, and nothing here resets it.
     */
    public static boolean CACHE_SHOP_TKL;
    /**
     * These codes are Strings, not numbers, so they match another code only through String.equals
     * on the same text; comparing with an int such as 40013 needs a conversion first.
     */
    public static final String GOODS_OFFLINE = "40013";//商品下架
    public static final String GOODS_NON_EXISTENT = "40012";//该商品已不存在

    /**
     * 搜索结果页面跳转其他tab的key值
     */
    public static final String BUNDLE_SCHEME_URL = "BUNDLE_SCHEME_URL";

    /**
     * 浮层页面标识
     */
    public static final String IS_LIGHT = "isLight";

    /**
     * 点击商品图片查看大图或手动输入商品链接需要的参数
     */
    public static final String BUNDLE_IS_CANCEL = "BUNDLE_IS_CANCEL";
    public static final String BUNDLE_SKU_ID = "BUNDLE_SKU_ID";
    public static final String BUNDLE_IS_ERROR = "BUNDLE_IS_ERROR";
    public static final String BUNDLE_OUT_APP = "BUNDLE_OUT_APP";

    /**
     * 第三方跳转
     */
    public static final String WEBTYPE = "webType";

    /**
     * 拼多多搜索结果页简洁版编辑状态判断
     */
    public static final String BUNDLE_PDD_SEARCH_ID = "BUNDLE_PDD_SEARCH_ID";

    public static final String BUNDLE_PDDLISTID = "pddListId";

    public static final String BUNDLE_IS_TLJ_TYPE = "BUNDLE_IS_TLJ_TYPE";
    /**
     * 第一批邀请码输入购买商品的标识
     */
    public static final String BUNDLE_IS_HIDE_QUESTION_CODE = "BUNDLE_IS_HIDE_QUESTION_CODE";

    public static final String BUNDLE_ID = "BUNDLE_ID";

    /**
     * SHOPPING_MALL_STATE is 0 and ADD_GOODS_STATE below resolves to 1, so the two states stay
     * distinct.
     */
    public static final Integer SHOPPING_MALL_STATE = 0;
    /**
     * Reusing FIRST_POPWINDOW_SHOW_ONCE ties this state to that popup code and makes it the same
     * Integer object; changing that value to 0, for example, would make ADD_GOODS_STATE equal
     * SHOPPING_MALL_STATE.
     */
    public static final Integer ADD_GOODS_STATE = NplusConstant.FIRST_POPWINDOW_SHOW_ONCE;

    /**
     * Non-final and initialized to a non-null String, so readers can call its methods before any
     * assignment; any class may replace it at run time.
     */
    public static String VIP_RIGHT_FIRST_TITLE = "";

    /**
     * 底部导航tab高度
     */
    public static final String BUNDLE_BOTTOM_TAB_HEIGHT = "BUNDLE_BOTTOM_TAB_HEIGHT";

    /**
     * IM app key
     */
    public static final String IM_APPKEY = "YOUR_IM_APPKEY";

}
