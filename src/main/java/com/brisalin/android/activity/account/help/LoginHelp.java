/*
 * Drives the account login flow. It sends area-code, verification-code, phone-login and binding
 * requests through HttpHelp, and runs 60-second resend countdowns on code buttons. After a phone
 * login it either routes to an invitation-code screen or finishes the login screen. The countdown
 * methods share one timer field, so each new countdown overwrites the stored reference, and only
 * codeClickNew cancels the previous timer first. wxAuthorize and bindWechatFailedDialog call each
 * other as a retry loop that ends in LoginManager's post-login processing. closeActivity saves the
 * user, updates config, finishes the activity and, 200 ms later, broadcasts the login.
 */
package com.brisalin.android.activity.account.help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginManager;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.account.utils.SYLogin;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.lottery.LotteryViewModel;
import com.brisalin.android.activity.me.help.AccountHelp;
import com.brisalin.android.activity.push.GeTuiUtils;
import com.brisalin.android.callback.AuthorizeCallback;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.main.help.SplashAdsManager;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.RegionModel;
import com.brisalin.android.model.WxUserInfo;
import com.brisalin.android.model.event.OpenAiTabEvent;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.AiAssistantHelper;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ExecutorsUtil;
import com.brisalin.android.utils.LoadingUtil;
import com.brisalin.android.utils.PersonConfigUtil;
import com.brisalin.android.utils.RiskControlPost;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.devices.PhoneParamsManager;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.SoftKeyboardUtil;
import com.dalrevex.sdk.UnionSdk;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazily created single shared instance, so every screen that uses it also shares the one
 * countdown timer below.
 */
public class LoginHelp {
    private static LoginHelp instance;
    /**
     * The countdown currently tracked; cancelCountDownTimer can only stop the timer referenced
     * here, not one whose reference was overwritten by a later start.
     */
    private CountDownTimer mCountDownTimer;
    public static LoginHelp getInstens() {
        if (instance == null) {
            instance = new LoginHelp();
        }
        return instance;
    }

    /**
     * Plain GET; the region list is delivered to jsonCallback, and this method does nothing with
     * the result itself.
     */
    public void getPhoneArea(Context mContext, JsonCallback<ResponseData<ListData<RegionModel>>> jsonCallback){
        HttpHelp.getInstance().requestGet(mContext, Urls.URL_ACCOUNT_AREA, jsonCallback);
    }

