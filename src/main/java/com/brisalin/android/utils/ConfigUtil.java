/*
 * Keeps the app's locally stored settings, one-time flags, timestamps and cached server data
 * behind one lazily created shared instance, mostly as thin get/set pairs over a Tray
 * AppPreferences store, with the main server config held in MMKV instead. getAppConfig is the main
 * flow: it fetches the config for the APK channel, saves it, then fans out from that one response
 * to splash ads, SDK setup, label and share-text values, data-acquisition flags, an EventBus
 * ConfigRequestCompleteEvent, a report of installed apps and the caller's listener. Some entries
 * are stored encrypted through EncryptsUtil or as Gson JSON, and their readers mostly fall back to
 * a fresh empty model, though a few return null. Missing keys are handled in two ways: readers
 * that pass a default get it back, while readers calling getString(key) catch
 * ItemNotFoundException. Link events and the popup and foreground flags live only in memory on the
 * instance, and configDataRequestTime is a static shared by every caller.
 */
package com.brisalin.android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.home.listener.AppIsBeUpDateListener;
import com.brisalin.android.activity.webview.imp.WebViewSkipThirdPartySoftwareManager;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.main.help.SplashAdsManager;
import com.brisalin.android.model.BugManageModel;
import com.brisalin.android.model.CommissionHostModel;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.GuideModle;
import com.brisalin.android.model.HotStartAdvert;
import com.brisalin.android.model.InstallInfoModel;
import com.brisalin.android.model.PopupDialogModel;
import com.brisalin.android.model.RecommendGoodsModel;
import com.brisalin.android.model.event.ConfigRequestCompleteEvent;
import com.brisalin.android.model.event.LinkEvent;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.AdvertsModel;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.date.DateUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地保存配置参数 用这个类统一管理 保存增加get和set方法
 */

public class ConfigUtil {

    /**
     * Shared statically and held only in memory, so its contents are gone when the process
     * restarts.
     */
    public static HashSet<String> findScoopReadList = new HashSet<>();
    public static final String FIND_TAB = "FIND_TAB";
    /** Dim amount behind the live room's dialogs. */
    public static final float LIVE_DIALOG_BG = 0.2f;
    /**
     * Each key constant's string value, not its field name, is what goes into storage, and several
     * differ from their names (H5_DEATIL_LIST stores under "H5_DEATIL_LIST2", HOME_GUIDE_SHOW
     * under "HOME_NEW_GUIDE_SHOW"); changing a value leaves anything stored under the old text
     * unreachable. These are instance fields, so they are only reachable through an instance.
     */
    private final String IF_FIRST_TIME_LOADING_NEED_GUIDE = "IF_FIRST_TIME_LOADING_NEED_GUIDE";//首次加载需要展现新用户引导页
    private final String GUIDE_CONFIG = "GUIDE_CONFIG";
    private final String APP_CONFIG = "APP_CONFIG";
    private final String HOT_CONFIG = "HOT_CONFIG";
    private final String HOT_AC_ONFIG = "HOT_AC_ONFIG";
    private final String H5_DEATIL_LIST = "H5_DEATIL_LIST2";
    private final String SKIP_GOODS_DETAI_POPWINDOW = "SKIP_GOODS_DETAI_POPWINDOW";
    private final String SKIP_GOODS_DETAI_POPWINDOW_VALUE_DATE = "SKIP_GOODS_DETAI_POPWINDOW_VALUE_DATE";
    private final String SKIP_POPWINDOW_VALUE_DATE = "SKIP_POPWINDOW_VALUE_DATE";
    private final String RECOMMEND_POPWINDOW_VALUE_DATE = "RECOMMEND_POPWINDOW_VALUE_DATE";
    private final String IF_FIRST_TIME_LOADING = "IF_FIRST_TIME_LOADING";
    private final String FIRST_TIME_PUSH = "FIRST_TIME_PUSH";
    private final String REGISTER_ACTIVE_TIME = "REGISTER_ACTIVE_TIME";
    private final String IF_FIRST_POP_PUSH = "IF_FIRST_POP_PUSH";
    private final String WE_CHART_GUIDE_FLOATPAGE = "WE_CHART_GUIDE_FLOATPAGE";
    private final String WECHART_TEAMMEMBER_DIALOG = "WECHART_TEAMMEMBER_DIALOG";
    private final String SAVE_LAST_TIME = "SAVE_LAST_TIME";//弹窗策略中采集商品的时间
    private final String DETAIL_COLLECT_POPUP = "DETAIL_COLLECT_POPUP";//弹窗策略中采集商品的弹窗
    /**
     * Public so other classes can address these entries; setCHWLTabPromptTime deletes the
     * TTL_TAB_PROMPT entry and writes only the CHWL_TAB_PROMPT_TIME one.
     */
    public static final String TTL_TAB_PROMPT = "TTL_TAB_PROMPT";
    public static final String CHWL_TAB_PROMPT_TIME = "chwl_tab_prompt_time";
    private final String DATA_ACQUISTION_CONFIG = "DATA_ACQUISTION_CONFIG";//是否开启采集购物车和搜索数据
    private final String DATA_QUERY_SHOPPING_CART_CONFIG = "DATA_QUERY_SHOPPING_CART_CONFIG";//是否开启淘口令查询搜索和购物车配置
    private final String GET_COLLECT_DATA_TIME = "GET_COLLECT_DATA_TIME";//采集淘宝收藏夹商品时间
    private final String GET_SHOPPING_CART_DATA_TIME = "GET_SHOPPING_CART_DATA_TIME";//采集淘宝购物车商品时间
    private final String VIP_INVENT_CODE_POPWINDOW = "VIP_INVENT_CODE_POPWINDOW";//粘贴版弹框
    private final String AUTHORIZATION_NO_OPEN = "AUTHORIZATION_NO_OPEN";//记录非超级用户没有打开辅助功能的授权弹窗
    private final String HOME_GUIDE_SHOW = "HOME_NEW_GUIDE_SHOW";//标记新手引导弹窗
    private final String HOME_SEARCH_GUIDE_SHOW = "HOME_SEARCH_GUIDE_SHOW";//标记search引导弹窗
    private final String SELECT_INDEX = "SELECT_INDEX";//记录点击了哪个个tab
    private final String SELECT_BUG_FIX = "SELECT_BUG_FIX_2";//bug设置的数据
    private final String SELECT_TASK_TIME = "SELECT_TASK_TIME";//任务的点击弹窗状态
    private final String COMPLETE_COPYGOODSTITLE = "COMPLETE_COPYGOODSTITLE";//复制好了商品标题
    private final String SUPER_ENTER_MEITUAN_REFRESH = "SUPER_ENTER_MEITUAN_REFRESH";//超级用户进美团单页刷新
    private final String SUPER_ENTER_MY_RECOMMEND_HINT = "SUPER_ENTER_MY_RECOMMEND_HINT_V2";//超级用户进自己发圈页
    private final String EXTRACT_QRCODE = "EXTRACT_QRCODE";//二维码
    private final String UPDATA_TILE = "UPDATA_TILE";//上次更新的时间

    private final String FIRST_APPSTART = "FIRST_APPSTART";//第一次进app

    /**
     * Within this class it is 0 until the first config request finishes, the
     * System.currentTimeMillis() of the last successful response after onSuccess, and -1 after
     * onError, so callers can tell "never asked", "succeeded at" and "failed" apart.
     */
    public static long configDataRequestTime;

