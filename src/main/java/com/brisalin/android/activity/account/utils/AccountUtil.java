/*
 * Keeps the logged-in user's state and a set of cached screen data on the device. The user profile
 * and the copied text live in MMKV through MMKVUtil, while the other entries go into one
 * AppPreferences store under the key constants below, written as JSON with Gson or fastjson and
 * read back from that JSON. getUserInfo with a callback fetches the profile from the server,
 * throttles repeat fetches through the shared static userInfoRequestTime, saves the result and
 * then forwards to the caller; cleanUserInfo zeroes that time and removes the login keys. Each
 * login check treats a null user or an empty token as logged out.
 */
package com.brisalin.android.activity.account.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.account.LoginActivity;
import com.brisalin.android.activity.lottery.LotteryBean;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.ChoiceListModel;
import com.brisalin.android.model.HomeLiveDataModel;
import com.brisalin.android.model.MembereEquityModel;
import com.brisalin.android.model.NavigationBarModel;
import com.brisalin.android.model.VipCenterUserInfoModel;
import com.brisalin.android.model.ZYGoodsModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.UserInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

public class AccountUtil {


    /**
     * Shared instance created on the first getInstance call without locking; later calls return it
     * whichever overload or Context they pass.
     */
    private static AccountUtil mAccountUtil;

    /*渠道是否已经跳转过的标识*/
    private static final String CHANNEL_JUMP = "CHANNEL_JUMP";
    /*首页导航栏*/
    private static final String HOME_TEMPLATE = "HOME_TEMPLATE_V5_543";
    /*猜你喜欢*/
    private static final String HOME_LIKE_GOODS = "HOME_GUESS_LIKE";
    /*购买抽奖标识*/
    private static final String LOTTERY_INF = "LOTTERY_INF";
    /*商详购买根据接口加载loading, true是加载loading false不加载*/
    private static final String GOODS_DETAIL_BUY_LOADING = "GOODS_DETAIL_BUY_LOADING";
    /*首页精品推荐直播数据缓存*/
    private static final String HOME_LIVE_DATA = "HOME_LIVE_DATA";
    /*首页内容缓存 -- 精品推荐*/
    public static final String HOME_NEW_CHOICE_GOODS_LIST = "HOME_NEW_CHOICE_GOODS_LIST_543";
    /*是否播放累计收益音效提醒*/
    private static final String TOTAL_PROFIT = "TOTAL_PROFIT";
    /*是否播放累计收益金豆雨音效提醒*/
    private static final String TOTAL_PROFIT_INTEGRAL = "TOTAL_PROFIT_INTEGRAL";
    /*分享海报状态*/
    private static final String SHARE_SAVE_STATE = "SHARE_SAVE_STATE";
    /*vip中心热推*/
    private static final String VIP_HOTRECOMMEND_HEAD = "VIP_HOTRECOMMEND_HEAD";
    /*VIP中心热推商品列表*/
    private static final String VIP_HOTRECOMMEND_GOODS = "VIP_HOTRECOMMEND_GOODS";
    /*VIP中心分类*/
    private static final String VIP_CENTTER_CATEGORY = "VIP_CENTTER_CATEGORY";
    /*VIP中心个人信息*/
    private static final String VIP_CENTTER_INFO = "VIP_CENTTER_INFO";
    /*会员权益*/
    private static final String VIP_EQUITY_INFO = "VIP_EQUITY_INFO";

    public static AccountUtil getInstance() {
        if (mAccountUtil == null) {
            mAccountUtil = new AccountUtil();
        }
        return mAccountUtil;
    }

    /**
     * The Context only matters on the very first call, when it is handed to AppPreferences;
     * afterwards it is ignored.
     */
    public static AccountUtil getInstance(Context context) {
        if (mAccountUtil == null) {
            mAccountUtil = new AccountUtil(context);
        }
        return mAccountUtil;
    }

    /**
     * Store for every key constant above and for the literal "switch" key; the profile and copied
     * text are kept in MMKV instead.
     */
    private AppPreferences mAppPreferences;

    public AccountUtil(Context context) {
        mAppPreferences = new AppPreferences(context);
    }

    /**
     * Falls back to the application instance, so the store can be built without any Activity.
     */
    public AccountUtil() {
        mAppPreferences = new AppPreferences(NPlusApplication.instance);

    }


    /**
     * Reads the saved profile from MMKV with no network request; the login checks below test the
     * result for null.
     */
    public UserInfoModel getUserInfo() {
        return MMKVUtil.INSTANCE.getUserInfo();
    }

