/*
 * Front for login checks and the home page caches. Most methods pass straight through to the
 * AccountUtil singleton, which util() fetches on each call, so that state lives in AccountUtil.
 * The home category list is the exception: it is stored here in tray AppPreferences under
 * HOME_CATEGORY, written as a JSON array with Gson and read back with fastjson.
 */
package com.brisalin.android.activity.account.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.model.ChoiceListModel;
import com.brisalin.android.model.NavigationBarModel;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.model.UserInfoModel;

import java.util.List;

import net.grandcentrix.tray.AppPreferences;

/** Login checks and the home page caches, kept by AccountUtil; the home category list is cached here. */
public class AccountLoginGuard {
    private static final String HOME_CATEGORY = "HOME_CATEGORY";
    private static AccountLoginGuard instance;

    /**
     * Created on the first call and kept for the life of the process. The class has only static
     * fields, so the instance holds no state of its own.
     */
    public static AccountLoginGuard getInstance() {
        if (instance == null) instance = new AccountLoginGuard();
        return instance;
    }

    private AccountUtil util() {
        return AccountUtil.getInstance();
    }

    /** Logged in: true; else the login screen opens and this is false. */
    public boolean checkLogin(Activity activity) {
        return util().isLogin(activity);
    }

    public boolean isLogin() {
        return util().isLogin();
    }

    public UserInfoModel getUserInfo() {
        return util().getUserInfo();
    }

    /** Fetches the user info (with its shop binding state) from the server. */
    public void isBindAccountStatus(Context context, JsonCallback<ResponseData<UserInfoModel>> callback) {
        util().getUserInfo(context, callback);
    }

    public void cacheLikeList(List list) {
        util().saveGuessLikeList(list);
    }

    public void saveChoiceList(ChoiceListModel model) {
        util().saveHomeChoiceGoods(model);
    }

    public void setNavigationBar(NavigationBarModel model) {
        util().saveHomeTemplateInfo(model);
    }

    public NavigationBarModel getNavigationCache() {
        return util().getHomeTemplateInfo();
    }

    public void setLastCopyText(String text) {
        util().saveCopyText(text);
    }

    public String getLastCopyText() {
        return util().getCopyText();
    }

    public void saveCategoryList(List<CategoryModel> list) {
        // A null or empty list is skipped, so saving an empty list leaves the last saved
        // categories in place.
        if (list == null || list.isEmpty()) return;
        new AppPreferences(NPlusApplication.getInstance()).put(HOME_CATEGORY, new Gson().toJson(list));
    }

    public List<CategoryModel> getCategoryList() {
        String data = new AppPreferences(NPlusApplication.getInstance()).getString(HOME_CATEGORY, null);
        // Returns null when nothing was saved or the stored text is empty. Otherwise the JSON
        // array written by saveCategoryList is parsed back into CategoryModel objects.
        return TextUtils.isEmpty(data) ? null : JSONArray.parseArray(data, CategoryModel.class);
    }
}