    /**
     * The value written is free text from saveLiveMoreStates; RemoveLiveMoreStates deletes it,
     * after which getLiveMoreStates returns "".
     */
    private final String LIVE_CLOSE_DIALOG = "livemore";//直播间点击关闭按钮弹出的dialog的显示状态
    private final String LIVE_LUCK_BAG = "luckbag";//中奖弹框状态

    private final String APP_LAUNCHER_GUIDE = "app_luncher_guide";//第一次进app的指导

    //首次进入分享商品
    private final String IS_FIRST_INTO_ADD_RECOMMEND_SHOP = "IS_FIRST_INTO_ADD_RECOMMEND_SHOP";

    public static final String MINI_DETAIL_GUIDE_IS_OPEN="MINI_DETAIL_GUIDE_IS_OPEN";
    private final String SHOW_GOODS_DETAIL_FLOAT_WINDOW_ID = "SHOW_GOODS_DETAIL_FLOAT_WINDOW_ID";
    private final String SHOW_GOODS_DETAIL_FLOAT_WINDOW_DATE = "SHOW_GOODS_DETAIL_FLOAT_WINDOW_DATE";
    /**
     * 主页面发现小红点
     */
    private final String MAIN_TAB_FIND_RED_POINT = "MAIN_TAB_FIND_RED_POINT";
    private final String FIND_TAB_FIND_RED_POINT = "FIND_TAB_FIND_RED_POINT";

    /**
     * 点击商品次数累加
     */
    private final String GOODS_DETAIL_INTO_TIMES = "GOODS_DETAIL_INTO_TIMES";
    private final String RECOMMEND_GOODS_DATA = "RECOMMEND_GOODS_DATA";
    private final String RECOMMEND_CHOICE_GOODS_DATA = "RECOMMEND_CHOICE_GOODS_DATA";
    private final String ADVERTS_DATA = "ADVERTS_DATA";
    private final String SHOW_TTAD_DIALOG_DAY = "SHOW_TTAD_DIALOG_DAY";
    private final String FIND_INDEX = "FIND_INDEX";
    /**
     * These three fields are plain in-memory state on the instance, not persisted, so they reset
     * on each process start and are shared only between callers using the same instance.
     */
    private boolean isBackstageToReception = false;//是否后台边前台
    private List<LinkEvent> linkEventList = null;//虚拟链接事件
    private boolean isShowLinkPop = false;//是否正在展示弹框
    /**
     * Built from the application instance rather than from an Activity, so this store does not
     * hold an Activity.
     */
    private AppPreferences mAppPreferences;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ConfigUtil configUtil;

    /**
     * Public, so instances other than the shared one can be made; each builds its own
     * AppPreferences and has its own in-memory link-event and flag fields, so only getInstance
     * callers see the same ones.
     */
    public ConfigUtil() {
        mAppPreferences = new AppPreferences(NPlusApplication.getInstance());
    }

    /**
     * Builds a new one-element array on each call, so a caller that changes the returned array
     * does not affect later calls.
     */
    public String[] getNeedExamineChannelList() {
        String[] allowChannelArr = new String[]{"xiaomi"};
        return allowChannelArr;
    }

    public boolean isShowLinkPop() {
        return isShowLinkPop;
    }

    public void setShowLinkPop(boolean showLinkPop) {
        isShowLinkPop = showLinkPop;
    }

    public boolean isBackstageToReception() {
        return isBackstageToReception;
    }

    public void setBackstageToReception(boolean backstageToReception) {
        isBackstageToReception = backstageToReception;
    }

    public List<LinkEvent> getLinkEventList() {
        return linkEventList;
    }

    public void setLinkEventList(List<LinkEvent> linkEventList) {
        this.linkEventList = linkEventList;
    }

    /**
     * Lazily creates the shared instance on first use; later calls return that same object, so the
     * in-memory fields are shared by all callers of this method.
     */
    public static ConfigUtil getInstance() {
        if (configUtil == null) {
            configUtil = new ConfigUtil();
        }
        return configUtil;
    }

