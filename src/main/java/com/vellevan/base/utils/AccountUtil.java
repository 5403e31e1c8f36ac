/*
 * Wraps one Tray AppPreferences store for account data: user info, Me-page data, a grey switch,
 * system time and a few flags, plus arbitrary caller keys. User info and Me-page data are stored
 * as strings that are DESede-decrypted with EncryptsUtil and then parsed by Gson, and an absent
 * entry gives null. The singleton is made by whichever getInstance runs first. The no-arg form
 * uses the static application context from BaseNjiaApplication. cleanUserAndAccoundInfo removes
 * only the user-related keys.
 */
package com.vellevan.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.model.AccountMePageInfo;
import com.vellevan.base.model.UserInfoModel;

import java.io.UnsupportedEncodingException;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.ItemNotFoundException;

public class AccountUtil {

    private static AccountUtil mAccountUtil;
    private AppPreferences mAppPreferences;
    private final static String USER_TOKEN = "USER_TOKEN";
    private final static String USER_INFO = "USER_INFO";
    private final static String USET_ID= "USET_ID";
    private final static String ACCOUNT_DATA_6="ACCOUNT_DATA_6";  //我的页面数据
    private final static String GREY_SWITCH="GREY_SWITCH";  //屏蔽跳转开关
    private final static String SEARCH_HISTORY="SEARCH_HISTORY";  // 历史搜索
    private final static String SYSTEM_TIME = "SYSTEM_TIME";
    private final static String CHANNEL_JUMP = "CHANNEL_JUMP";  //跳转
    private final static String NOTIFY_REMINDER_CANCELLED = "notify_reminder_cancelled";
    private static final String KEY_FIRST_DATA_ANIMATION_SCRUNCHIE_LIST_REFRESHED = "key_first_data_animation_scrunchie_list_refreshed";

    /**
     *  context 为空会爆
     * @return
     */
    public static AccountUtil getInstance() {
        if (mAccountUtil == null ) {
            mAccountUtil = new AccountUtil();
        }
        return mAccountUtil;
    }

    public static AccountUtil getInstance(Context context) {
        // If the no-arg form already made the instance, the given context is ignored and the
        // existing store is returned.
        if (mAccountUtil == null ) {
            mAccountUtil = new AccountUtil(context);
        }
        return mAccountUtil;
    }
    public AccountUtil(Context context) {
        mAppPreferences = new AppPreferences(context);
    }
    public AccountUtil() {
        mAppPreferences = new AppPreferences(BaseNjiaApplication.applicationContext);
    }

    /**
     * 用户信息
     *
     * @return
     */
    public UserInfoModel getUserInfo() {
        // An absent entry reads as the empty default and returns null without decrypting; an
        // UnsupportedEncodingException from decrypt is printed and also yields null.
        String s = mAppPreferences.getString(USER_INFO, "");
        UserInfoModel info = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                String data = EncryptsUtil.decrypt(s, null,
                        EncryptsUtil.EncryptType.DESede);
                //json转化对象成功
                info = new Gson().fromJson(data, UserInfoModel.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * 我的页面数据
     *
     * @return
     */
    public AccountMePageInfo getAccountData_6(){
        String info = null;
        try{
            // This getString has no default, so a missing key throws ItemNotFoundException, which
            // is caught and leaves info null, giving a null result.
            info = mAppPreferences.getString(ACCOUNT_DATA_6);
        }catch (ItemNotFoundException e){
            e.printStackTrace();
        }
        AccountMePageInfo model = null;
        if (!TextUtils.isEmpty(info)) {
            try {
                String data = EncryptsUtil.decrypt(info, null,
                        EncryptsUtil.EncryptType.DESede);
                //json转化对象成功
                model = new Gson().fromJson(data, AccountMePageInfo.class);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return model;
    }
    /**
     * 开关
     * "0": 屏蔽跳转  默认
     *  "1": 不屏蔽跳转
     */
    public String getGreySwitch(){
        // Returns null when nothing is stored; the stored string is passed back as is.
        String greyswitch = mAppPreferences.getString(GREY_SWITCH,null);
        return greyswitch;
    }

    /**
     *  保存任意数据  key value
     */
    public void saveTheInformationByTheKey(String key,String oneStr) {
        // Caller keys share this store with the constants above, so a caller key equal to one of
        // them overwrites that entry.
        mAppPreferences.put(key,oneStr);
    }

    /**
     *  获得对应  key 的value
     * @return
     */
    public String getTheInformationByTheKey(String key) {
       // An absent key reads as the empty string, not null.
       return mAppPreferences.getString(key,"");
    }

    /**
     *   删除对应  key 的value
     */
    public void deleteTheInformationByTheKey(String key) {
        mAppPreferences.remove(key);
    }

    /**
     *  收银台 . 用户主动取消 时间秒
     */
    public void saveNotifyReminderCancelled(long time) {
        mAppPreferences.put(NOTIFY_REMINDER_CANCELLED,time);
    }
    /**
     * Returns 0 when nothing was saved, so a stored 0 and no entry read the same.
     */
    public long getNotifyReminderCancelled() {
        return mAppPreferences.getLong(NOTIFY_REMINDER_CANCELLED,0);
    }

    /**
     *  当前系统时间
     * @return
     */
    public long  getSystemTime() {
        // Nothing in this class writes SYSTEM_TIME; when absent it reads as 0.
        return mAppPreferences.getLong(SYSTEM_TIME,0);
    }

    /**
     * 清除用户相关
     */
    public void cleanUserAndAccoundInfo() {
        // Removes exactly these six keys; the reminder time, the refresh flag and any keys saved
        // through saveTheInformationByTheKey stay in the store.
        mAppPreferences.remove(USER_TOKEN);
        mAppPreferences.remove(USER_INFO);
        mAppPreferences.remove(USET_ID);
        mAppPreferences.remove(ACCOUNT_DATA_6);
        mAppPreferences.remove(GREY_SWITCH);
        mAppPreferences.remove(SYSTEM_TIME);
    }


    /**
     *  给 找活动页面做的记录 每次第一次刷新动画记录标识
     * @return
     */
    public String getFirstDataAnimFindListRefreshed() {
        // Returns the empty string until a value has been set.
        return mAppPreferences.getString(KEY_FIRST_DATA_ANIMATION_SCRUNCHIE_LIST_REFRESHED,"");
    }

    public void setFirstDataAnimFindListRefreshed(String value) {
        try {
            // Any exception from the put is printed and swallowed, so the caller gets no sign of a
            // failed write.
            mAppPreferences.put(KEY_FIRST_DATA_ANIMATION_SCRUNCHIE_LIST_REFRESHED,value);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
