/*
 * Decides whether the current user still needs to authorize a shopping channel and, if so, drives
 * them through it. The isAuthorRelationId and isPddAuthor checks read cached account or result
 * data and return true when authorization already exists. Otherwise they start the flow, through a
 * confirmation dialog or directly, and return false. AlibcLogin and openWeb resolve an
 * authorization URL into the shared oauthUrl field, and toAithor fills in the user id and hands
 * the URL to TaobaoChannelAuthorActivity or ThirdAppUtil.tbAuthor. loginAlibc, tologinAlibc and
 * outLoginAlibc adapt the AlibcLogin SDK callbacks to this package's two callback interfaces.
 */
package com.brisalin.android.utils.alibc;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.torrerex.njia_lib_authorization.AuthorListener;
import com.torrerex.njia_lib_authorization.AuthorManager;
import com.lzy.okgo.model.Response;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.alibc.auth.TaobaoChannelAuthorActivity;
import com.brisalin.android.alibc.utils.ThirdAppUtil;
import com.brisalin.android.callback.ToastJsonCallback;
import com.brisalin.android.dialog.TaobaoAuthorizationDialog;
import com.brisalin.android.dialog.TaobaoAuthorizationListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.KotlinExecutorsUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.buy_dialog.BuyConfirmDialog;
import com.vellevan.base.buy_dialog.OnConfirmListener;
import com.vellevan.base.model.PddOauthResultModel;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 *  淘宝授权工具
 */
public class TaobaoAuthorUtil {

    /** 淘宝关系id 授权 */
    public final int BUILD_RELATIONID = 1;
    /** H5 关系id 授权 */
    public final int BUILD_H5_UP_RELATIONID = 2;
    /** 淘宝直播 授权 */
    public final int BUILD_FXTAOBAO_LIVE_RELATIONID = 3;
    /** 拼多多 授权 */
    public final int BUILD_PDD_OAUTHOR = 4;

    /**
     * Lazily created shared instance; because oauthUrl lives on it, every caller shares one
     * pending authorization URL.
     */
    private static TaobaoAuthorUtil instens;
    public static TaobaoAuthorUtil getInstens() {
        if (null == instens) {
            instens = new TaobaoAuthorUtil();
        }
        return instens;
    }

    public boolean isAuthorRelationId(Activity context) {
        return isAuthorRelationId(context,true,BUILD_RELATIONID);
    }

    public boolean isAuthorRelationId(Activity context,boolean isShowDialog) {
        return isAuthorRelationId(context,isShowDialog,BUILD_RELATIONID);
    }

    /**
     * Passes a null url, which clears any oauthUrl left from an earlier flow so that openWeb
     * resolves a fresh one.
     */
    public boolean isAuthorRelationId(Activity context, boolean isShowDialog, int authorSubject) {
        return isAuthorRelationId(context,isShowDialog,authorSubject,null);
    }

    /**
     * Returns true only when the chosen subject is already authorized; otherwise it starts author
     * and returns false, so callers should continue only on true.
     */
    public boolean isAuthorRelationId(Activity context, boolean isShowDialog, int authorSubject,String url) {
        // Set before any check, even when the user turns out to be authorized; a non-empty url
        // makes openWeb skip its own lookup and go straight to toAithor.
        oauthUrl = url;
        UserInfoModel userModel = AccountUtil.getInstance().getUserInfo();
        if (null == userModel) {
            ToastUtil.showToast(context, "授权失败");
            return false;
        }
        // BUILD_H5_UP_RELATIONID, BUILD_PDD_OAUTHOR and unknown subjects never return early: for
        // example, authorSubject 2 breaks, reaches author and yields false.
        switch (authorSubject) {
            case BUILD_RELATIONID:
                if (userModel.getUserRelationResult().getFxRelationResult().isBuildRelation()) {
                    return true;
                }
                break;
            case BUILD_H5_UP_RELATIONID:
                break;
            case BUILD_FXTAOBAO_LIVE_RELATIONID:
                if (userModel.isBuildFxTaoBaoLiveRelationId()) {
                    return true;
                }
                break;
            default:
                break;
        }
        author(context, isShowDialog, authorSubject);
        return false;
    }

