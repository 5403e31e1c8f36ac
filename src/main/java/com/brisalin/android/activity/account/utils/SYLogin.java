/*
 * Runs a one-tap phone-number login through OneKeyLoginManager. The SDK is initialised with the
 * stored Application, the phone number is fetched in advance, and a customised authorisation page
 * is opened whose outcomes go to an SDKAuthCallback. verificationSYToken then posts the returned
 * token to the backend and hands back a UserInfoModel. State is kept in static fields
 * (application, sdkIsInitSuccess, isPreNumber, isPreNumber_error), and init(Application) has to
 * run before the page or token methods, because both read application. The page carries a hidden
 * user-agreement hint that is pinned above the privacy checkbox and shown when the user goes on
 * without ticking it.
 */
package com.brisalin.android.activity.account.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.torrerex.njia_lib_video.video.utils.ScreenUtil;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.LoginManager;
import com.brisalin.android.activity.account.dialog.LoginPrivacyAgreementDialog;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SYLogin {
    /**
     * Created lazily by getInstance. All other state is static, so every instance shares it.
     */
    private static SYLogin quickLogin = null;
    private static Application application;
    private final static String APP_ID = "YOUR_SHANYAN_APP_ID";

    /**
     * Set only when the init callback reports code 1022, and never cleared. While it is false,
     * toPrePullPhoneNum retries init instead of fetching.
     */
    private static boolean sdkIsInitSuccess;
    /**
     * Becomes true only when a pre-fetch reports code 1022. toPullUpLogin refuses to open the page
     * until it does.
     */
    private static boolean isPreNumber;
    /**
     * Holds the text of the last failed pre-fetch. toPullUpLogin logs it once and then clears it.
     */
    private static String isPreNumber_error = "";


    /**
     * authPullSuccess fires when the page opens. authFaile fires on open failure, on a failed
     * login press, or on the "other number" tap. authPullClickSuccess gets the raw result of a
     * successful login press. checkSYLogin(true) fires when CheckLoginStatusKt.checkSYLogin()
     * returns false.
     */
    public interface SDKAuthCallback {
        void authPullSuccess(int code, String message);//获取授权成功

        void authFaile();//获取授权失败

        /**
         * verificationSYToken parses its token argument as JSON and reads a "token" field from it.
         */
        void authPullClickSuccess(int code, String message);

        void checkSYLogin(boolean success);

    }

    /**
     * vCallback receives the data of a successful backend reply. vFaileCallback receives -1 on a
     * token parse error, or otherwise a code taken from the HTTP exception message.
     */
    public interface VerificationCallback {
        void vCallback(UserInfoModel user);

        void vFaileCallback(int code);
    }


    /**
     * Checks twice with a lock between, so concurrent first calls still build a single instance.
     */
    public static SYLogin getInstance() {
        if (quickLogin == null) {
            synchronized (SYLogin.class) {
                if (quickLogin == null) {
                    quickLogin = new SYLogin();
                }
            }
        }
        return quickLogin;
    }


    /**
     * Stores the Application before initialising, because init() returns early without it. Returns
     * this so calls can be chained.
     */
    public SYLogin init(Application app) {
        application = app;
        init();
        return this;
    }

    /**
     * A call made before init(Application), for example from toPrePullPhoneNum, does nothing at
     * all.
     */
    private void init() {
        if (application == null) {
            return;
        }
        // Debug mode and four SDK flags are switched off before init is requested.
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().getIEnable(false);
        OneKeyLoginManager.getInstance().getMaEnable(false);
        OneKeyLoginManager.getInstance().getSiEnable(false);
        OneKeyLoginManager.getInstance().getImEnable(false);

        // Initialisation is asynchronous. On code 1022 it marks success and goes straight on to
        // the pre-fetch. On any other code it only logs the failure, so the next toPrePullPhoneNum
        // tries init again.
        OneKeyLoginManager.getInstance()
                .init(application, APP_ID, new InitListener() {
                    @Override
                    public void getInitStatus(int code, String result) {
                        LogUtil.infoLog("SY_ " + code + "  " + result);
                        if (code == 1022) {
                            sdkIsInitSuccess = true;
                            // Reaches the pre-fetch through the shared instance. The flag is
                            // already set at this point, so this call does not loop back into
                            // init.
                            getInstance().toPrePullPhoneNum();
                            new DotLog().setEventName("shanyanSdkInit")
                                    .add("result", "success")
                                    .commit();
                        } else {
                            new DotLog().setEventName("shanyanSdkInit")
                                    .add("result", "fail")
                                    .add("error", code)
                                    .commit();
                        }
                    }
                });
    }


    /**
     * Single entry point for the pre-fetch. Example: called before init has succeeded, it runs
     * init(), and a 1022 result calls back here and then into toPullPreNum.
     */
    public void toPrePullPhoneNum() {
        if (sdkIsInitSuccess) {
            toPullPreNum(false);
        } else {
            init();
        }
    }

    /**
     * Asks the SDK for phone info. Success sets isPreNumber; failure stores the result text for
     * toPullUpLogin to log. The isBind argument is not read.
     */
    private void toPullPreNum(final boolean isBind) {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                LogUtil.infoLog("SY_ " + code + "  " + result);
                if (code == 1022) {
                    isPreNumber = true;
                    new DotLog().setEventName("shanyanPreNum")
                            .add("result", "success")
                            .add("code", code)
                            .add("result", result)
                            .commit();
                } else {
                    // Overwrites any earlier error, so only the latest failure text is kept.
                    isPreNumber_error = result;
                    new DotLog().setEventName("shanyanPreNum")
                            .add("result", "fail")
                            .add("code", code)
                            .add("result", result)
                            .commit();
                }
            }
        });
    }


    /**
     * @param activity        当前显示的界面
     * @param sdkAuthCallback 授权登录回调
     *                        拉起一键登录
     */

    public void toPullUpLogin(Activity activity, boolean isWxBoundMobile, HashMap<String, String> map, SDKAuthCallback sdkAuthCallback) {
        // When the check returns false, the caller gets checkSYLogin(true) and the method stops:
        // no page is opened and nothing is logged.
        if (!CheckLoginStatusKt.checkSYLogin()) {
            sdkAuthCallback.checkSYLogin(true);
            return;
        }
        // If no pre-fetch has succeeded, it reports failure and logs the stored error, falling
        // back to a fixed text when the error is empty. It clears the error so it is reported
        // once, then restarts the pre-fetch. Example: after a failure "x", the first call logs
        // "x"; a second call before the retry ends logs the fallback.
        if (!isPreNumber) {
            sdkAuthCallback.authFaile();
            String error = isPreNumber_error;
            isPreNumber_error = "";
            pullLoginDotLog("fail", isWxBoundMobile, TextUtils.isEmpty(error) ? "预取号未完成" : error);
            toPrePullPhoneNum();
            return;
        }
        // The theme is built again on every call and set before openLoginAuth. This binds the hint
        // view, the row buttons and the action listener to this call's map, flag and callback.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getCJSConfig(activity, map, isWxBoundMobile, sdkAuthCallback));
        // Takes two listeners. The first reports whether the page opened, with 1000 meaning it
        // did. The second reports the result of pressing the login button.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                LogUtil.infoLog("SY_ " + code + "  " + result);
                if (code == 1000) {
                    //成功拉起授权页
                    sdkAuthCallback.authPullSuccess(code, result);
                    pullLoginDotLog("success", isWxBoundMobile, result);
                } else {
                    //拉起授权页失败
                    sdkAuthCallback.authFaile();
                    pullLoginDotLog("fail", isWxBoundMobile, result);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                LogUtil.debugLog("djsakdasd", code + "  " + result);
                // This event is logged for every status this listener receives, including back
                // presses and failures.
                new DotLog().setEventName("click_app_one_click_login").add("type", "一键登录").commit();
                // Success needs both code 1000 and a non-empty result; code 1000 with an empty
                // result goes to the failure branch. Code 1011 only closes the page and calls no
                // callback.
                if (code == 1000&& !TextUtils.isEmpty(result)) {//成功拉起授权页后的回调
                    //点击按钮回调
                    sdkAuthCallback.authPullClickSuccess(code, result);
                    new DotLog().setEventName("shanyanClickAuthLogin")
                            .add("result", "success")
                            .add("code", code)
                            .add("result", result)
                            .commit();
                } else if (code == 1011) {
                    //系统点击返回点击
                    destory();
                } else {//授权失败
                    // Any other code is reported as a failure and logged, and then the page is
                    // closed.
                    sdkAuthCallback.authFaile();
                    new DotLog().setEventName("shanyanClickAuthLogin")
                            .add("result", "fail")
                            .add("code", code)
                            .add("result", result)
                            .commit();
                    destory();
                }
            }
        });
    }

    /**
     * The third parameter is written under "error" and gets result or error text, not a numeric
     * code. isWxBoundMobile only chooses the "type" label.
     */
    private void pullLoginDotLog(String rst, boolean isWxBoundMobile, String code) {
        if (isWxBoundMobile) {
            new DotLog().setEventName("shanyanPullLogin")
                    .add("result", rst)
                    .add("type", "手机号绑定")
                    .add("error", code)
                    .commit();
        } else {
            new DotLog().setEventName("shanyanPullLogin")
                    .add("result", rst)
                    .add("type", "手机号一键登录拉起授权页")
                    .add("error", code)
                    .commit();
        }
    }


    /**
     * Static so that the click handlers in the static helpers can close the SDK authorisation
     * activity.
     */
    public static void destory() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * 提供一个SDK校验token的接口
     */

    public void verificationSYToken(boolean isWeChat, String inviteCode, String activityCode, String weChatSecretKey, String token, VerificationCallback callback) {
        // Collects the form fields for the backend POST.
        HashMap<String, String> map = new HashMap<>();
        // Uses the default login URL. In WeChat mode it switches to URL_LOGIN_SY_2 and adds
        // weChatSecretKey.
        String url = Urls.URL_LOGIN_SY;
        try {
            // token must be a JSON object with a "token" field. Example: {"token":"abc"} sends
            // accessToken=abc. Bad JSON or a missing field shows a toast, reports -1, and sends no
            // request.
            JSONObject object = new JSONObject(token);
            map.put("accessToken", object.getString("token"));
            // Null or empty invitation and activity codes are left out rather than sent as blanks.
            if (!TextUtils.isEmpty(inviteCode)) {
                map.put("parentInvitationCode", inviteCode);
            }
            if (!TextUtils.isEmpty(activityCode)) {
                map.put("activityCode", activityCode);
            }
            if (isWeChat) {
                url = Urls.URL_LOGIN_SY_2;
                // Added in WeChat mode whatever its value.
                map.put("weChatSecretKey", weChatSecretKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(application, "解析token失败，请稍后再试");
            callback.vFaileCallback(-1);
            return;
        }
        // Uses the stored application as the request context, so init(Application) must have run
        // first.
        HttpHelp.getInstance().requestPost(application, url, map, new JsonCallback<ResponseData<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                // Passes the body's data through unchanged, whatever its value.
                callback.vCallback(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<UserInfoModel>> response) {
                ToastUtil.showToast(application, CommonUtil.getErrorText(response));
                // Shows the error text, then turns the exception message into a failure code with
                // CommonUtil.getErrorCode.
                callback.vFaileCallback(CommonUtil.getErrorCode(response.getException().getMessage()));
            }
        });
    }


    /**
     * 构建闪验授权页的界面配置
     */

    private static ShanYanUIConfig getCJSConfig(final Activity activity, HashMap<String, String> map, final boolean isWxBoundMobile, final SDKAuthCallback sdkAuthCallback) {
        //用户协议提示默认隐藏
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(application)
                .inflate(R.layout.layout_login_user_agreement, null);
        // The agreement hint starts hidden. ckeckStatu, the login-button branch and the WeChat tap
        // show it through location().
        constraintLayout.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Starting position is 140dp above the screen height and 45dp from the left. location()
        // later replaces these margins with values relative to the checkbox. Example: height
        // 2000px at density 3 gives topMargin 2000-420=1580.
        lp.topMargin = ScreenUtil.INSTANCE.getHeight(application) - CommonUtil.dip2px(140);
        lp.leftMargin = CommonUtil.dip2px(45);
        constraintLayout.setLayoutParams(lp);

        // Button and background drawables are loaded from the Application's resources, not the
        // Activity's.
        final Drawable logbtn = application.getResources().getDrawable(R.drawable.shape_rect_solid_f40009_r50);
        Drawable dialogbg = application.getResources().getDrawable(R.drawable.shape_rect_solid_ffffff);
        Drawable icon = application.getResources().getDrawable(R.mipmap.icon_login_former_step);
        Drawable bg = application.getResources().getDrawable(R.mipmap.img_login);

        // 添加弹框loading视图
        RelativeLayout mRlLoadingLayout = (RelativeLayout) LayoutInflater.from(application)
                .inflate(R.layout.shanyan_demo_dialog_layout, null);
        RelativeLayout.LayoutParams mLpLoadingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mRlLoadingLayout.setLayoutParams(mLpLoadingParams);
        // A hidden full-screen loading overlay, handed to setLoadingView.
        mRlLoadingLayout.setVisibility(View.GONE);

        // Row pinned to the bottom of the page holding the "other number" text and the WeChat
        // icon. Its click handlers are set in otherLogin.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(application)
                .inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(rllp);
        // The same hint view is shared between the row's handlers and the SDK action listener, so
        // whichever path runs can show or hide it.
        otherLogin(map, isWxBoundMobile, relativeLayout, constraintLayout, sdkAuthCallback);
        // Registers the action listener on the SDK singleton each time a theme is built.
        actionClickListener(activity, constraintLayout);

        // The toast given to setPrivacyCustomToast holds only a blank View.
        Toast toast = new Toast(application);
        View view = new View(application);
        toast.setView(view);


        // The button text follows isWxBoundMobile, and the privacy box starts unticked. Button
        // width is the screen width in dp minus 50; for example, 1080px at density 3 gives
        // 360-50=310.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                .setNavText("")
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavReturnBtnWidth(35)
                .setNavReturnBtnHeight(35)
                .setAuthBGImgPath(dialogbg)
                .setLogoHidden(false)
                .setDialogDimAmount(0.0f)
                .setNavReturnImgPath(icon)
                .setFullScreen(false)
                .setStatusBarHidden(false)
                .setLogoImgPath(bg)
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(120)
                .setLogoHidden(false)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(24)
                .setNumFieldOffsetY(200)
                .setNumFieldHeight(50)
                .setSloganHidden(false)
                .setSloganTextSize(12)
                .setSloganOffsetY(250)
                .setLogBtnText(isWxBoundMobile ? "本机号码一键绑定" : "本机号码一键登录")
                .setLogBtnTextColor(-1)
                .setLogBtnImgPath(logbtn)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(50)
                .setLogBtnOffsetY(300)
                .setPrivacySmhHidden(false)
                .setLogBtnWidth(CommonUtil.px2dip(CommonUtil.getScreenWidth()) - 50)
                .setUncheckedImgPath(application.getResources().getDrawable(R.mipmap.icon_share_default))
                .setCheckedImgPath(application.getResources().getDrawable(R.mipmap.ic_content_accomplish))
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#FF0E38"))
                .setPrivacyText("详细阅读并同意", "\n和星禾商城", "和", "", "")
                .setAppPrivacyOne("用户协议", "https://m.app.example/act/persistent/prompt/agreement.html")
                .setAppPrivacyTwo("用户隐私政策", "https://m.app.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6")
                .setPrivacyOffsetBottomY(20)
                .setPrivacyState(false)
                .setPrivacyOffsetX(5)
                .setPrivacyTextSize(11)
                .setCheckBoxWH(16, 16)
                .setPrivacyOffsetGravityLeft(false)
                .setPrivacyGravityHorizontalCenter(true)
                .setCheckBoxHidden(false)
                .setCheckBoxMargin(5, 5, 2, 5)
                .setPrivacyCustomToast(toast)
                .setOperatorPrivacyAtLast(false)
                .setShanYanSloganHidden(true)
                .setShanYanSloganTextColor(Color.parseColor("#666666"))
                .setLoadingView(mRlLoadingLayout)
                .setRelativeCustomView(relativeLayout, false, 0, 0, 0, 0, new ShanYanCustomInterface() {
                    // The row's own click callback does nothing; its clicks are handled by the
                    // listeners set in otherLogin.
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .build();
    }

    /**
     * 添加其他登录
     *
     * @param relativeLayout
     */
    private static void otherLogin(HashMap<String, String> map, boolean isWxBoundMobile, RelativeLayout relativeLayout, ConstraintLayout userAgreement, SDKAuthCallback sdkAuthCallback) {

        ConstraintLayout constraintLayout = relativeLayout.findViewById(R.id.shanyan_dmeo_relative);
        TextView tvTitle = relativeLayout.findViewById(R.id.shanyan_dmeo_title);
        ImageView ivWx = relativeLayout.findViewById(R.id.ivWxLogin);

        // The text changes between binding and login wording.
        tvTitle.setText(isWxBoundMobile ? "使用其他号码绑定 >" : "使用其他号码登录 >");

        // "Other number" tap: hides the hint, reports authFaile so the caller can fall back, and
        // closes the page.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAgreement.setVisibility(View.GONE);
                sdkAuthCallback.authFaile();
                destory();
            }
        });
        // WeChat tap: with the box ticked it goes straight to wxLogin. Unticked, it shows
        // LoginPrivacyAgreementDialog when operator info exists, or else just shows the hint.
        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAgreement.setVisibility(View.GONE);
                // Reads the live checkbox state from the SDK at the moment of the tap.
                boolean checked = OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked();
                if (checked) {
                    wxLogin(map);
                } else {
                    String operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(NPlusApplication.getInstance());
                    if (!TextUtils.isEmpty(operatorInfo)) {
                        // The first lambda pins and shows the hint. The second ticks the SDK
                        // checkbox and goes on to wxLogin.
                        new LoginPrivacyAgreementDialog()
                                .showCustomDialog(operatorInfo, "", () -> {
                                    location(userAgreement);
                                    userAgreement.setVisibility(View.VISIBLE);
                                    return null;
                                }, ()->{
                                    OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                                    wxLogin(map);
                                    return null;
                                });
                    } else {
                        location(userAgreement);
                        userAgreement.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Returns silently when the current activity is missing, finishing or destroyed. Shows a long
     * toast when WeChat is not installed.
     */
    static void wxLogin(HashMap<String, String> map) {
        if (NPlusApplication.instance.mActivity == null || NPlusApplication.instance.mActivity.isFinishing()
                || NPlusApplication.instance.mActivity.isDestroyed()) {
            return;
        }
        if (!CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showLongToast(NPlusApplication.instance.mActivity, "未安装微信");
            return;
        }
        // DoubleClickUtils.clickAble decides whether authorisation starts.
        if (DoubleClickUtils.clickAble()) {
            String inviteCode = "";
            String urlStr = "";
            String activityCode = "";
            // A null map, or a missing key, leaves the value as "", so wxAuthorize never receives
            // null.
            if (map != null) {
                try {
                    inviteCode = map.get("invitationcode");
                    if (inviteCode == null) {
                        inviteCode = "";
                    }
                    urlStr = map.get("BUNDLE_SCHEME_URL");
                    if (urlStr == null) {
                        urlStr = "";
                    }
                    activityCode = map.get("activityCode");
                    if (activityCode == null) {
                        activityCode = "";
                    }

                } catch (Exception e) {
                }
            }
            // Starts WeChat authorisation from the application's current activity, passing the
            // scheme URL, invitation code and activity code.
            LoginManager.Companion.getInstance().wxAuthorize(NPlusApplication.instance.mActivity, urlStr, inviteCode, activityCode);
        }
        // Logged whenever the WeChat and activity checks pass, whether or not clickAble allowed
        // authorisation.
        new DotLog().setEventName("click_app_register")
                .add("pageno", 9)
                .add("operation", "0")
                .commit();
    }


    /**
     * Code 2 is a checkbox toggle and code 3 is a login-button press. An action of 1 is treated as
     * ticked.
     */
    private static void actionClickListener(Activity activity, ConstraintLayout userAgreement) {
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int code, int action, String result) {
                switch (code) {
                    case 2://选中协议
                        ckeckStatu(action, userAgreement);
                        break;
                    case 3://点击一键登录按钮
                        userAgreement.setVisibility(View.GONE);
                        // An unticked press runs the same dialog flow as the WeChat tap. If the
                        // user confirms, the box is ticked and the login click is performed again.
                        if (action != 1) {
                            String operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(NPlusApplication.getInstance());
                            if (!TextUtils.isEmpty(operatorInfo)) {
                                new LoginPrivacyAgreementDialog()
                                        .showCustomDialog(operatorInfo,
                                                "，未注册手机号将自动注册",
                                                () -> {
                                                    location(userAgreement);
                                                    userAgreement.setVisibility(View.VISIBLE);
                                                    return null;
                                                }, ()->{
                                            OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                                            // Asks the SDK to perform the login-button click now
                                            // that the box is ticked.
                                            OneKeyLoginManager.getInstance().performLoginClick();
                                            return null;
                                        });
                            } else {
                                location(userAgreement);
                                userAgreement.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 1 hides the hint. Any other value pins the hint above the checkbox and shows it.
     */
    private static void ckeckStatu(int checked, ConstraintLayout userAgreement) {
        if (checked == 1) {
            userAgreement.setVisibility(View.GONE);
        } else {
            location(userAgreement);
            userAgreement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-parents the hint onto the current activity's decor view and sets its margins from the
     * checkbox's position in the window. Any exception, such as a missing activity or checkbox, is
     * printed and the hint stays where it was.
     */
    static void location(ConstraintLayout layout) {
        try {
            if (layout != null) {
                // A view that already has a parent cannot be added again, so it is detached first.
                ViewParent parent = layout.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(layout);
                }
            }
            ViewGroup parent = (ViewGroup) (NPlusApplication.instance.mActivity.getWindow().getDecorView());
            parent.addView(layout);
            CheckBox checkbox = OneKeyLoginManager.getInstance().getPrivacyCheckBox();
            int[] location1 = new int[2];
            checkbox.getLocationInWindow(location1);
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // Example: checkbox at x=100, y=1800, width 48, density 3 gives left 100-24+5=81 and
            // top 1800-150=1650.
            mp.setMargins(location1[0] - checkbox.getMeasuredWidth() / 2 + 5, location1[1] - CommonUtil.dip2px(50), 0, 0);
            layout.setLayoutParams(mp);
        } catch (Exception err) {
            err.printStackTrace();
        }

    }


}