    /**
     * Disables the button for 60 s and updates its label each second. On finish it re-enables the
     * button only when the input field has text, so an empty field keeps it disabled.
     */
    public void codeClick(Button sender, EditText ed) {
        sender.setEnabled(false);
        mCountDownTimer = new CountDownTimer( 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, e.g. 45300 ms shows as 45.
                sender.setText("(" + millisUntilFinished / 1000 + ")后重发");
            }

            @Override
            public void onFinish() {
                sender.setText(R.string.button_get_code);
                if (!TextUtils.isEmpty(ed.getText())) {
                    sender.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Variant with colour changes. It cancels any tracked timer first so two countdowns never
     * write to the button at once, then switches to the countdown background and red text while
     * disabled.
     */
    public void codeClickNew(Button sender, EditText ed) {
        cancelCountDownTimer();
        sender.setBackgroundResource(R.drawable.selector_grey_or_red_btn2);
        sender.setTextColor(ContextCompat.getColor(sender.getContext(), R.color.color_assist_FF2626));
        sender.setEnabled(false);
        mCountDownTimer = new CountDownTimer( 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sender.setText("重新获取(" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                // Clears the field only when it still points at this timer, so a finishing timer
                // never drops the reference to a newer one.
                if (mCountDownTimer == this) {
                    mCountDownTimer = null;
                }
                sender.setText(R.string.button_get_code);
                // Restores the normal background, but the text turns white only when the button is
                // re-enabled; with an empty field the red countdown colour stays.
                sender.setBackgroundResource(R.drawable.selector_grey_or_red_btn);
                if (!TextUtils.isEmpty(ed.getText())) {
                    sender.setEnabled(true);
                    sender.setTextColor(ContextCompat.getColor(sender.getContext(), R.color.white));
                }
            }
        }.start();
    }

    /**
     * No-op when nothing is tracked. CountDownTimer.cancel does not call onFinish, so a cancelled
     * countdown leaves the button's label and disabled state as they were.
     */
    public void cancelCountDownTimer(){
        if (mCountDownTimer !=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Overload without an input field: on finish the button is always re-enabled.
     */
    public void codeClick(Button sender) {
        sender.setEnabled(false);
        mCountDownTimer = new CountDownTimer( 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sender.setText("(" + millisUntilFinished / 1000 + ")后重发");
            }

            @Override
            public void onFinish() {
                sender.setText(R.string.button_get_code);
                sender.setEnabled(true);
            }
        }.start();
    }

    //获取验证码
    public void getVerificationCode(Context mContext, Map map, JsonCallback<ResponseData<Object>> jsonCallback){
        // The map is posted as the request body; its keys are chosen entirely by the caller.
        HttpHelp.getInstance().requestPost(mContext, Urls.URL_ACCOUNT_SEND_CODE, map, jsonCallback);
    }

    /**
     * Phone login request; the returned UserInfoModel is what phoneLoginSuccess later consumes.
     */
    public void toLogin(Context mContext, Map mParams, JsonCallback<ResponseData<UserInfoModel>> jsonCallback) {
        HttpHelp.getInstance().requestPost(mContext, Urls.URL_ACCOUNT_PNONE_LOGIN, mParams, jsonCallback);
    }

    public void bindWx(Context mContext, WxUserInfo wxInfo, JsonCallback<ResponseData<UserInfoModel>> jsonCallback) {
        HttpHelp.getInstance().requestPost(mContext, Urls.URL_BING_WECHAT, wxInfo, jsonCallback);
    }

    public void bindPhone(Context mContext, WxUserInfo wxInfo, JsonCallback<ResponseData<UserInfoModel>> jsonCallback){
        HttpHelp.getInstance().requestPost(mContext, Urls.URL_ACCOUNT_BIND_PHONE, wxInfo, jsonCallback);
    }

    /**
     * An empty schemeUrl is normalised to null, so the target screen sees a single "no scheme"
     * value. Its result comes back through requestCode on the calling activity.
     */
    public void upInvitationCodeActivity(Activity activity, String schemeUrl, String userId, int requestCode) {
        // 隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(activity);
        ARouter.getInstance().build("/login/login/InvitationCodeActivity")
                .withString("schemeUrl",schemeUrl==null||schemeUrl.isEmpty() ? null: schemeUrl)
                .withString("userId",userId).navigation(activity, requestCode);
    }

    /**
     * Same as above plus a boolean extra stored under the key "isHideQustion".
     */
    public void upInvitationCodeActivity(Activity activity, String schemeUrl, String userId, int requestCode,boolean isHideQuestion) {
        // 隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(activity);
        ARouter.getInstance().build("/login/login/InvitationCodeActivity")
                .withString("schemeUrl",schemeUrl==null||schemeUrl.isEmpty() ? null: schemeUrl)
                .withString("userId",userId).withBoolean("isHideQustion",isHideQuestion).navigation(activity, requestCode);
    }

    /**
     * Handles three cases. A first registration with no parent bound opens
     * RegisterInvitationCodeActivity with request code 100. An existing user with no parent bound
     * goes through checkTourist or closeActivity. A bound parent gets a toast and closeActivity.
     * If no parent is bound and getUserInfo() is null, only the register time is recorded.
     */
    public void phoneLoginSuccess(Activity activity,UserInfoModel model,String parentInvitationCode,String activityCode, String schemeUrl) {
        if (model.isFirstRegister()) {
            // The register timestamp is only written on first registration, so later logins never
            // reset it.
            ConfigUtil.getInstance().setRegisterActiveTime(System.currentTimeMillis());
        }

        if (!model.isParentIdBind()) {
            if (model.getUserInfo()!=null) {
                if(model.isFirstRegister()){
                    // 隐藏键盘
                    SoftKeyboardUtil.hideSoftKeyboard(activity);
                    ARouter.getInstance().build("/login/login/RegisterInvitationCodeActivity")
                            .withString("schemeUrl",schemeUrl==null||schemeUrl.isEmpty() ? null: schemeUrl)
                            .withString("userId",""+model.getUserInfo().getId()).navigation(activity,100);
                    // Saved here because this branch skips closeActivity, which otherwise does the
                    // saving.
                    MMKVUtil.INSTANCE.saveUserInfo(model);
                }else if (!checkTourist(activity,model,schemeUrl)) {
                    // A user who is no tourist (upgradeStatus not 1) is saved and the screen closed
                    // here, as checkTourist does for a tourist.
                    closeActivity(activity,model,schemeUrl,false);
                    ToastUtil.showToast(activity, R.string.label_phone_login_success_text);
                }

                // Runs after either inner branch but is skipped when getUserInfo() is null.
                SYLogin.destory();
            }
        } else {
            ToastUtil.showToast(activity, R.string.label_phone_login_success_text);
            closeActivity(activity,model,schemeUrl,false);
            SYLogin.destory();
        }
    }

    /**
     * Requires model.getUserInfo() to be non-null, since its id is passed as a string. The
     * progress dialog is shown only for a live activity, but both callbacks hide it
     * unconditionally.
     */
    final void wxAuthorize(Activity activity, String schemeUrl, UserInfoModel model, String parentInvitationCode,String activityCode) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            LoadingUtil.Companion.getInstance().showProgressDialog(activity, true);
        }

        // Success with a model continues to post-login processing. A null model or onFail opens
        // the failure dialog, whose confirm button calls this method again.
        WXUtils.getInstance().toWXSendAuth(activity, false, parentInvitationCode,activityCode, model.getUserInfo().getId() + "", new AuthorizeCallback() {

            @Override
            public void onSuccess(UserInfoModel userInfoModel) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();

                // A null model counts as failure and uses the generic bind-failed text rather than
                // a server message.
                if (userInfoModel == null) {
                    bindWechatFailedDialog(activity, activity.getString(R.string.label_wx_bind_fail_text), schemeUrl, model, parentInvitationCode,activityCode);
                } else {
                    String inviteActivityCode = CommonUtil.getInviteActivityCode(activity,true);
                    new DotLog().setEventName("get_app_userfrom")
                            .add("act_key",inviteActivityCode)
                            .add("step","微信绑定")
                            .commit();
                    // Carries the first-register flag over from the phone-login model so
                    // post-login processing still knows the account was just created.
                    userInfoModel.setFirstRegister(model.isFirstRegister());
                    LoginManager.Companion.getInstance().logicalProcessingAfterSuccessfulLogin(activity, userInfoModel, schemeUrl);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The base callback's onFail still runs before the loading dialog is hidden and
                // the failure dialog appears.
                super.onFail(errorCode, errorMsg);
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                bindWechatFailedDialog(activity, errorMsg, schemeUrl, model, parentInvitationCode,activityCode);
            }
        });
    }

    /**
     * 绑定微信失败提示对话框
     */
    private void bindWechatFailedDialog(Activity activity, String content, String schemeUrl, UserInfoModel model, String parentInvitationCode,String activityCode) {
        // The dialog form depends on the activity type. Anything that is neither an
        // AppCompatActivity nor a ShanYanOneKeyActivity shows no dialog and goes straight to
        // post-login processing with the original phone-login model.
        if (!(activity instanceof AppCompatActivity) && !(activity instanceof ShanYanOneKeyActivity)) {
            LoginManager.Companion.getInstance().logicalProcessingAfterSuccessfulLogin(activity, model, schemeUrl);
        } else {
            if (activity instanceof AppCompatActivity) {
                FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                new FxCommonDialog.Builder()
                        .setContentView(R.layout.dialog_bind_wechat_result)
                        .setFramentManager(fragmentManager)
                        .setCancelable(false)
                        .addLogicListener(new LogicListener() {

                            @Override
                            public void logicCallback(@Nullable View contentView, DialogFragment dialogFragment) {
                                // Applies a transparent status bar to the dialog fragment so the
                                // full-screen layout draws under it.
                                ImmersionBar.with(dialogFragment).transparentStatusBar().init();

                                if (contentView != null) {
                                    Dialog dialog = dialogFragment.getDialog();

                                    if (dialog != null) {
                                        //禁止点击外部关闭dialog
                                        dialog.setCanceledOnTouchOutside(false);
                                        //禁止点击返回键关闭dialog
                                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                            @Override
                                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                // Consuming the back key-down keeps the dialog open,
                                                // so only the two buttons can close it.
                                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                                                    return true;
                                                }

                                                return false;
                                            }
                                        });
                                    }

                                    TextView tvTips = contentView.findViewById(R.id.tvTips);
                                    tvTips.setText(content);

                                    TextView tvCancel = contentView.findViewById(R.id.tvCancel);
                                    tvCancel.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // dismissAllowingStateLoss avoids the
                                            // IllegalStateException a plain dismiss throws after
                                            // the host's state has been saved.
                                            dialogFragment.dismissAllowingStateLoss();
                                            // Cancelling gives up on binding and finishes login
                                            // with the original phone-login model.
                                            LoginManager.Companion.getInstance().logicalProcessingAfterSuccessfulLogin(activity, model, schemeUrl);
                                        }
                                    });

                                    TextView tvConfirmed = contentView.findViewById(R.id.tvConfirmed);
                                    tvConfirmed.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialogFragment.dismissAllowingStateLoss();
                                            // Retry: wxAuthorize runs again with the same
                                            // arguments, and each new failure reopens this dialog
                                            // until success or cancel.
                                            wxAuthorize(activity, schemeUrl, model, parentInvitationCode,activityCode);
                                        }
                                    });
                                } else {
                                    // Without an inflated view, the dialog is dropped, the message
                                    // is shown as a toast and login continues.
                                    dialogFragment.dismissAllowingStateLoss();
                                    ToastUtil.showToast(activity, content);
                                    LoginManager.Companion.getInstance().logicalProcessingAfterSuccessfulLogin(activity, model, schemeUrl);
                                }

                            }
                        }).show("dialog_bind_wechat_result");
            }

            if (activity instanceof ShanYanOneKeyActivity) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_bind_wechat_result);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            return true;
                        }

                        return false;
                    }
                });

                // The one-key login screen is not an AppCompatActivity here, so a plain Dialog is
                // built instead of the fragment-based one.
                ImmersionBar.with(activity, dialog).transparentStatusBar().statusBarDarkFont(false).navigationBarDarkIcon(false).init();
                Window window = dialog.getWindow();

                if (window != null) {
                    // A transparent, match-parent window lets the layout's own background form the
                    // visible dialog.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }

                TextView tvTips = dialog.findViewById(R.id.tvTips);
                tvTips.setText(content);
                TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        LoginManager.Companion.getInstance().logicalProcessingAfterSuccessfulLogin(activity, model, schemeUrl);
                    }
                });

                TextView tvConfirmed = dialog.findViewById(R.id.tvConfirmed);
                tvConfirmed.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        wxAuthorize(activity, schemeUrl, model, parentInvitationCode,activityCode);
                    }
                });
                // The same cancel and retry behaviour as the fragment dialog, wired directly on
                // the Dialog.
                dialog.show();
            }
        }
    }
    /**
     * Returns true only for upgradeStatus 1, after saving the user, closing the screen and
     * toasting. Otherwise it has no side effects and returns false. It dereferences getUserInfo(),
     * which phoneLoginSuccess checks for null before calling.
     */
    private boolean checkTourist(Activity mActivity,UserInfoModel model, String mSchemeUrl) {
        if(model.getUserInfo().getUpgradeStatus()==1){
            MMKVUtil.INSTANCE.saveUserInfo(model);
            closeActivity(mActivity,model,mSchemeUrl,false);
            Log.e("checkTourist", ">>>>> " + model.getUserInfo().getUpgradeStatus());
            ToastUtil.showToast(mActivity, R.string.label_phone_login_success_text);
            return true;
        }else {
            return false;
        }
    }
    //关闭登录页面
    public void closeActivity(Activity activity,UserInfoModel model, String schemeUrl, boolean openAI) {
        // Scheme navigation is started before this activity finishes, so the target page opens on
        // top of the closing login screen.
        if (!TextUtils.isEmpty(schemeUrl)) {
            SchemeUtil.schemePage(activity, schemeUrl);
        }
        if (MMKVUtil.INSTANCE.getMmkv()!=null) {
            // Counts logins up to a cap of 5: stored 0 becomes 1, 4 becomes 5, and 5 stays 5.
            int loginTimes = MMKVUtil.INSTANCE.getMmkv().decodeInt("login_times", 0);
            if (loginTimes < 5) {
                loginTimes++;
                MMKVUtil.INSTANCE.getMmkv().encode("login_times", loginTimes);
            }
        }
        MMKVUtil.INSTANCE.saveUserInfo(model);

        //存储AI助手人群权限
        if (model!=null){
            ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
            // Copies the login response's AI-assistant white-list flag into the saved app config.
            configModel.setAiAssistantWhiteListUser(model.isAiAssistantWhiteListUser());
            ConfigUtil.getInstance().saveAppConfig(configModel);
            if (!model.isAiAssistantWhiteListUser()){
                AiAssistantHelper.INSTANCE.addToWhitelistAndSetAiHome(activity,openAI);
            }
        }
        // Set before finish() so the caller's onActivityResult receives LOGIN_PAGE_RESULT_CODE.
        activity.setResult(com.vellevan.base.utils.CommonUtil.LOGIN_PAGE_RESULT_CODE);
        if (model != null) {
            toPostRiskControlData(activity,model);
            if(model.getUserInfo()!=null){
                // The user id is passed to UnionSdk as a string.
                UnionSdk.updateOpenId(""+model.getUserInfo().getId());
            }
        }

        new PersonConfigUtil().getPersonalityConfigRequest(activity);
        ConfigModel configData =  ConfigUtil.getInstance().getAppConfigInfo();
        // Opening-screen ad data is requested when config is missing or isXinyiAdOpen is false.
        if(configData==null||!configData.isXinyiAdOpen()){
            SplashAdsManager.Companion.getInstance().requestOpenScreenAdvertisingData();
        }
        PhoneParamsManager.Companion.getInstance().updatePhoneInf(activity);
        // The activity finishes before the delayed block runs, and that block still uses this
        // activity reference.
        activity.finish();
        // The no-argument Handler binds to the calling thread's Looper, so closeActivity must run
        // on a thread that has one, normally the main thread. The 200 ms delay defers the login
        // broadcasts until after finish().
        new Handler().postDelayed(() -> {

            if(model!=null){
                // Each notification below runs only for a non-null model: relation request, sticky
                // login status, push alias binding, the LiveEventBus broadcast and the lottery
                // fetch.
                AccountHelp.getInstens().requestRelatio(model);
                //发送登录状态
                EventBus.getDefault().postSticky(new LoginStatusEvent(true));
                //通知个推绑定别名
                GeTuiUtils.getInstance().setTagAndBindAlias(activity, PushManager.getInstance().getClientid(activity));
                //广播用户登录成功
                LiveEventBus.get("liveEvenbusLoginSuccessCode").post("loginSuccess");
                getLotteryInf(activity);

                // The AI tab opens only when requested and the user is white-listed.
                // phoneLoginSuccess always passes false, so that path never opens it.
                if (openAI&&model.isAiAssistantWhiteListUser()){
                    EventBus.getDefault().postSticky(new OpenAiTabEvent(true));
                }
            }
        }, 200);
    }
    /**
     * Fetches lottery data only for a BaseActivity and only while logged in. Any exception is
     * caught and printed, so a failure here never interrupts the delayed login broadcasts.
     */
    private void getLotteryInf(Activity activity) {
        try {
            if (activity instanceof BaseActivity) {
                // NewInstanceFactory builds the ViewModel with its no-argument constructor, scoped
                // to this activity.
                LotteryViewModel mModule = new ViewModelProvider((BaseActivity) activity, new ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel.class);
                if (AccountUtil.getInstance().isLogin()) {
                    mModule.getLotteryData(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns early on a null activity or model; otherwise posts RiskControlPost with argument 2
     * on the shared executor, off the calling thread.
     */
    private void toPostRiskControlData(Activity activity,UserInfoModel model) {
        if (null == activity || model == null) {
            return;
        }
        ExecutorsUtil.INSTANCE.execute(new RiskControlPost(activity, 2));
    }

}