    /**
     * Checks without any dialog or side effect; with no cached user it gives false.
     */
    public boolean isTaoBaoAuthor(){
        UserInfoModel userModel = AccountUtil.getInstance().getUserInfo();
        if (null == userModel) {
            return false;
        }
        return userModel.getUserRelationResult().getFxRelationResult().isBuildRelation();
    }

    public boolean isPddAuthor(PddOauthResultModel pddOauthResultModel){
        if (pddOauthResultModel==null){
            return false;
        }
        return pddOauthResultModel.isOauth();
    }

    /**
     * A flow for the PDD subject: authorized gives true; an empty app oauth URL toasts and gives
     * false; otherwise the URL is stored and the dialog or toAithor starts. Only the first
     * mRelationId element reaches the dialog.
     */
    public boolean isPddAuthor(Activity context, PddOauthResultModel pddOauthResultModel, String shoptype, boolean isShowDialog, int... mRelationId){
        if (pddOauthResultModel==null){
            return false;
        }
        if(pddOauthResultModel.isOauth()){
            return true;
        }
        if (TextUtils.isEmpty(pddOauthResultModel.getAppOauthUrl())){
            ToastUtil.showToast(context, "第三方未响应，请稍后再试");
            return false;
        }
        oauthUrl = pddOauthResultModel.getAppOauthUrl();
        if (isShowDialog){
            InstallTaobaoAuthorization(context, BUILD_PDD_OAUTHOR,shoptype,mRelationId);
        }else{
            toAithor(context, BUILD_PDD_OAUTHOR);
        }
        return false;
    }

    /**
     * Without a dialog it goes straight to AlibcLogin; with one, the dialog's button leads to
     * AlibcLogin for Taobao shop types.
     */
    private void author(Activity context, boolean isShowDialog, int authorSubject) {
        if (!isShowDialog) {
            AlibcLogin(context,authorSubject);
        }else{
            InstallTaobaoAuthorization(context, authorSubject);
        }
    }

    public void taobaoAuthorschemePage(Activity context, String url, String title,int authorSubject) {
        taobaoAuthorschemePage(context, url, title, null, null, authorSubject);
    }