    /**
     * Millis of the last successful profile fetch; 0 means none yet, so the throttle never blocks
     * the first request.
     */
    public static long userInfoRequestTime;

    /**
     * 获取个人信息
     *
     * @param activity
     */
    public void getUserInfo(Context activity, JsonCallback<ResponseData<UserInfoModel>> jsonCallback, int... needLimitTime) {
        // needLimitTime is an optional flag: only a first value of 1 turns on the throttle; no
        // argument or any other number always requests.
        if (needLimitTime != null) {
            int needTime = 0;
            if (needLimitTime != null && needLimitTime.length > 0) {
                needTime = needLimitTime[0];
            }
            /*频率控制 3分钟去获取一次个人信息*/
            if (needTime == 1) {
                // Example: with the last fetch at t, a call at t + 60000 ms is below t + 180000
                // and returns early, posting finishRefresh instead of calling jsonCallback; from t
                // + 180000 on it requests again.
                if (System.currentTimeMillis() < userInfoRequestTime + 3 * 60 * 1000) {
                    LiveEventBus.get("finishRefresh").post("finish");
                    return;
                }
            }
        }

        // The wrapper updates shared state before forwarding, so the caller's callbacks run after
        // the profile is saved.
        HttpHelp.getInstance().requestGet(activity, Urls.URL_USER_INFO, new JsonCallback<ResponseData<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                // Set only on success, so a failed request does not open a throttle window and the
                // next throttled call tries again.
                userInfoRequestTime = System.currentTimeMillis();
                // Saved before requestRelatio and the caller's onSuccess, so getUserInfo() already
                // returns the new profile when they run.
                MMKVUtil.INSTANCE.saveUserInfo(response.body().getData());
                AccountHelp.getInstens().requestRelatio(response.body().getData());

                // jsonCallback may be null, in which case the call only refreshes the saved
                // profile.
                if (jsonCallback != null) {
                    jsonCallback.onSuccess(response);
                }
            }

            @Override
            public void onError(Response<ResponseData<UserInfoModel>> response) {
                if (jsonCallback != null) {
                    jsonCallback.onError(response);
                }

            }

            @Override
            public void onFinish() {
                // Base onFinish runs first, then the caller's, which is reached after both success
                // and error.
                super.onFinish();
                if (jsonCallback != null) {
                    jsonCallback.onFinish();
                }

            }
        });
    }

    /**
     * 清空登录用户信息
     */
    public void cleanUserInfo() {
        // Zeroing the time means the next throttled fetch is sent at once instead of waiting out
        // the old window.
        userInfoRequestTime = 0;
        MeHelp.myPageInfoRequestTime = 0;
        // Removes the profile, id and token from MMKV; TOTAL_PROFIT, the home and VIP caches and
        // the channel flag stay in place.
        MMKVUtil.INSTANCE.remove("USER_INFO", "USER_ID", "USER_TOKEN");
        mAppPreferences.remove(LOTTERY_INF);
        mAppPreferences.remove(GOODS_DETAIL_BUY_LOADING);
        // Dropping the integral total makes its next comparison start from the default 0.
        mAppPreferences.remove(TOTAL_PROFIT_INTEGRAL);

    }

    /**
     * 判断是否登陆 没登陆跳转
     *
     * @param activity
     * @return 是否登陆
     */
    public boolean isLogin(Activity activity) {
        // When logged out, hands off to the two-argument overload, which opens LoginActivity and
        // returns false.
        if (getUserInfo() == null || TextUtils.isEmpty(getUserInfo().getToken())) {
            return isLogin(activity, null);
        }
        return true;
    }

    /** True when no user is logged in; the login screen is opened then. */
    public static boolean isNeedLogin(Activity activity) {
        // Goes through getInstance(activity), so the first call anywhere may create the singleton
        // with this Activity as its context.
        return !getInstance(activity).isLogin(activity);
    }

    /**
     * 判断是否登陆跳转
     *
     * @param context
     * @param params
     * @return 是否登陆
     */
    public boolean isLogin(Context context, java.util.Map<String, ?> params) {
        // context must be an Activity, since it is cast for ActivityUtil.upActivity; non-null
        // params are passed on to LoginActivity.
        UserInfoModel user = getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            if (params != null) {
                ActivityUtil.upActivity((Activity) context, LoginActivity.class, params);
            } else {
                ActivityUtil.upActivity((Activity) context, LoginActivity.class);
            }
            return false;
        }
        return true;
    }


    /**
     * 判断是否登陆
     *
     * @return 是否登陆
     */
    public boolean isLogin() {
        // Pure check with no navigation, using the same null-or-empty-token rule as the other
        // overloads.
        UserInfoModel mUserInfo = getUserInfo();
        if (mUserInfo == null || TextUtils.isEmpty(mUserInfo.getToken())) {
            return false;
        }
        return true;

    }

    /**
     * 缓存首页模板信息
     *
     * @param navigationBarModel
     */
    public void saveHomeTemplateInfo(NavigationBarModel navigationBarModel) {
        // Any serialization or storage exception is swallowed, so the caller gets no signal that
        // the save failed.
        try {
            mAppPreferences.put(HOME_TEMPLATE, new Gson().toJson(navigationBarModel));
        } catch (Exception e) {
        }
    }

    /**
     * 读取首页模板信息
     */
    public NavigationBarModel getHomeTemplateInfo() {
        try {
            // getString without a default throws ItemNotFoundException for a missing key; the
            // catch turns that into null, the same result as an empty stored string.
            String navigationBarModelStr = mAppPreferences.getString(HOME_TEMPLATE);
            if (TextUtils.isEmpty(navigationBarModelStr)) {
                return null;
            }
            return new Gson().fromJson(navigationBarModelStr, NavigationBarModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存猜你喜欢数据
     */
    public void saveGuessLikeList(List<GoodsModel> list) {
        // A null or empty list is not written, so the previously cached list survives an empty
        // response.
        if (list == null || list.isEmpty()) {
            return;
        }
        mAppPreferences.put(HOME_LIKE_GOODS, new Gson().toJson(list));
    }

    /**
     * 保存抽奖数据标识
     */
    public void saveLotteryInf(LotteryBean lotteryBean) {
        if (lotteryBean == null) return;
        // Written on a new thread, so a getLotteryInf right after this call may still read the old
        // value.
        new Thread(() -> {
            mAppPreferences.put(LOTTERY_INF, new Gson().toJson(lotteryBean));
        }).start();

    }

    /**
     * 读取抽奖数据标识
     */
    public LotteryBean getLotteryInf() {
        try {
            String data = mAppPreferences.getString(LOTTERY_INF);
            // Both a missing key and an empty string end in the final null return.
            if (!TextUtils.isEmpty(data)) {
                return new Gson().fromJson(data, LotteryBean.class);
            }
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 商详购买是否加载loading, true是加载loading false不加载
     *
     * @param isLoading
     */
    public void saveGoodsDetailShowLoad(boolean isLoading) {
        // cleanUserInfo removes this key, which brings back the default of true on the next read.
        mAppPreferences.put(GOODS_DETAIL_BUY_LOADING, isLoading);
    }

    /**
     * 获取loading状态
     */
    public boolean getGoodsDetailShowLoad() {
        // Defaults to true when never saved, so loading is shown until false has been stored.
        return mAppPreferences.getBoolean(GOODS_DETAIL_BUY_LOADING, true);
    }


    /**
     * 读取猜你喜欢数据
     */
    public List<GoodsModel> getHomeGuessLike() {
        try {
            String data = mAppPreferences.getString(HOME_LIKE_GOODS);
            if (TextUtils.isEmpty(data)) {
                return null;
            } else {
                // The list was written by Gson and is read back with fastjson, so the model's
                // field names must map the same way in both.
                return JSONArray.parseArray(data, GoodsModel.class);
            }
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存精品推荐数据
     */
    public void saveHomeChoiceGoods(ChoiceListModel choiceListModel) {
        // A null model is ignored, keeping the previous cache.
        if (choiceListModel == null) return;
        mAppPreferences.put(HOME_NEW_CHOICE_GOODS_LIST, new Gson().toJson(choiceListModel));
    }

    /**
     * 读取精品推荐数据
     */
    public ChoiceListModel getHomeChoiceGoodsInfo() {
        try {
            String data = mAppPreferences.getString(HOME_NEW_CHOICE_GOODS_LIST);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            return new Gson().fromJson(data, ChoiceListModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setChannelJump() {
        try {
            // Stores the string "1"; getChannelJump returns null until this runs, so callers can
            // test for null.
            mAppPreferences.put(CHANNEL_JUMP, "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getChannelJump() {
        return mAppPreferences.getString(CHANNEL_JUMP, null);
    }

    /**
     * 保存口令文案
     */
    public void saveCopyText(String text) {
        // Empty text or a null MMKV instance leaves the old value under copt_text untouched.
        if (MMKVUtil.INSTANCE.getMmkv() != null && !TextUtils.isEmpty(text)) {
            MMKVUtil.INSTANCE.getMmkv().encode("copt_text", text);
        }
    }

    /**
     * 读取口令文案
     */
    public String getCopyText() {
        // Returns an empty string, never null, when nothing is saved or MMKV is null.
        return MMKVUtil.INSTANCE.getMmkv() != null ? MMKVUtil.INSTANCE.getMmkv().getString("copt_text", "") : "";
    }


    /**
     * 判断是否需要播放累计收益音效提醒
     *
     * @param profit
     */
    public boolean playProfitSound(int profit) {
        // Compares with the last stored total, 0 if none: stored 120 and profit 150 give true, 120
        // gives false. The stored value is not updated here, so setTotalProfit must follow for the
        // next comparison to use the new total.
        int lastProfit = mAppPreferences.getInt(TOTAL_PROFIT, 0);
        return profit > lastProfit;
    }

    /**
     * 保存累计收益,用于判断是否需要播放累计收益音效提醒
     *
     * @param profit
     */
    public void setTotalProfit(int profit) {
        mAppPreferences.put(TOTAL_PROFIT, profit);
    }

    /**
     * 判断是否需要播放累计收益金豆雨音效提醒
     *
     * @param profitIntegral
     */
    public boolean playProfitIntegralSound(long profitIntegral) {
        // Same rule with longs; because cleanUserInfo removes this key, after logout any positive
        // amount compares against 0 and gives true.
        long profitIntegralLast = mAppPreferences.getLong(TOTAL_PROFIT_INTEGRAL, 0);
        return profitIntegral > profitIntegralLast;
    }

    /**
     * 保存累计收益金豆,用于判断是否需要播放累计收益金豆雨音效提醒
     *
     * @param profitIntegral
     */
    public void setTotalProfitIntegral(long profitIntegral) {
        mAppPreferences.put(TOTAL_PROFIT_INTEGRAL, profitIntegral);
    }

    /**
     * 获取淘宝用户信息
     */
    public Session getTbUserInFo() {
        IAlibcLoginProxy alibcLoginProxy = AlibcLogin.getInstance();
        // A Session is built only when the proxy reports a login and its user map is non-null;
        // otherwise null is returned.
        if (alibcLoginProxy.isLogin()) {
            if (alibcLoginProxy.getUserInfo() != null) {
                Session tbUserInfo = new Session();
                // Appending "" turns a missing map entry into the string "null" rather than a null
                // field.
                tbUserInfo.nick = alibcLoginProxy.getUserInfo().get("nick") + "";
                tbUserInfo.userid = alibcLoginProxy.getUserInfo().get("userId") + "";
                return tbUserInfo;
            }
        }
        return null;
    }

    /**
     * 保存分享海报状态数组，以逗号拼接
     *
     * @param states
     */
    public void saveState(String[] states) {
        // Example: {"a","b","c"} is stored as "a,b,c"; an empty array stores "", which getState
        // reads back as null. states must not be null, and its elements must not contain commas,
        // since getState splits on them.
        String s = "";
        for (int i = 0; i < states.length; i++) {
            if (i < states.length - 1) {
                s = s + states[i] + ",";
            } else {
                s = s + states[i];
            }
        }
        mAppPreferences.put(SHARE_SAVE_STATE, s);
    }

    /**
     * 获取分享海报状态
     */
    public String[] getState() {
        String string = mAppPreferences.getString(SHARE_SAVE_STATE, null);
        if (TextUtils.isEmpty(string)) return null;
        // split drops trailing empty strings, so {"a","",""} saved as "a,," reads back as the
        // single element "a".
        return string.split(",");
    }

    /**
     * 保存vip中心热推
     *
     * @param bannerModelList
     */
    public void saveHotRecommend(List<BannerModel> bannerModelList) {
        // Like the other list savers, a null or empty list keeps the previous cache.
        if (bannerModelList == null || bannerModelList.isEmpty()) {
            return;
        }
        mAppPreferences.put(VIP_HOTRECOMMEND_HEAD, new Gson().toJson(bannerModelList));
    }

    /**
     * 读取vip中心热推
     */
    public List<BannerModel> getHotRecommend() {
        try {
            String data = mAppPreferences.getString(VIP_HOTRECOMMEND_HEAD);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            // Gson wrote this list and fastjson parses it back, as with the other list caches.
            return JSONArray.parseArray(data, BannerModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存vip中心热推商品列表
     *
     * @param zyGoodsModelList
     */
    public void saveHotRecommendGoods(List<ZYGoodsModel> zyGoodsModelList) {
        if (zyGoodsModelList == null || zyGoodsModelList.isEmpty()) {
            return;
        }
        mAppPreferences.put(VIP_HOTRECOMMEND_GOODS, new Gson().toJson(zyGoodsModelList));
    }

    /**
     * 读取vip中心热推商品列表
     */
    public List<ZYGoodsModel> getHotRecommendGoods() {
        try {
            String data = mAppPreferences.getString(VIP_HOTRECOMMEND_GOODS);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            return JSONArray.parseArray(data, ZYGoodsModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存vip中心分类
     *
     * @param categoryModelList
     */
    public void saveVipCenterCategory(List<CategoryModel> categoryModelList) {
        if (categoryModelList == null || categoryModelList.isEmpty()) {
            return;
        }
        mAppPreferences.put(VIP_CENTTER_CATEGORY, new Gson().toJson(categoryModelList));
    }

    /**
     * 读取vip中心分类
     */
    public List<CategoryModel> getVipCenterCategory() {
        try {
            String data = mAppPreferences.getString(VIP_CENTTER_CATEGORY);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            return JSONArray.parseArray(data, CategoryModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存vip中心个人信息
     */
    public void saveVipCenterInfo(VipCenterUserInfoModel model) {
        // A null model is ignored, keeping the previous cache.
        if (model == null) return;
        mAppPreferences.put(VIP_CENTTER_INFO, new Gson().toJson(model));
    }

    /**
     * 读取vip中心个人信息
     */
    public VipCenterUserInfoModel getVipCenterUserInfoModel() {
        try {
            String data = mAppPreferences.getString(VIP_CENTTER_INFO);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            return new Gson().fromJson(data, VipCenterUserInfoModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存会员权益
     */
    public void saveEquityInfo(MembereEquityModel membereEquityModel) {
        // A null model is ignored, keeping the previous cache.
        if (membereEquityModel == null) return;
        mAppPreferences.put(VIP_EQUITY_INFO, new Gson().toJson(membereEquityModel));
    }

    /**
     * 读取会员权益
     */
    public MembereEquityModel getEquityInfo() {
        try {
            String data = mAppPreferences.getString(VIP_EQUITY_INFO);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            return new Gson().fromJson(data, MembereEquityModel.class);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存是否隐藏弹窗开关
     */
    public void saveIsHideDialogSwitch(boolean isHide) {
        // Stored under the literal key "switch", not one of the constants, so clearCache needs
        // that exact string to remove it.
        mAppPreferences.put("switch", isHide);
    }

    /**
     * 读取是否隐藏弹窗开关
     */
    public boolean getIsHideDialogSwitch() {
        // False when never saved, so dialogs are not hidden by default.
        return mAppPreferences.getBoolean("switch", false);
    }

    /**
     * 保存首页缓存直播数据
     */
    public void saveHomeLiveData(List<HomeLiveDataModel> data) {
        if (data == null || data.isEmpty()) return;
        // Written with fastjson, unlike most entries here, which Gson writes.
        mAppPreferences.put(HOME_LIVE_DATA, JSONArray.toJSONString(data));
    }

    /**
     * 读取首页缓存直播数据
     */
    public List<HomeLiveDataModel> getHomeLiveData() {
        try {
            String dataStr = mAppPreferences.getString(HOME_LIVE_DATA);
            if (TextUtils.isEmpty(dataStr)) {
                // Unlike the other readers, returns an empty list rather than null for a missing
                // key, empty data or a null parse result, so callers can iterate without a null
                // check.
                return new ArrayList<>();
            }
            List<HomeLiveDataModel> liveDataModels = JSONArray.parseArray(dataStr, HomeLiveDataModel.class);
            return liveDataModels == null ? new ArrayList<>() : liveDataModels;
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
            /*没数据默认返回空列表*/
            return new ArrayList<>();
        }
    }

    /**
     * 清理缓存
     *
     * @param cacheType 缓存类型
     */
    public void clearCache(String cacheType) {
        // Takes a raw preference key; HOME_NEW_CHOICE_GOODS_LIST is the only key constant here
        // that outside callers can reference, and a key that is absent is simply skipped.
        if (mAppPreferences.contains(cacheType)) {
            mAppPreferences.remove(cacheType);
        }
    }

}
