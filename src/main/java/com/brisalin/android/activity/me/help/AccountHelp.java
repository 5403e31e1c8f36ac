/*
 * Wraps the account-related HTTP endpoints so screens can call one object. Each method forwards
 * the caller's params and callback to HttpHelp, which posts or gets against a fixed Urls constant.
 * No state is kept between calls, apart from the lazily created shared instance. The relation
 * check is the only method that wraps the callback. It hands the response to the caller, copies
 * the relation result into the given user model, persists that model through MMKV and logs an
 * analytics event.
 */
package com.brisalin.android.activity.me.help;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.AccountDetailsModel;
import com.brisalin.android.model.PutForwardModel;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.RevenueRecordModel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description Account网络请求方法抽离
 */
public class AccountHelp {


    /**
     * Shared instance behind getInstens; it is created on the first call and reused afterwards.
     */
    private static AccountHelp instens;

    public static AccountHelp getInstens() {
        if (instens == null)
            instens = new AccountHelp();
        return instens;
    }

    public AccountHelp() {

    }

    /**
     * 获取提现列表
     *
     * @param appCompatActivity
     * @param params
     * @param callback
     */
    public void createPutForwardOrder(Context appCompatActivity, Map params, JsonCallback<ResponseData<PutForwardModel>> callback) {
        HttpHelp.getInstance().requestPost(appCompatActivity, Urls.URL_CREATE_PUT_FORWARD, params, callback);
    }


    /**
     * 提交提现订单
     *
     * @param appCompatActivity
     * @param params
     * @param callback
     */
    public void submitPutOrder(Context appCompatActivity, Map params, JsonCallback<ResponseData<PutForwardSuccessMobel>> callback) {
        // Defaults to the non-V2 endpoint, URL_SUBMIT_PUT_FORWARD.
        submitPutOrder(appCompatActivity, false, params, callback);
    }


    /**
     * 提交提现订单
     *
     * @param appCompatActivity
     * @param params
     * @param callback
     */
    public void submitPutOrder(Context appCompatActivity, boolean isV2, Map params, JsonCallback<ResponseData<PutForwardSuccessMobel>> callback) {
        // isV2 only switches the target URL; params and callback reach the POST unchanged.
        HttpHelp.getInstance().requestPost(appCompatActivity, isV2 ? Urls.URL_SUBMIT_WITHDRAW_V2 : Urls.URL_SUBMIT_PUT_FORWARD, params, callback);
    }

    /**
     * 获取用户资金明细
     *
     * @param appCompatActivity
     * @param params
     * @param callback
     */
    public void getAccountDetail(Context appCompatActivity, Map params, JsonCallback<ResponseData<ListData<AccountDetailsModel>>> callback) {
        HttpHelp.getInstance(true).requestPost(appCompatActivity, Urls.URL_ACCOUNT_DETAIL, params, callback);
    }

    /*
        营收记录
         */
    public void getRevenueRecordData(Context appCompatActivity, JsonCallback<ResponseData<RevenueRecordModel>> callback) {
        // Passes an empty map as params because this endpoint is called without caller-supplied
        // fields.
        HttpHelp.getInstance(true).requestPost(appCompatActivity, Urls.URL_REVENUE_RECORD, new HashMap(), callback);
    }


    public void requestRelatio(UserInfoModel userInfoModel) {
        // With a null caller callback, the result only updates the stored user info and the
        // analytics event.
        requestRelatio(userInfoModel, null);
    }

    /**
     * 检查用户关系
     */
    public void requestRelatio(UserInfoModel userInfoModel, final ToastJsonCallback<ResponseData<UserRelationModel>> jsonCallback) {
        HttpHelp.getInstance().requestGet(Urls.URL_USERS_RELATION, new ToastJsonCallback<ResponseData<UserRelationModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<UserRelationModel>> response) {

                if (jsonCallback != null) {
                    jsonCallback.onSuccess(response);
                }

                //  保存数据到userInfo ， userInfoModel ， 可能是空
                if (userInfoModel == null)
                    return;

                // Runs after the caller's callback has already received the response; the whole
                // model, not just the relation field, is saved again.
                userInfoModel.setUserRelationResult(response.body().getData());
                MMKVUtil.INSTANCE.saveUserInfo(userInfoModel);

                // The success event is logged only when a user model was supplied, because the
                // null check above returns first.
                new DotLog().setEventName("check_relation_info_request").add("success", "1").commit();
            }

            @Override
            public void onError(Response<ResponseData<UserRelationModel>> response) {
                // ToastJsonCallback's own error handling runs before the caller's onError is
                // forwarded.
                super.onError(response);
                if (jsonCallback != null) {
                    jsonCallback.onError(response);
                }
                new DotLog().setEventName("check_relation_info_request").add("success", "0").commit();
            }

        });
    }


}