    /**
     * A logged-out user is sent to the page with no checks. For BUILD_RELATIONID the page opens
     * only if already authorized; otherwise isAuthorRelationId starts the flow and the page is not
     * opened afterwards.
     */
    public void taobaoAuthorschemePage(Activity context, String url, String title, String productID, String buyNum,int authorSubject){
        if(!AccountUtil.getInstance(context).isLogin()){
            SchemeUtil.schemePage(context, url, title, productID, buyNum);
            return;
        }
        if(authorSubject==BUILD_RELATIONID){
            if(isAuthorRelationId(context)){
                SchemeUtil.schemePage(context, url, title, productID, buyNum);
            }
        }else if(authorSubject==BUILD_FXTAOBAO_LIVE_RELATIONID){
            // AuthorManager needs an AppCompatActivity; any other Activity type opens the page
            // directly without authorizing.
            if(context instanceof AppCompatActivity){
                AuthorManager mAuthorManager = new AuthorManager((AppCompatActivity) context);
                // authorSuccess opens the requested page, while unauthorizedJD only reports a
                // result and opens nothing.
                mAuthorManager.startAuthorize("京东", true,null, new AuthorListener() {
                    @Override
                    public void authorSuccess() {
                        super.authorSuccess();
                        SchemeUtil.schemePage(context, url, title, productID, buyNum);
                    }
                    @Override
                    public void unauthorizedJD(boolean isSuccess, int authFrom, String marChart) {
                        super.unauthorizedJD(isSuccess, authFrom, marChart);
                        if(isSuccess){
                            ToastUtil.showToast(context,"授权成功");
                            // Subscribers to LoginStatusEvent on the default bus receive logged-in
                            // true with taobaoAuth set.
                            LoginStatusEvent event = new LoginStatusEvent(true);
                            event.setTaobaoAuth(true);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }else{
                SchemeUtil.schemePage(context, url, title, productID, buyNum);
            }
        }else if(authorSubject==BUILD_PDD_OAUTHOR){
            // Same handling as the live subject above, only with a different name string passed to
            // startAuthorize.
            if(context instanceof AppCompatActivity){
                AuthorManager mAuthorManager = new AuthorManager((AppCompatActivity) context);
                mAuthorManager.startAuthorize("拼多多", true,null, new AuthorListener() {
                    @Override
                    public void authorSuccess() {
                        super.authorSuccess();
                        SchemeUtil.schemePage(context, url, title, productID, buyNum);
                    }
                    @Override
                    public void unauthorizedJD(boolean isSuccess, int authFrom, String marChart) {
                        super.unauthorizedJD(isSuccess, authFrom, marChart);
                        if(isSuccess){
                            ToastUtil.showToast(context,"授权成功");
                            LoginStatusEvent event = new LoginStatusEvent(true);
                            event.setTaobaoAuth(true);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }else{
                SchemeUtil.schemePage(context, url, title, productID, buyNum);
            }
        }else{
            SchemeUtil.schemePage(context, url, title, productID, buyNum);
        }
    }

    /**
     * 显示授权弹窗
     */
    private void InstallTaobaoAuthorization(Activity context, int authorSubject) {
        // Defaults the shop type to the Taobao key and passes no relation ids, so the dialog gets
        // 0.
        InstallTaobaoAuthorization(context,authorSubject, ShopTypeEnums.TAOBAO.getKey());
    }
    /**
     * 显示授权弹窗
     */
    private void InstallTaobaoAuthorization(Activity context, int authorSubject,String shopType, int... mRelationId) {
        // Uses the first relation id, or 0 when the varargs array is null or empty.
        TaobaoAuthorizationDialog taobaoAuthorizationDialog = TaobaoAuthorizationDialog.getInstance(shopType,mRelationId!=null&&mRelationId.length>0?mRelationId[0]:0);
        FragmentTransaction ft = context.getFragmentManager().beginTransaction();
        ft.add(taobaoAuthorizationDialog, "taobaoAuthorizationDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the risk that the addition is lost on restore.
        ft.commitAllowingStateLoss();
        // The commit is scheduled rather than run at once, so the listener is attached before the
        // dialog can be tapped.
        taobaoAuthorizationDialog.setListener(new TaobaoAuthorizationListener() {
            @Override
            public void onClickAuthor() {
                // Taobao shop types need the Alibc login step first; other types go straight to
                // toAithor with the oauthUrl already stored.
                if(ShopTypeEnums.Companion.isTB(shopType)) {
                    AlibcLogin(context,authorSubject);
                }else{
                    toAithor(context,authorSubject);
                }
            }
        });
    }

    /**
     * Does nothing without app config. Load type 1 inserts a confirmed Alibc login before openWeb,
     * type 0 goes straight to openWeb, and any other value does nothing.
     */
    public void AlibcLogin(Activity context,int authorSubject){
        if (ConfigUtil.getInstance().getAppConfigInfo() == null) {
            return;
        }
        int type = ConfigUtil.getInstance().getAppConfigInfo().getTaobaoWapLoadType();
        if (type == 1) {
            // When isHWAndWebOpen holds, the Alibc login step is skipped entirely.
            if (ThirdAppUtil.isHWAndWebOpen(context)) {
                openWeb(context,authorSubject);
            } else {
                loginAlibc(context, true, new LoginAlibcCallback() {
                    @Override
                    public void onSuccess() {
                        openWeb(context,authorSubject);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the numeric code is shown; the SDK message is not displayed.
                        ToastUtil.showToast(context, "淘宝授权登录失败：" + code);
                    }
                });
            }
        } else if (type == 0) {
            openWeb(context,authorSubject);
        }
    }

    /**
     * Pending authorization URL shared across the flow. toAithor rewrites it in place, so after
     * one run it keeps the substituted URL until an entry point sets it again.
     */
    public String oauthUrl = null;

    /**
     * A stored oauthUrl takes priority over the subject. With an empty oauthUrl, BUILD_PDD_OAUTHOR
     * and unknown subjects match no case and nothing happens.
     */
    public void openWeb(Activity context,int authorSubject) {
        if(!TextUtils.isEmpty(oauthUrl)){
            toAithor(context,authorSubject);
            return;
        }
        switch (authorSubject) {
            case BUILD_RELATIONID:
                UserInfoModel userModel = AccountUtil.getInstance().getUserInfo();
                // A missing user or an empty cached relation URL triggers a server request for
                // relation data; otherwise the cached URL is used.
                if(userModel==null||TextUtils.isEmpty(userModel.getUserRelationResult().getFxRelationResult().getRelationUrl())){
                    AccountHelp.getInstens().requestRelatio(userModel, new ToastJsonCallback<ResponseData<UserRelationModel>>() {
                        @Override
                        public void onSuccess(Response<ResponseData<UserRelationModel>> data) {
                            // The relation was already built on the server, so the flow stops
                            // silently.
                            if(data.body().getData().getFxRelationResult().isBuildRelation()){
                                return;
                            }
                            oauthUrl = data.body().getData().getFxRelationResult().getRelationUrl();
                            toAithor(context,authorSubject);
                        }
                        @Override
                        public void onError(Response<ResponseData<UserRelationModel>> data) {
                            ToastUtil.showToast(context, "授权失败");
                        }
                    });
                }else{
                    oauthUrl = userModel.getUserRelationResult().getFxRelationResult().getRelationUrl();
                    toAithor(context,authorSubject);
                }
                break;
            case BUILD_H5_UP_RELATIONID:
                // The H5 and live subjects take fixed URLs from app config rather than from user
                // data.
                oauthUrl = ConfigUtil.getInstance().getAppConfigInfo().getRelationIdUrlFxlifeV2();
                toAithor(context,authorSubject);
                break;
            case BUILD_FXTAOBAO_LIVE_RELATIONID:
                oauthUrl = ConfigUtil.getInstance().getAppConfigInfo().getRelationIdUrlFxTaoBaolive();
                toAithor(context,authorSubject);
                break;
        }
    }

    /**
     * Silently returns when logged out, and toasts when there is no URL. For non-PDD subjects it
     * replaces every "_userId_" in the URL, so "a?u=_userId_" with id 42 becomes "a?u=42".
     */
    private void toAithor(Activity context,int authorSubject) {
        if(!AccountUtil.getInstance().isLogin(context)) {
            return;
        }
        if (TextUtils.isEmpty(oauthUrl)) {
            ToastUtil.showToast(context, "授权url 不能为空");
            return;
        }
        if(authorSubject!=BUILD_PDD_OAUTHOR){
            String userId = String.valueOf(AccountUtil.getInstance().getUserInfo().getUserInfo().getId());
            if(!TextUtils.isEmpty(oauthUrl)&&!TextUtils.isEmpty(userId)){
                // Because oauthUrl itself is overwritten, the placeholder is gone for any later
                // call that reuses the same URL.
                oauthUrl = oauthUrl.replace("_userId_", userId);
            }
        }
        // Carries the URL and subject under these keys to ActivityUtil.upActivity.
        HashMap map = new HashMap<>();
        map.put("BUNDLE_URL", oauthUrl);
        map.put("BUNDLE_TAOBAO_AUTHORSUBJECT", authorSubject);
        // The PDD subject always opens TaobaoChannelAuthorActivity, without BUNDLE_TAOBAO_TYPE and
        // without the tracking event below.
        if(authorSubject==getInstens().BUILD_PDD_OAUTHOR){
            ActivityUtil.upActivity(context, TaobaoChannelAuthorActivity.class, map);
        }else{
            // When isHWAndWebOpen holds, it adds BUNDLE_TAOBAO_TYPE 1 and returns before the
            // tracking event is logged.
            if (ThirdAppUtil.isHWAndWebOpen(context)) {
                map.put("BUNDLE_TAOBAO_TYPE", 1);
                ActivityUtil.upActivity(context, TaobaoChannelAuthorActivity.class, map);
                return;
            }
            // Only the "huawei" channel checks the Baichuan init state first; every other channel
            // calls tbAuthor directly.
            if ("huawei".equals(CommonUtil.getApkChannel(context))) {
                // SDK init state 0 or 3: initialize Baichuan before authorizing
                if (AlibcTradeSDK.getInitState() == 0 || AlibcTradeSDK.getInitState() == 3) {
                    final String authUrl = oauthUrl;
                    KotlinExecutorsUtil.initAliBaiChuan(
                            () -> {
                                // The lambda uses the URL captured at the time of the call, so a
                                // later flow that changes oauthUrl in the meantime has no effect.
                                ThirdAppUtil.tbAuthor(context, true, authorSubject,authUrl);
                                return null;
                            },
                            (code, msg) -> {
                                try {
                                    SchemeUtil.schemePage(context, authUrl);
                                } catch (Exception e) {
                                    LogUtil.debugLog(e.getMessage());
                                }
                                return null;
                            }
                    );
                } else {
                    ThirdAppUtil.tbAuthor(context, true, authorSubject,oauthUrl);
                }
            } else {
                ThirdAppUtil.tbAuthor(context, true, authorSubject,oauthUrl);
            }
            // Records the substituted URL and subject under the event name alibc_auth_url for
            // non-PDD paths other than the isHWAndWebOpen branch.
            new DotLog().setEventName("alibc_auth_url").add("url",oauthUrl).add("authorSubject",""+authorSubject).commit();
        }
    }

    /**
     * With isCheck, login runs only after the "platform_tb" dialog is confirmed. If newInstance
     * returns null, no dialog shows and the callback is never called. The tag built from the
     * current time differs per call.
     */
    public void loginAlibc(Context context, boolean isCheck, LoginAlibcCallback loginAlibcCallback) {
        if (isCheck) {
            BuyConfirmDialog dialog = BuyConfirmDialog.Companion.newInstance("platform_tb", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    tologinAlibc(loginAlibcCallback);
                }
            });
            if (dialog != null) {
                dialog.show(context, System.currentTimeMillis() + "");
            }
        } else {
            tologinAlibc(loginAlibcCallback);
        }
    }

    /**
     * An existing Alibc session reports success at once without showing any login UI; the callback
     * must be non-null.
     */
    private void tologinAlibc(LoginAlibcCallback loginAlibcCallback) {
        if (AlibcLogin.getInstance().isLogin()) {
            loginAlibcCallback.onSuccess();
        }else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userId, String sessionKey) {
                    loginAlibcCallback.onSuccess();
                }

                @Override
                public void onFailure(int code, String msg) {
                    loginAlibcCallback.onFailure(code, msg);
                }
            });
        }
    }

    /**
     * Maps SDK logout results onto OutLoginAlibcCallback, dropping the failure code and keeping
     * only the message.
     */
    public void outLoginAlibc(OutLoginAlibcCallback loginAlibcCallback) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String sessionKey) {
                loginAlibcCallback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                loginAlibcCallback.onFailure(msg);
            }
        });
    }

}