    /**
     * 获取配置接口
     */
    public void getAppConfig(final FragmentActivity activity, final AppIsBeUpDateListener appIsBeUpDateListener) {
        // An empty or null channel name falls back to a fixed default channel string, so the
        // request always carries a non-empty channelNumber parameter.
        String channelName = CommonUtil.getApkChannel(activity);
        if (TextUtils.isEmpty(channelName)) {
            channelName = "fenxiang";
        }
        Map<String, String> map = new HashMap<>();
        map.put("channelNumber", channelName);
        // The callback runs after the network request completes, so every step below happens
        // asynchronously after getAppConfig has returned.
        HttpHelp.getInstance().requestGet(activity, Urls.URL_APP_CONFIG, map, new JsonCallback<ResponseData<ConfigModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<ConfigModel>> response) {
                // A finishing Activity or an empty body ends the flow early and tells the listener
                // isBeUpDate(false, false), the same signal onError sends, so the caller is not
                // left waiting.
                if (activity.isFinishing() || response.body() == null) {
                    if (appIsBeUpDateListener != null)
                        appIsBeUpDateListener.isBeUpDate(false, false);
                    return;
                }
                ConfigModel info = response.body().getData();
                // Saving comes first because the channel block below reads the config back through
                // getAppConfigInfo and needs this response's data to be the stored copy.
                saveAppConfig(info);
                // Splash ads are requested when the response has no config or its isXinyiAdOpen
                // flag is false, so a missing config still triggers the ad request.
                if (null == info || !info.isXinyiAdOpen()) {
                    SplashAdsManager.Companion.getInstance().requestOpenScreenAdvertisingData();
                }
                //获取是否开启通过百川打开淘宝详情页
                if ("huawei".equals(CommonUtil.getApkChannel(activity))) {
                    boolean isInited = AlibcTradeSDK.getInitState() == 0 || AlibcTradeSDK.getInitState() == 3;
                    ConfigModel config = ConfigUtil.getInstance().getAppConfigInfo();
                    boolean isOpen = config != null && config.getOpenTaobaoUrlByBaichuan() != 0;
                    if (isOpen && isInited) {
                        KotlinExecutorsUtil.initAliBaiChuan(null, null);
                    }
                }
                //记录获取配置的时间
                configDataRequestTime = System.currentTimeMillis();
                // These two values are read back by getAlllowanceTitleSwitch,
                // getAlllowanceTitleSwitchOrder and getShareText; the key text
                // "alllowanceTitleSwitch" must match in all three places.
                mAppPreferences.put("alllowanceTitleSwitch", info.allowanceTitleSwitch);
                mAppPreferences.put("share_goods_get", info.productShareAdTitle);
                // The update check runs only when a listener was given, and it receives that
                // listener so it can report through the same object.
                if (appIsBeUpDateListener != null)
                    UpdateUtil.checkUpdate(activity, 2, appIsBeUpDateListener);
                // Both acquisition values are written only when getDataAcquisitionConfig() is
                // non-null; otherwise the previously stored values stay in place.
                if (info.getDataAcquisitionConfig() != null) {
                    setIfCollection(info.getDataAcquisitionConfig());
                    setShowQueryShoppingCart(info.getDataAcquisitionConfigV2());
                }
                // Subscribers get the search box title and the two auditing flags from this
                // response without having to read the stored config themselves.
                EventBus.getDefault().post(new ConfigRequestCompleteEvent(info.getSearchBoxTitle(), info.isAuditing(), info.isSamsungAuditing()));
                WebViewSkipThirdPartySoftwareManager.Companion.getInstance().setSkipThirdPartyAppData(info.getSkipThirdApp());
                // Passes the raw JSON string from the config; getAPPInstall does its own
                // throttling and parsing, so calling it on every config response is expected.
                getAPPInstall(activity, info.getAppInstallCheck());

                // onConfigResult(true, …) is the last call on success, so the listener sees it
                // only after every stored value and event above is in place.
                if (appIsBeUpDateListener != null)
                    appIsBeUpDateListener.onConfigResult(true, info.isNeedSecurityCheck());
            }

            @Override
            public void onError(Response<ResponseData<ConfigModel>> response) {
                super.onError(response);
                // Marks the failure with -1 so it can be told apart from 0 (no response yet) and
                // from a real timestamp.
                configDataRequestTime = -1;
                if (appIsBeUpDateListener != null)
                    appIsBeUpDateListener.isBeUpDate(false, false);
            }
        });
    }

    public void getAPPInstall(final Activity activity, String info) {
        // Returns at once when TimeLimitUtil.isEnable refuses this fixed key with the value 10000,
        // so repeated config responses do not each trigger a report.
        if (!TimeLimitUtil.getInstance().isEnable("KEY_APP_INSTALLATION_INFORMATION_INTERFACE", 10000L)) {
            return;
        }
        if (TextUtils.isEmpty(info))
            return;
        try {

            // The string must be a JSON array of InstallInfoModel objects; a null result or an
            // empty array ends the method with no request sent.
            List<InstallInfoModel> appInfoList = new Gson().fromJson(info, new TypeToken<List<InstallInfoModel>>() {
            }.getType());
            if (appInfoList == null || appInfoList.size() <= 0) {
                return;
            }
            // Entries with an empty package name keep whatever install status the JSON gave them;
            // all others are set to 1 when CommonUtil.isAppInstall reports the package present and
            // 0 otherwise, e.g. two entries where only the first is installed end as statuses 1
            // and 0.
            for (InstallInfoModel appInfo : appInfoList) {
                if (!TextUtils.isEmpty(appInfo.getPackageName())) {
                    if (CommonUtil.isAppInstall(appInfo.getPackageName())) {
                        appInfo.setInstallStatus(1);
                    } else {
                        appInfo.setInstallStatus(0);
                    }
                }
            }
            // The whole list, statuses included, is sent back as one JSON string in the
            // "appInstallInfo" form field.
            Map<String, String> params = new HashMap<>();
            final String jsondata = new Gson().toJson(appInfoList);
            params.put("appInstallInfo", jsondata);
            // Both callbacks are empty, so the result of the report is ignored and nothing is
            // retried.
            HttpHelp.getInstance().requestPost(activity, Urls.URL_INSTALL_INFORMATION, params, new JsonCallback<ResponseData<CommissionHostModel>>() {
                @Override
                public void onSuccess(Response<ResponseData<CommissionHostModel>> response) {
                }

                @Override
                public void onError(Response<ResponseData<CommissionHostModel>> response) {
                }
            });
        } catch (JsonSyntaxException e) {
            // Only a malformed JSON string is caught here; it is logged and the report is skipped.
            e.printStackTrace();
            LogUtil.debugLog(e.getMessage());
        }


    }

    /**
     * 获取淘宝h5详情页列表接口
     */
    public void getH5DetailsUrl(final Activity activity) {
        // Fetches the H5 detail list and stores it as JSON for getH5DetailsUrlList; onError only
        // calls the superclass, so a failed request keeps the earlier stored list.
        HttpHelp.getInstance().requestGet(activity, Urls.URL_H5_DETAIL, new JsonCallback<ResponseData<CommissionHostModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<CommissionHostModel>> response) {
                // A finishing Activity drops the response, so nothing is stored for that request.
                if (activity.isFinishing()) {
                    return;
                }
                // The response data is turned back into JSON text so that getH5DetailsUrlList can
                // parse it later into a CommissionHostModel.
                saveH5DetailsUrl(new Gson().toJson(response.body().getData()));
            }

            @Override
            public void onError(Response<ResponseData<CommissionHostModel>> response) {
                super.onError(response);

            }
        });
    }


    /**
     * 保存二维码
     *
     * @param time
     */
    public void saveExtractQRcode(long time) {
        // Stores a caller-supplied time; getExtractQRcode returns 0 when nothing has been stored
        // yet.
        mAppPreferences.put(EXTRACT_QRCODE, time);
    }

    /**
     * 获取二维码
     */
    public long getExtractQRcode() {
        return mAppPreferences.getLong(EXTRACT_QRCODE, 0);
    }

    /**
     * 更新更新标题的本地时间
     *
     * @param time
     */
    public void upDataLocalAlbumTime(long time) {
        // Stores a caller-supplied time; getLocalAlbumTime returns 0 when nothing has been stored
        // yet.
        mAppPreferences.put(UPDATA_TILE, time);
    }

    /**
     * 获取更新标题的本地时间
     */
    public long getLocalAlbumTime() {
        return mAppPreferences.getLong(UPDATA_TILE, 0);
    }

    /**
     * Writes only true; nothing in this class sets the flag back to false.
     */
    public void upDataLocalStart() {
        mAppPreferences.put(FIRST_APPSTART, true);
    }

    /**
     * False until upDataLocalStart has run once on this device's store.
     */
    public boolean getDataLocalStart() {
        return mAppPreferences.getBoolean(FIRST_APPSTART, false);
    }


    private final String CLICKED_FRIEND = "CLICKED_FRIEND";

    /**
     * False until setClickedFriendOver runs, which writes only true.
     */
    public boolean isClickedFriendOver() {
        return mAppPreferences.getBoolean(CLICKED_FRIEND, false);
    }

    public void setClickedFriendOver() {
        mAppPreferences.put(CLICKED_FRIEND, true);
    }

    private final String IM_FUNCTION_TIP = "IM_FUNCTION_TIP";

    /**
     * Defaults to true, so the tip counts as showing until setShowIMFunTip(false) is stored.
     */
    public boolean isShowIMFunTip() {
        return mAppPreferences.getBoolean(IM_FUNCTION_TIP, true);
    }

    public void setShowIMFunTip(boolean isShow) {
        mAppPreferences.put(IM_FUNCTION_TIP, isShow);
    }

    private final String READ_PHONE_STATE = "READ_PHONE_STATE";

    /**
     * Stores a caller-supplied time; getReadPhoneState returns 0 when nothing has been stored yet.
     */
    public void saveReadPhoneState(long time) {
        mAppPreferences.put(READ_PHONE_STATE, time);
    }

    public long getReadPhoneState() {
        return mAppPreferences.getLong(READ_PHONE_STATE, 0);
    }
    public static final String SEARCH_PIC_XIAOMI_HINT="SEARCH_PIC_XIAOMI_HINT";
    /**
     * Stores a caller-supplied int; getXiaoMiHint returns 0 until one has been stored.
     */
    public void saveXiaoMiHint(int NUM){
        mAppPreferences.put(SEARCH_PIC_XIAOMI_HINT, NUM);
    }

    public int getXiaoMiHint(){
       return mAppPreferences.getInt(SEARCH_PIC_XIAOMI_HINT, 0);
    }
    private static final String SEARCH_PIC_STATE = "SEARCH_PIC_STATE";

    /**
     * Defaults to false when read by isSearchPicState before any value is stored.
     */
    public void setSearchPicState(boolean isOpen) {
        mAppPreferences.put(SEARCH_PIC_STATE, isOpen);
    }

    public boolean isSearchPicState() {
        return mAppPreferences.getBoolean(SEARCH_PIC_STATE, false);
    }

    /**
     * The key is the public constant MINI_DETAIL_GUIDE_IS_OPEN, so other classes can refer to the
     * same entry; it reads false until stored.
     */
    public void setNiMiDetailsGuideisOpen(boolean isOpen) {
        mAppPreferences.put(MINI_DETAIL_GUIDE_IS_OPEN, isOpen);
    }

    public boolean isNiMiDetailsGuideisOpen() {
        return mAppPreferences.getBoolean(MINI_DETAIL_GUIDE_IS_OPEN, false);
    }

    private static final String IM_MESSAGE_TIP = "IM_MESSAGE_TIP";

    /**
     * Defaults to true, so the tip counts as showing until setIMMessageTipShow(false) is stored.
     */
    public void setIMMessageTipShow(boolean isShow) {
        mAppPreferences.put(IM_MESSAGE_TIP, isShow);
    }

    public boolean isShowIMMessageTip() {
        return mAppPreferences.getBoolean(IM_MESSAGE_TIP, true);
    }

    /**
     * Stored under the key text "app_luncher_guide"; firstLauncherGuide reads true until false is
     * stored.
     */
    public void setFirstLauncherGuide(boolean is) {
        mAppPreferences.put(APP_LAUNCHER_GUIDE, is);
    }

    public boolean firstLauncherGuide() {
        return mAppPreferences.getBoolean(APP_LAUNCHER_GUIDE, true);
    }

    /**
     * 保存h5详情页配置
     */
    private void saveH5DetailsUrl(String info) {
        // An empty string is ignored, so the earlier stored list is kept rather than erased.
        if (!TextUtils.isEmpty(info)) {
            mAppPreferences.put(H5_DEATIL_LIST, info);
        }
    }

    /**
     * 读取h5列表配置
     */

    public CommissionHostModel getH5DetailsUrlList() {
        // Returns an empty CommissionHostModel instead of null when no list is stored
        // (getString(key) throws ItemNotFoundException, which is caught) or when the stored text
        // parses to null, such as Gson's "null" text.
        CommissionHostModel info = null;
        String config = null;
        try {
            config = mAppPreferences.getString(H5_DEATIL_LIST);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(config)) {
            info = new Gson().fromJson(config, CommissionHostModel.class);
        }
        if (null == info) {
            info = new CommissionHostModel();
        }
        return info;
    }

    /**
     * 保存HOT key 配置
     */
    public void saveHotConfig(String info) {
        // Empty input is ignored; otherwise the JSON text is encrypted with EncryptsUtil's DESede
        // mode before storing, so the stored value is not plain JSON and must be read back through
        // getHotConfigInfo.
        if (!TextUtils.isEmpty(info)) {
            try {
                System.out.println("HOTConfig = " + info);
                info = EncryptsUtil.encrypt(info, null, EncryptsUtil.EncryptType.DESede);
                mAppPreferences.put(HOT_CONFIG, info);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取HOT key 配置
     */

    public HotStartAdvert getHotConfigInfo() {
        // Reverses saveHotConfig: read, decrypt, then parse with Gson. A missing entry, an
        // UnsupportedEncodingException or a null parse result all give a new empty HotStartAdvert
        // instead of null.
        HotStartAdvert info = null;
        String config = null;
        try {
            config = mAppPreferences.getString(HOT_CONFIG);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(config)) {
            try {
                String temp = EncryptsUtil.decrypt(config, null, EncryptsUtil.EncryptType.DESede);
                info = new Gson().fromJson(temp, HotStartAdvert.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (null == info) {
            info = new HotStartAdvert();
        }
        return info;
    }

    /**
     * 保存HOT热点开关
     */
    public void saveHotActivityConfig(String info) {
        // Same pattern as saveHotConfig, but stored under HOT_AC_ONFIG, so the two encrypted
        // entries do not overwrite each other.
        if (!TextUtils.isEmpty(info)) {
            try {
                System.out.println("HOTConfig = " + info);
                info = EncryptsUtil.encrypt(info, null, EncryptsUtil.EncryptType.DESede);
                mAppPreferences.put(HOT_AC_ONFIG, info);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取HOT热点开关
     */

    public PopupDialogModel getHotActivityConfigInfo() {
        // Unlike getHotConfigInfo, this returns null when nothing is stored or decryption throws
        // UnsupportedEncodingException, so callers must check for null.
        PopupDialogModel info = null;
        String config = null;
        try {
            config = mAppPreferences.getString(HOT_AC_ONFIG);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(config)) {
            try {
                String temp = EncryptsUtil.decrypt(config, null, EncryptsUtil.EncryptType.DESede);
                info = new Gson().fromJson(temp, PopupDialogModel.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * 保存app配置
     */
    public void saveAppConfig(ConfigModel info) {
        // A null model is ignored, so a response without data does not erase the config already
        // stored.
        if(info == null) {
            return;
        }

        try {
            // Any Tray entry under "APP_CONFIG" is deleted, so the config lives only in MMKV under
            // "mmkv_new_app_config", which getAppConfigInfo reads; a failure in either step is
            // only logged.
            mAppPreferences.remove("APP_CONFIG");
            MMKVUtil.INSTANCE.encodeModel("mmkv_new_app_config", info);
        } catch (Exception e) {
            LogUtil.debugLog(e.getMessage());
        }
    }

    /**
     * 读取app配置
     */

    public ConfigModel getAppConfigInfo() {
        // Returns a new empty ConfigModel when MMKV holds nothing, so callers can read fields
        // without a null check but see the model's default values.
        ConfigModel info = null;
        info = MMKVUtil.INSTANCE.decodeModel("mmkv_new_app_config", ConfigModel.class);
        if (info == null) {
            info = new ConfigModel();
        }
        return info;
    }

    /** The stored live configuration, or null while none is stored. */
    public com.brisalin.android.model.LiveConfigModel getLiveConfig() {
        return MMKVUtil.INSTANCE.decodeModel("mmkv_live_config", com.brisalin.android.model.LiveConfigModel.class);
    }

    /**
     * Reads the value getAppConfig stores under "share_goods_get"; it is "" until a config
     * response has been received.
     */
    public String getShareText() {
        String shareText = "";
        shareText = mAppPreferences.getString("share_goods_get", "");
        return shareText;
    }

    /**
     * The caller supplies the key, so this and getPopWindowState act as a general string store;
     * the caller must use the same key on both sides.
     */
    public void setPopWindowState(String key, String state) {
        mAppPreferences.put(key, state);
    }

    /**
     * A missing key throws ItemNotFoundException inside Tray, which is caught, so the result is ""
     * rather than null.
     */
    public String getPopWindowState(String key) {
        String string = "";
        try {
            string = mAppPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * The two older prompt entries are removed before the time is written, so only
     * CHWL_TAB_PROMPT_TIME remains; any failure is printed and swallowed.
     */
    public void setCHWLTabPromptTime(long time) {
        try {
            mAppPreferences.remove(ConfigUtil.TTL_TAB_PROMPT);
            mAppPreferences.remove("CHWL_TAB_PROMPT");
            mAppPreferences.put(ConfigUtil.CHWL_TAB_PROMPT_TIME, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when no time is stored, which callers can treat as "never prompted".
     */
    public long getCHWLTabPromptTime() {
        return mAppPreferences.getLong(ConfigUtil.CHWL_TAB_PROMPT_TIME, 0L);
    }

    /**
     * Stores a caller-supplied int state that reads 0 until set.
     */
    public void setGoodsDetailPopWindowState(int state) {
        mAppPreferences.put(SKIP_GOODS_DETAI_POPWINDOW, state);
    }

    public int getGoodsDetailPopWindowState() {
        return mAppPreferences.getInt(SKIP_GOODS_DETAI_POPWINDOW, 0);
    }

    /**
     * Stamps the current date text from DateUtil.getData(); the getter returns a fixed fallback
     * text when nothing is stored, so callers can compare it with today's text.
     */
    public void setGoodsDetaiPopWindowData() {
        mAppPreferences.put(SKIP_GOODS_DETAI_POPWINDOW_VALUE_DATE, DateUtil.getData());
    }

    public String getGoodsDetaiPopWindowData() {
        return mAppPreferences.getString(SKIP_GOODS_DETAI_POPWINDOW_VALUE_DATE, "2000年1月1日");
    }

    /**
     * Maps the value stored by getAppConfig: "1" gives the first label, and any other value,
     * including the "" default when nothing is stored, gives the second; e.g. a stored "0" returns
     * the second label.
     */
    public String getAlllowanceTitleSwitch() {
        String alllowanceTitleSwitch = mAppPreferences.getString("alllowanceTitleSwitch", "");
        if (alllowanceTitleSwitch != null) {
            if (alllowanceTitleSwitch.equals("1")) {
                return "预估优选佣金";
            }
            return "到账优选佣金";
        }
        return "到账优选佣金";
    }

    /**
     * Same mapping as getAlllowanceTitleSwitch on the same key, but returns the order-page labels.
     */
    public String getAlllowanceTitleSwitchOrder() {
        String alllowanceTitleSwitch = mAppPreferences.getString("alllowanceTitleSwitch", "");
        if (alllowanceTitleSwitch != null) {
            if (alllowanceTitleSwitch.equals("1")) {
                return "预估优选订单佣金";
            }
            return "到账优选订单佣金";
        }
        return "到账优选订单佣金";
    }

    /**
     * Same date-stamp pattern as setGoodsDetaiPopWindowData, under its own key.
     */
    public void setPopWindowData() {
        mAppPreferences.put(SKIP_POPWINDOW_VALUE_DATE, DateUtil.getData());
    }

    public String getPopWindowData() {
        return mAppPreferences.getString(SKIP_POPWINDOW_VALUE_DATE, "2000年1月1日");
    }

    /**
     * Same date-stamp pattern, kept under the recommend-popup key so it does not overwrite the
     * other popup dates.
     */
    public void setRecommendPopWindowData() {
        mAppPreferences.put(RECOMMEND_POPWINDOW_VALUE_DATE, DateUtil.getData());
    }

    public String getRecommendPopWindowData() {
        return mAppPreferences.getString(RECOMMEND_POPWINDOW_VALUE_DATE, "2000年1月1日");
    }

    /**
     * Caller-chosen key; the getter returns the same fixed fallback date text as the popup getters
     * when the key has no value.
     */
    public void setEventTrackDate(String key, String value) {
        mAppPreferences.put(key, value);
    }

    public String getEventTrackDate(String key) {
        return mAppPreferences.getString(key, "2000年1月1日");
    }

    /**
     * getIfFirstLoading reads true until false is stored here.
     */
    public void setIfFirstLoading(boolean is) {
        mAppPreferences.put(IF_FIRST_TIME_LOADING, is);
    }

    /**
     * Stored under the literal key text "setTypeLoading", and it reads false until set.
     */
    public void setTypeLoading(boolean is) {
        mAppPreferences.put("setTypeLoading", is);
    }

    public boolean getTypeLoading() {
        return mAppPreferences.getBoolean("setTypeLoading", false);
    }

    public boolean getIfFirstLoading() {
        return mAppPreferences.getBoolean(IF_FIRST_TIME_LOADING, true);
    }

    /**
     * Reads false until setIfFirstLoadingNeedNewUserGuide(true) is stored.
     */
    public boolean getIfFirstLoadingNeedNewUserGuide() {
        return mAppPreferences.getBoolean(IF_FIRST_TIME_LOADING_NEED_GUIDE, false);
    }

    public void setIfFirstLoadingNeedNewUserGuide(boolean is) {
        mAppPreferences.put(IF_FIRST_TIME_LOADING_NEED_GUIDE, is);
    }

    /**
     * Stores a caller-supplied time that reads 0 until set.
     */
    public void setIfFirstPushTime(long time) {
        mAppPreferences.put(FIRST_TIME_PUSH, time);
    }

    public long getFirstPushTime() {
        return mAppPreferences.getLong(FIRST_TIME_PUSH, 0);
    }

    /**
     * Stores a caller-supplied time that reads 0 until set.
     */
    public void setRegisterActiveTime(long time) {
        mAppPreferences.put(REGISTER_ACTIVE_TIME, time);
    }

    public long getRegisterActiveTime() {
        return mAppPreferences.getLong(REGISTER_ACTIVE_TIME, 0);
    }

    /**
     * The flag reads true until false is stored.
     */
    public void setIfTipListPushPop(boolean is) {
        mAppPreferences.put(IF_FIRST_POP_PUSH, is);
    }

    public boolean getIfTipListPushPop() {
        return mAppPreferences.getBoolean(IF_FIRST_POP_PUSH, true);
    }

    /**
     * The wechart guide and team-member dialog flags both read true until false is stored for
     * them.
     */
    public void setWechartGuide(boolean is) {
        mAppPreferences.put(WE_CHART_GUIDE_FLOATPAGE, is);
    }

    public boolean getWechartGuide() {
        return mAppPreferences.getBoolean(WE_CHART_GUIDE_FLOATPAGE, true);
    }

    public void setWechartTeamMemberDialog(boolean is) {
        mAppPreferences.put(WECHART_TEAMMEMBER_DIALOG, is);
    }

    public boolean getWechartTeamMemberDialog() {
        return mAppPreferences.getBoolean(WECHART_TEAMMEMBER_DIALOG, true);
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity or this throws
     * ClassCastException; it only starts the H5 detail list request.
     */
    public void init(Context context) {
        getH5DetailsUrl((Activity) context);
    }


    //弹窗策略中采集商品的时间
    public void saveTime(long time) {
        // Stores a caller-supplied time that getLastTime returns, or 0 when never stored.
        mAppPreferences.put(SAVE_LAST_TIME, time);
    }

    //获取上一次采集商品的时间
    public long getLastTime() {
        return mAppPreferences.getLong(SAVE_LAST_TIME, 0);
    }

    //弹窗策略中采集商品的弹窗的显示与隐藏
    public boolean detailCollectPopupShow() {
        // The popup flag reads false until setDetailCollectPopupShow(true) is stored.
        return mAppPreferences.getBoolean(DETAIL_COLLECT_POPUP, false);
    }

    //设置采集商品的弹窗的显示与隐藏
    public void setDetailCollectPopupShow(boolean is) {
        mAppPreferences.put(DETAIL_COLLECT_POPUP, is);
    }

    //设置是否开启采集购物车跟搜索的数据
    public void setShowQueryShoppingCart(int dataAcquisitionConfigV2) {
        // Stored as an int, read back with a default of 0.
        mAppPreferences.put(DATA_QUERY_SHOPPING_CART_CONFIG, dataAcquisitionConfigV2);
    }

    //是否开启采集购物车跟搜索的数据
    public int getShowQueryShoppingCart() {
        return mAppPreferences.getInt(DATA_QUERY_SHOPPING_CART_CONFIG, 0);
    }

    //设置是否开启采集接口
    public void setIfCollection(int collection) {
        // Stored as a String, unlike the int from setShowQueryShoppingCart, so getIfCollect
        // returns text: an input of 1 is read back as "1", and "0" when never set.
        String str = "" + collection;
        mAppPreferences.put(DATA_ACQUISTION_CONFIG, str);
    }

    //是否开启采集接口的值
    public String getIfCollect() {
        return mAppPreferences.getString(DATA_ACQUISTION_CONFIG, "0");
    }

    //设置当前采集商品的时间
    public void setCollectionDataCurrentTime(long time) {
        // The two collection timestamps use separate keys and both read 0 until set.
        mAppPreferences.put(GET_COLLECT_DATA_TIME, time);
    }

    //获取当前采集商品的时间
    public long getCollectionDataCurrentTime() {
        return mAppPreferences.getLong(GET_COLLECT_DATA_TIME, 0);
    }

    //设置当前采集购物车商品的时间
    public void setShoppingCartDataCurrentTime(long time) {
        mAppPreferences.put(GET_SHOPPING_CART_DATA_TIME, time);
    }

    //获取当前采集购物车商品的时间
    public long getShoppingCartDataCurrentTime() {
        return mAppPreferences.getLong(GET_SHOPPING_CART_DATA_TIME, 0);
    }

    //标记tab选中
    public void saveSelectTabIndex(int index) {
        mAppPreferences.put(SELECT_INDEX, index);
    }

    public int getSelectTabIndex() {
        // Defaults to tab index 1, not 0, when no selection has been stored.
        return mAppPreferences.getInt(SELECT_INDEX, 1);
    }

    public void setVipInventCodePopWindow(boolean is) {
        mAppPreferences.put(VIP_INVENT_CODE_POPWINDOW, is);
    }

    public boolean getVipInventCodePopWindow() {
        // The paste-board popup flag reads true until false is stored.
        return mAppPreferences.getBoolean(VIP_INVENT_CODE_POPWINDOW, true);
    }

    //保存非超级用户没有打开辅助功能的授权弹窗
    public void saveAccessibilityAuthorization() {
        // Writes only true; the getter reads false until then.
        mAppPreferences.put(AUTHORIZATION_NO_OPEN, true);
    }

    //获取非超级用户没有打开辅助功能的授权弹窗
    public boolean getAccessibilityAuthorization() {
        return mAppPreferences.getBoolean(AUTHORIZATION_NO_OPEN, false);
    }

    //关闭search引导
    public void setSearchGuideShow() {
        // Writes only false, so the search guide reads true exactly until this has been called
        // once.
        mAppPreferences.put(HOME_SEARCH_GUIDE_SHOW, false);
    }

    //查询search引导
    public boolean getSearchGuideShow() {
        return mAppPreferences.getBoolean(HOME_SEARCH_GUIDE_SHOW, true);
    }

    //标记首页新手引导弹窗
    public void setHomeGuideShow() {
        // Writes only false, so the home guide reads true exactly until this has been called once.
        mAppPreferences.put(HOME_GUIDE_SHOW, false);
    }

    public boolean getHomeGuideShow() {
        return mAppPreferences.getBoolean(HOME_GUIDE_SHOW, true);
    }

    public void setBugFixUpData(BugManageModel data) {
        // Stores the model as Gson JSON under the "SELECT_BUG_FIX_2" key text.
        mAppPreferences.put(SELECT_BUG_FIX, new Gson().toJson(data));
    }

    public BugManageModel getBugFixUpData() {
        // Returns a new empty BugManageModel when nothing is stored or the JSON parses to null, so
        // the result is not null.
        String string = mAppPreferences.getString(SELECT_BUG_FIX, null);
        if (TextUtils.isEmpty(string)) {
            return new BugManageModel();
        }
        BugManageModel bugManageModel = new Gson().fromJson(string, BugManageModel.class);
        return bugManageModel == null ? new BugManageModel() : bugManageModel;
    }

    /** Stores the super entrance tab config; null while none is stored. */
    public void saveSuperEnterNavigation(com.brisalin.android.model.SuperEnterRecommendConfigModel data) {
        // Stored as Gson JSON under the literal key text "SUPER_ENTER_NAVIGATION".
        mAppPreferences.put("SUPER_ENTER_NAVIGATION", new Gson().toJson(data));
    }

    public com.brisalin.android.model.SuperEnterRecommendConfigModel getSuperEnterNavigation() {
        String string = mAppPreferences.getString("SUPER_ENTER_NAVIGATION", null);
        return TextUtils.isEmpty(string) ? null : new Gson().fromJson(string, com.brisalin.android.model.SuperEnterRecommendConfigModel.class);
    }

    /**
     * General string write under a caller-chosen key, paired with getString.
     */
    public void setSp(String key, String val) {
        mAppPreferences.put(key, val);
    }

    /**
     * Returns null, not "", when the key is missing, because the ItemNotFoundException is caught
     * and str keeps its null start value.
     */
    public String getString(String key) {
        String str = null;
        try {
            str = mAppPreferences.getString(key);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Stores a caller-supplied int status that reads 0 until set.
     */
    public void saveTaskStatus(int status) {
        mAppPreferences.put(SELECT_TASK_TIME, status);
    }

    public int getTaskStatus() {
        return mAppPreferences.getInt(SELECT_TASK_TIME, 0);
    }

    /**
     * 复制了商品标题弹窗
     */
    public void saveComleteCopyGoodsTitle(boolean ismance) {
        // The flag reads false until true is stored.
        mAppPreferences.put(COMPLETE_COPYGOODSTITLE, ismance);
    }

    public boolean getIsComleteCopyGoodsTitle() {
        return mAppPreferences.getBoolean(COMPLETE_COPYGOODSTITLE, false);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context is replaced by the application instance, so the window service lookup
        // still works; the result is the default display's width in pixels.
        if (context == null) {
            context = NPlusApplication.getInstance();
        }
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * Reads true until putIsFirstIntoAddRecommendShop writes false; nothing here sets it back.
     */
    public boolean isFirstIntoAddRecommendShop() {
        return mAppPreferences.getBoolean(IS_FIRST_INTO_ADD_RECOMMEND_SHOP, true);
    }

    public void putIsFirstIntoAddRecommendShop() {
        mAppPreferences.put(IS_FIRST_INTO_ADD_RECOMMEND_SHOP, false);
    }

    /**
     * Stores a caller-supplied time that reads 0 until set.
     */
    public void putSuperEnterRefresh(long time) {
        mAppPreferences.put(SUPER_ENTER_MEITUAN_REFRESH, time);
    }

    public long getSuperEnterRefresh() {
        return mAppPreferences.getLong(SUPER_ENTER_MEITUAN_REFRESH, 0L);
    }


    /**
     * Writes only true; the getter reads false until then.
     */
    public void putSuperEnterMyRecommendHiht() {
        mAppPreferences.put(SUPER_ENTER_MY_RECOMMEND_HINT, true);
    }

    public boolean getSuperEnterMyRecommendHiht() {
        return mAppPreferences.getBoolean(SUPER_ENTER_MY_RECOMMEND_HINT, false);
    }

    /**
     * The float-window id (0 when unset) and date text ("" when unset) are stored separately, so
     * callers must update both to keep them paired.
     */
    public void setGoodsDetailFloatWindowId(int id) {
        mAppPreferences.put(SHOW_GOODS_DETAIL_FLOAT_WINDOW_ID, id);
    }

    public int getGoodsDetailFloatWindowId() {
        return mAppPreferences.getInt(SHOW_GOODS_DETAIL_FLOAT_WINDOW_ID, 0);
    }

    public void setGoodsDetailFloatWindowDate(String date) {
        mAppPreferences.put(SHOW_GOODS_DETAIL_FLOAT_WINDOW_DATE, date);
    }

    public String getGoodsDetailFloatWindowDate() {
        return mAppPreferences.getString(SHOW_GOODS_DETAIL_FLOAT_WINDOW_DATE, "");
    }

    /**
     * Both red-point entries hold the System.currentTimeMillis() of their last update, or 0 when
     * never updated.
     */
    public long getMainTabFindRedPoint() {
        return mAppPreferences.getLong(MAIN_TAB_FIND_RED_POINT, 0L);
    }

    public void updateMainTabFindRedPoint() {
        mAppPreferences.put(MAIN_TAB_FIND_RED_POINT, System.currentTimeMillis());
    }

    public long getFindTabFindRedPoint() {
        return mAppPreferences.getLong(FIND_TAB_FIND_RED_POINT, 0L);
    }

    public void updateFindTabFindRedPoint() {
        mAppPreferences.put(FIND_TAB_FIND_RED_POINT, System.currentTimeMillis());
    }

    public long getGoodsDetailTimes() {
        return mAppPreferences.getLong(GOODS_DETAIL_INTO_TIMES, 0L);
    }

    /**
     * Read, add one, write: a stored 4 becomes 5, and a first call on an empty store writes 1
     * since the getter defaults to 0.
     */
    public void putGoodsDetailTimes() {
        long times = getGoodsDetailTimes();
        times++;
        mAppPreferences.put(GOODS_DETAIL_INTO_TIMES, times);
    }

    /**
     * Each recommend list is stored whole as Gson JSON, replacing the earlier one; the getters
     * return null when nothing is stored.
     */
    public void putRecommendGoodsData(RecommendGoodsModel recommendGoodsModels) {
        String s = new Gson().toJson(recommendGoodsModels);
        mAppPreferences.put(RECOMMEND_GOODS_DATA, s);
    }

    public RecommendGoodsModel gutRecommendGoodsData() {
        String s = mAppPreferences.getString(RECOMMEND_GOODS_DATA, "");
        if (!TextUtils.isEmpty(s)) {
            return new Gson().fromJson(s, RecommendGoodsModel.class);
        }
        return null;
    }

    public void putRecommendChoiceGoodsData(RecommendGoodsModel recommendGoodsModels) {
        String s = new Gson().toJson(recommendGoodsModels);
        mAppPreferences.put(RECOMMEND_CHOICE_GOODS_DATA, s);
    }

    public RecommendGoodsModel gutRecommendChoiceGoodsData() {
        String s = mAppPreferences.getString(RECOMMEND_CHOICE_GOODS_DATA, "");
        if (!TextUtils.isEmpty(s)) {
            return new Gson().fromJson(s, RecommendGoodsModel.class);
        }
        return null;
    }


    /**
     * 时间间隔是否需要请求数据，需要时记录当前时间
     */
    public boolean timeGapNeedRefresh(long timeGap, String key) {
        // Returns true and records now when more than timeGap has passed since the value stored
        // under key, or when the key has never been written (stored 0). With a gap of 60000, a
        // stored 1000000 and now 1050000, the difference of 50000 gives false with nothing
        // written; at 1061000 it gives true and stores 1061000. A difference exactly equal to the
        // gap gives false.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mAppPreferences.getLong(key, 0) > timeGap) {
            mAppPreferences.put(key, currentTimeMillis);
            return true;
        }
        return false;
    }

    /**
     * Stores a caller-supplied day text that reads "" until set.
     */
    public void setTTAdDialogDay(String day) {
        mAppPreferences.put(SHOW_TTAD_DIALOG_DAY, day);
    }

    public String getTTAdDialogDay() {
        return mAppPreferences.getString(SHOW_TTAD_DIALOG_DAY, "");
    }

    /**
     * 保存本地广告
     */
    public void putAdverts(AdvertsModel advertsModels) {
        // The key starts with today's date text from CommonUtil, so each day has its own list, and
        // entries stored on earlier days stay under their own keys. The model is appended without
        // a duplicate check; callers can use isContainsAdverts first. Any failure is printed and
        // swallowed.
        try {
            String key = CommonUtil.getDateFormatterYyyyMmDd() + ADVERTS_DATA;
            List<AdvertsModel> adverts = getAdverts();
            if (adverts == null) {
                adverts = new ArrayList<>();
            }
            adverts.add(advertsModels);
            String s = new Gson().toJson(adverts);
            mAppPreferences.put(key, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地广告
     */
    public List<AdvertsModel> getAdverts() {
        // Reads only today's list; an empty stored value parses to null under Gson, and any
        // exception also gives null, so callers must check for null.
        try {
            String key = CommonUtil.getDateFormatterYyyyMmDd() + ADVERTS_DATA;
            String s = mAppPreferences.getString(key, "");
            List<AdvertsModel> advertsModelList = new Gson().fromJson(s, new TypeToken<List<AdvertsModel>>() {
            }.getType());
            return advertsModelList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否存在在本地广告
     */
    public boolean isContainsAdverts(AdvertsModel advertsModels) {
        // Matches on androidThirdAdvertId with equals against today's stored list only; an empty
        // or missing list gives false.
        List<AdvertsModel> advertsModelList = getAdverts();
        if (advertsModelList == null || advertsModelList.size() == 0) {
            return false;
        }
        for (AdvertsModel storedAdvert : advertsModelList) {
            if (advertsModels.getAndroidThirdAdvertId().equals(storedAdvert.getAndroidThirdAdvertId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key is prefixed with "beauty_", so a key "x" reads "beauty_x"; the value is 0.5 until
     * one is stored.
     */
    public float getBeautyIntensity(String key) {
        return mAppPreferences.getFloat("beauty_" + key, 0.5F);
    }

    public void setBeautyIntensity(String key, float intensity) {
        mAppPreferences.put("beauty_" + key, intensity);
    }

    /**
     * The key is supplied by the caller and the flag reads true until false is stored.
     */
    public void setVipCenterRedDot(String data, boolean showRed) {
        mAppPreferences.put(data, showRed);
    }

    public boolean getVipCenterRedDot(String data) {
        return mAppPreferences.getBoolean(data, true);
    }

    /**
     * Same encrypted-JSON pattern as saveHotConfig, under GUIDE_CONFIG; empty input is ignored.
     */
    public void saveGuideConfigInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            try {
                System.out.println("GuideConfig = " + info);
                info = EncryptsUtil.encrypt(info, null, EncryptsUtil.EncryptType.DESede);
                mAppPreferences.put(GUIDE_CONFIG, info);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decrypts and parses the entry from saveGuideConfigInfo, and returns a new empty GuideModle
     * instead of null when it is missing, fails on UnsupportedEncodingException or parses to null.
     */
    public GuideModle getGuideConfigInfo() {
        GuideModle info = null;
        String config = null;
        try {
            config = mAppPreferences.getString(GUIDE_CONFIG);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(config)) {
            try {
                String temp = EncryptsUtil.decrypt(config, null, EncryptsUtil.EncryptType.DESede);
                info = new Gson().fromJson(temp, GuideModle.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (null == info) {
            info = new GuideModle();
        }
        return info;
    }

    //渠道邀请码
    public void saveChannelInviationCode(String code) {
        // Stored under the literal key "CHANNEL_INVIATION_CODE"; reads "" until set.
        mAppPreferences.put("CHANNEL_INVIATION_CODE", code);
    }

    public String getChannelInviationCode() {
        return mAppPreferences.getString("CHANNEL_INVIATION_CODE", "");
    }

    //中奖状态
    public void saveLuckBagstates(String value) {
        // Stores free text under the key "luckbag"; removeLuckBagstates deletes it, after which
        // the getter returns "".
        mAppPreferences.put(LIVE_LUCK_BAG, value);
    }

    public String getLuckBagstates() {
        return mAppPreferences.getString(LIVE_LUCK_BAG, "");
    }

    public void saveLiveMoreStates(String value) {
        mAppPreferences.put(LIVE_CLOSE_DIALOG, value);
    }

    public String getLiveMoreStates() {
        return mAppPreferences.getString(LIVE_CLOSE_DIALOG, "");
    }

    /** Whether the live room's compare guide is marked as shown. */
    public boolean getShowLiveCompare() {
        return mAppPreferences.getBoolean("LIVE_COMPARE_GUIDE", false);
    }

    /**
     * Deletes the entry rather than writing "", and the getter gives the same "" for both cases.
     */
    public void RemoveLiveMoreStates() {
        mAppPreferences.remove(LIVE_CLOSE_DIALOG);
    }

    public void removeLuckBagstates() {
        mAppPreferences.remove(LIVE_LUCK_BAG);
    }

    private void userActivity() {

    }

    private final String SHOW_LIVE_SCROLL_GUIDE = "SHOW_LIVE_SCROLL_GUIDE";

    /**
     * The four live-room guide flags below each write only true and read false until set; nothing
     * here clears them.
     */
    public void setShowLiveScrollGuide() {
        mAppPreferences.put(SHOW_LIVE_SCROLL_GUIDE, true);
    }

    public boolean getShowLiveScrollGuide() {
        return mAppPreferences.getBoolean(SHOW_LIVE_SCROLL_GUIDE, false);
    }

    private final String SHOW_LIVE_LEFT_GUIDE = "SHOW_LIVE_LEFT_GUIDE";

    public void setShowLiveLeftGuide() {
        mAppPreferences.put(SHOW_LIVE_LEFT_GUIDE, true);
    }

    public boolean getShowLiveLeftGuide() {
        return mAppPreferences.getBoolean(SHOW_LIVE_LEFT_GUIDE, false);
    }

    private final String SHOW_LIVE_CLICK_GUIDE = "SHOW_LIVE_CLICK_GUIDE";

    public void setShowLiveClickGuide() {
        mAppPreferences.put(SHOW_LIVE_CLICK_GUIDE, true);
    }

    public boolean getShowLiveClickGuide() {
        return mAppPreferences.getBoolean(SHOW_LIVE_CLICK_GUIDE, false);
    }

    private final String SHOW_LIVE_CHAT_GUIDE = "SHOW_LIVE_CHAT_GUIDE";

    public void setShowChatClickGuide() {
        mAppPreferences.put(SHOW_LIVE_CHAT_GUIDE, true);
    }

    public boolean getShowChatClickGuide() {
        return mAppPreferences.getBoolean(SHOW_LIVE_CHAT_GUIDE, false);
    }

    private static final String CLICK_FANS_INVITE_PERSON_IM_GUIDE = "CLICK_FANS_INVITE_PERSON_IM_GUIDE";
    /**
     * Writes only true; hasClickedFansInvitePersonIMGuide reads false until then.
     */
    public void setClickFansInvitePersonIMGuide() {
        mAppPreferences.put(CLICK_FANS_INVITE_PERSON_IM_GUIDE, true);
    }

    public boolean hasClickedFansInvitePersonIMGuide() {
        return mAppPreferences.getBoolean(CLICK_FANS_INVITE_PERSON_IM_GUIDE, false);
    }

    /**
     * A null value is ignored, so the earlier cached JSON under key is kept rather than cleared.
     */
    public <T> void saveCache(T t, String key) {
        if(t != null){
            String s = new Gson().toJson(t);
            mAppPreferences.put(key, s);
        }
    }
    /**
     * Returns null when the key is missing (Tray's ItemNotFoundException is caught), when the
     * stored text is empty, or when Gson fails to parse it into type; the caller's type must match
     * what saveCache stored.
     */
    public <K> K getCache(String key, Type type) {
        K k = null;
        try {
            String k1 = mAppPreferences.getString(key);
            if(TextUtils.isEmpty(k1)){
                return null;
            }
            k = new Gson().fromJson(k1, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return k;
    }
    /**
     * Returns the raw stored text, or null when the key is missing.
     */
    public String getCacheStr(String key) {
        try {
            String k1 = mAppPreferences.getString(key);
            return k1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 发现-精选：首页数据和顶部图标的缓存，请求失败时回放
    public void saveFindSiftFirstData(com.brisalin.android.model.result.ListData<com.brisalin.android.model.FindFindItemModel> data) {
        saveCache(data, "CACHE_FIND_SIFT_FIRST_DATA");
    }

    /**
     * A TypeToken is needed because ListData is generic, so its element type is kept for parsing;
     * this returns null when nothing is cached.
     */
    public com.brisalin.android.model.result.ListData<com.brisalin.android.model.FindFindItemModel> getFindSiftFirstData() {
        return getCache("CACHE_FIND_SIFT_FIRST_DATA", new TypeToken<com.brisalin.android.model.result.ListData<com.brisalin.android.model.FindFindItemModel>>() {}.getType());
    }

    public void saveFindSiftTop(com.brisalin.android.live.model.SiftTopModelV2 data) {
        saveCache(data, "CACHE_FIND_SIFT_TOP");
    }

    /**
     * SiftTopModelV2 is not generic, so its class object is enough as the type; this returns null
     * when nothing is cached.
     */
    public com.brisalin.android.live.model.SiftTopModelV2 getFindSiftTop() {
        return getCache("CACHE_FIND_SIFT_TOP", com.brisalin.android.live.model.SiftTopModelV2.class);
    }

}
