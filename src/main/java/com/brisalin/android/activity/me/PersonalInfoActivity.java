/*
 * Shows the account settings screen. initView loads the user from AccountUtil, binds the ItemView
 * rows and fills them with profile, cache, version and about data, and initListener attaches a
 * handler to each row. Several rows use PersonalInfoActivity$N listeners that pass clicks through
 * the NjiaAspectx aspect, and the rest use the project's OnClickListener. Child pages started for
 * a result, the gallery picker and the crop step all report back through onActivityResult, keyed
 * by request code. Profile edits set isRefreshAccountData, and leaving the screen then posts
 * refreshMeInfo on LiveEventBus.
 */
package com.brisalin.android.activity.me;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.dialog.ChangeUsernameDialog;
import com.brisalin.android.activity.me.help.ChangeHeadImageHelp;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.activity.me.view.ItemView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ObjectCallBack;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.RecallPrivacyPolicyAuthorizationDialog;
import com.brisalin.android.dialog.common.CommonDialog;
import com.brisalin.android.dialog.common.CommonModel;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.UpdateVersionModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ApkUpdateUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.OnClickListener;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PersonalInfoActivity extends BaseLightStyleActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_personal_info;
    }

    /**
     * Request code for the unknown-sources settings page opened by checkInstall. A RESULT_OK with
     * this code leads to installAPKFile in onActivityResult.
     */
    private final int INSTALL_PERMISS_CODE = 111;

    private ItemView headImgIv, userNameTv, sexView, newVersionView, wxView, cleanCachingView2, aboutUsView, enterpriseInfo, solicitationOfOpinions;
    /**
     * Package-private, unlike the other rows, so PersonalInfoActivity$19$CacheCallback can set its
     * text.
     */
    ItemView cleanCachingView;
    private TextView outLoginBnt;
    /**
     * Set when the nickname or head image changes. clickBackImage and onBackPressed post
     * refreshMeInfo only when it is true.
     */
    private boolean isRefreshAccountData;
    /**
     * Latest update data from getNewVersion. It is null until that callback delivers a model, and
     * the new-version click does nothing while it is null or has no download link.
     */
    private UpdateVersionModel mUpdateVersionModel;
    private ItemView ivTaoBaoRid, accountSafeView,tvOAID, unsubscribeView,installAppView, personalInfCollectionChecklist,thirdDataCooperation,revokePrivacyAgreement,systemPermission
            ,privacyAgreement,userAgreement;

    /**
     * Shared helper used for the cache size here and for cache cleaning in
     * PersonalInfoActivity$19, assigned in init.
     */
    MeHelp meHelp;
    /**
     * Created by PersonalInfoActivity$1 on each head image click. The gallery and crop branches of
     * onActivityResult reuse it and create one if it is null.
     */
    ChangeHeadImageHelp mChangeHeadImageHelp;

    /**
     * Account loaded in initView. onActivityResult updates its gender and saves it back through
     * MMKVUtil.
     */
    private UserInfoModel userInfo;

    private String downloadPath =null;

    @Override
    public void init() {
        meHelp = MeHelp.getInstens();
    }

    @Override
    public void initView() {
        this.userInfo = AccountUtil.getInstance().getUserInfo();
        // Without a user the screen finishes at once and returns before any view is bound or
        // filled.
        if (userInfo == null) {
            finish();
            return;
        }
        setBack(R.mipmap.btn_back_black);
        setTitleText("设置");

        // The observers use this activity as lifecycle owner, so they only deliver while it is
        // active and are removed when it is destroyed.
        initLiveEvenbus();

        enterpriseInfo = findViewById(R.id.enterprise_view);
        solicitationOfOpinions = findViewById(R.id.solicitationOfOpinions);
        headImgIv = findViewById(R.id.head_img_view);
        installAppView = (ItemView) findViewById(R.id.install_app_view);
        accountSafeView = findViewById(R.id.account_safe_view);
        userNameTv = findViewById(R.id.user_name_view);
        sexView = findViewById(R.id.sex_view);
        newVersionView = findViewById(R.id.new_version_view);
        outLoginBnt = findViewById(R.id.out_login_bnt);
        wxView = findViewById(R.id.wx_view);
        cleanCachingView = findViewById(R.id.clean_caching_view);
        cleanCachingView2 = findViewById(R.id.clean_caching_view2);
        aboutUsView = findViewById(R.id.about_us_view);
        ivTaoBaoRid = findViewById(R.id.ivTaoBaoRid);
        tvOAID = (ItemView) findViewById(R.id.tvOAID);
        unsubscribeView = (ItemView) findViewById(R.id.unsubscribe_view);
        userAgreement = (ItemView) findViewById(R.id.user_agreement_view);
        personalInfCollectionChecklist = (ItemView) findViewById(R.id.personal_information_collection_checklist);
        thirdDataCooperation = findViewById(R.id.list_of_third_party_data_cooperation);
        revokePrivacyAgreement = findViewById(R.id.revoke_privacy_agreement_authorization);
        systemPermission = findViewById(R.id.systemPermission);
        privacyAgreement = findViewById(R.id.privacy_agreement_view);

        // The update check starts before the rows are filled. Its callback guards newVersionView
        // against null and may arrive at any later time.
        getNewVersion();

        headImgIv.setLeftText(getResources().getString(R.string.label_info_head_text));
        headImgIv.setRightImg(userInfo.getUserInfo().getHeadPic());
        // Head image clicks go through PersonalInfoActivity$1, which creates the
        // ChangeHeadImageHelp used later in onActivityResult.
        headImgIv.setOnClickListener(new PersonalInfoActivity$1(this));

        userNameTv.setLeftText(getResources().getString(R.string.label_info_name_text));
        userNameTv.setRightText(getNickname());
        userNameTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                // The dialog callback gets the new name. An empty or null name leaves both the row
                // and the refresh flag unchanged, and null is returned as the Unit result.
                ChangeUsernameDialog.Companion.getInstance(PersonalInfoActivity.this, getNickname(), s -> {
                    if (!TextUtils.isEmpty(s)) {
                        userNameTv.setRightText(s);
                        isRefreshAccountData = true;
                    }
                    return null;
                });
            }
        });

        // Gender 1 shows 男. Any other value, such as 0 or 2, shows 女.
        sexView.setRightText(userInfo.getUserInfo().getGender() == 1 ? "男" : "女");
        sexView.setLeftText(getResources().getString(R.string.label_info_sex_text));

        // An empty or null getWechatId value shows the input_wechart_id prompt instead.
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getWechatId())) {
            wxView.setRightText(userInfo.getUserInfo().getWechatId());
        } else {
            wxView.setRightText(getResources().getString(R.string.input_wechart_id));
        }

        // The cache size text is shown on the clean-cache row whenever MeHelp delivers it.
        meHelp.getCache(this, true, new ObjectCallBack<String>() {
            @Override
            public void call(String cache) {
                cleanCachingView.setRightText(cache);
            }
        });

        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();

        // The about row is set up only when the config exists and has a non-empty about text.
        // Otherwise initView leaves its visibility untouched.
        if (configModel != null && !TextUtils.isEmpty(configModel.getAbout())) {
            // A newest version code above 696, for example 700, shows the red 新版本 badge. A code of
            // 696 or below shows the fixed V6.9.6(696) label.
            if (CommonUtil.getVersionCode(configModel.getNewestVersion()) > 696) {
                aboutUsView.setRightRedDotTextAndBg("新版本", R.drawable.shape_ff1e96_ff0a1e_radius_18dp);
            } else {
                aboutUsView.setRightText("V6.9.6(696)");
            }
            aboutUsView.setVisibility(View.VISIBLE);
        }

        // The install-app and OAID rows are hidden on every load.
        installAppView.setVisibility(View.GONE);
        tvOAID.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from another page updates the row. When authorized
        // it shows 查看 with an arrow icon and is enabled; otherwise it shows 未授权 with -1 as the
        // icon argument and is disabled.
        boolean authorizationStatus = TaobaoAuthorUtil.getInstens().isTaoBaoAuthor();
        ivTaoBaoRid.setRightText(authorizationStatus ? "查看" : "未授权", authorizationStatus ? R.mipmap.btn_into_black : -1);
        ivTaoBaoRid.setEnabled(authorizationStatus);

    }

    @Override
    public void clickBackImage() {
        // Posts refreshMeInfo only when a profile change was made on this screen.
        if (isRefreshAccountData) {
            LiveEventBus.get("refreshMeInfo").post("refreshMeInfo");
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed() closes the screen.
        if (isRefreshAccountData) {
            LiveEventBus.get("refreshMeInfo").post("refreshMeInfo");
        }
        super.onBackPressed();
    }

    private void getNewVersion() {
        // A null model hides the row. A non-null one is kept for the click handler and turns the
        // row into a red-dot 有新版本 entry.
        ApkUpdateUtil.Companion.getInstance().getUpdateVersionData(new Function1<UpdateVersionModel, Unit>() {
            @Override
            public Unit invoke(UpdateVersionModel updateVersionModel) {
                if (newVersionView != null) {
                    if (updateVersionModel != null) {
                        mUpdateVersionModel = updateVersionModel;
                        newVersionView.setLeftText("有新版本");
                        newVersionView.setRedDot(true);
                        newVersionView.setVisibility(View.VISIBLE);
                    } else {
                        newVersionView.setVisibility(View.GONE);
                    }
                }
                return null;
            }
        });
    }

    /**
     * 监听liveEvenBUs
     */
    private void initLiveEvenbus() {
        LiveEventBus.get("LIVE_COMPLETE_INPUT_WX", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String wxId) {
                // An empty id shows the input prompt again; any other id is shown as given.
                wxView.setRightText(TextUtils.isEmpty(wxId) ? PersonalInfoActivity.this.getResources().getString(R.string.input_wechart_id) : wxId);
            }
        });
        LiveEventBus.get("liveEvenbusLoginSuccessCode", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any login-success event closes this screen, whatever string it carries.
                finish();
            }
        });
    }

    @Override
    public void initListener() {

        userAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //用户协议
                NPlusApplication.instance.isSupportDownload=true;
                SchemeUtil.schemePage(PersonalInfoActivity.this, "https://m.shop.example/better-m/userAgreement/index.html");
            }
        });

        privacyAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //隐私协议
                SchemeUtil.schemePage(PersonalInfoActivity.this, "https://m.shop.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6");
            }
        });

        unsubscribeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //注销账号
                SchemeUtil.schemePage(PersonalInfoActivity.this, Urls.H5_URL_LOGOUT);
            }
        });

        personalInfCollectionChecklist.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //个人信息收集清单
                SchemeUtil.schemePage(PersonalInfoActivity.this, "https://m.shop.example/fms/100015/cabe1565/index.html");
            }
        });

        thirdDataCooperation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //第三方数据接入清单（thirdDataCooperation）
                SchemeUtil.schemePage(PersonalInfoActivity.this, "https://m.shop.example/fms/100015/160d1b65/index.html");
            }
        });

        revokePrivacyAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //撤回隐私协议授权
                if (!com.vellevan.base.utils.ConfigUtil.getInstance().getShowPermissionsTip()) {
                    RecallPrivacyPolicyAuthorizationDialog
                            .Companion
                            .newInstance()
                            .show(getSupportFragmentManager(), "AccountSafe");
                } else {
                    ToastUtil.showToast(PersonalInfoActivity.this, "您已经撤销了授权，无需再次撤销");
                }
            }
        });

        systemPermission.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                //系统权限说明
                SystemPermissionActivity.Companion.instance(PersonalInfoActivity.this);
            }
        });

        // If account_safe_view is missing, the row is simply left without a listener.
        if (null != accountSafeView) {
            accountSafeView.setOnClickListener(new PersonalInfoActivity$15(this));
        }

        // These rows use the PersonalInfoActivity$N listeners, whose clicks pass through the
        // NjiaAspectx aspect before the body runs.
        sexView.setOnClickListener(new PersonalInfoActivity$16(this));

        wxView.setOnClickListener(new PersonalInfoActivity$17(this));

        outLoginBnt.setOnClickListener(new PersonalInfoActivity$18(this));

        cleanCachingView.setOnClickListener(new PersonalInfoActivity$19(this));

        cleanCachingView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                // The dialog is kept in mCommonDialog so both button lambdas can dismiss it; they
                // read the field at click time.
                mCommonDialog = CommonDialog.getInstance(new CommonModel() {
                    @Override
                    public String getContent() {
                        return "删除缓存的所有文件，释放占用的所有存储空间，APP会自动退出，您再次打开APP后会恢复到安装时的状态，确定要执行该功能吗？";
                    }

                    @Override
                    public String getTitle() {
                        return "温馨提醒";
                    }

                    @Override
                    public String getBtnOneText() {
                        return "取消";
                    }

                    @Override
                    public String getBtnTwoText() {
                        return "确定";
                    }

                    @Override
                    public View.OnClickListener getBtnOneOnClickListener() {
                        return v -> {
                            if (mCommonDialog != null) {
                                mCommonDialog.dismissAllowingStateLoss();
                            }
                        };
                    }

                    @Override
                    public View.OnClickListener getBtnTwoOnClickListener() {
                        return v -> {
                            try {
                                if (mCommonDialog != null) {
                                    // Dismisses first, then asks ActivityManager to wipe all app
                                    // data, which also stops the app as the dialog text warns.
                                    mCommonDialog.dismissAllowingStateLoss();
                                    ActivityManager activityManager = (ActivityManager) NPlusApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
                                    if (null != activityManager) {
                                        activityManager.clearApplicationUserData();
                                    } else {
                                        // Reached only when the system service lookup gives null.
                                        ToastUtil.showToast(PersonalInfoActivity.this, "清理失败，您可以在手机设置中清理应用缓存");
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from dismissing or clearing is only printed, and
                                // the dialog stays dismissed.
                                e.printStackTrace();
                            }
                        };
                    }
                }).show(PersonalInfoActivity.this);
            }
        });

        // The about, enterprise and ivTaoBaoRid rows also use aspect-routed listeners.
        aboutUsView.setOnClickListener(new PersonalInfoActivity$21(this));

        enterpriseInfo.setOnClickListener(new PersonalInfoActivity$22(this));

        ivTaoBaoRid.setOnClickListener(new PersonalInfoActivity$23(this));

        solicitationOfOpinions.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                ARouter.getInstance().build("/me/main/FeedBackActivity").navigation();
            }
        });

        newVersionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClickCallBack(View v) {
                // Needs both a model from getNewVersion and a non-empty download link. The red dot
                // is cleared first, then the link opens in whatever app handles ACTION_VIEW.
                if (mUpdateVersionModel != null && !TextUtils.isEmpty(mUpdateVersionModel.getAppDownloadLink())) {
                    newVersionView.setRedDot(false);
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(mUpdateVersionModel.getAppDownloadLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the clear-data dialog between showing it and a button press, and is null until the
     * first show.
     */
    private CommonDialog mCommonDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls cancelRequest on the same ApkUpdateUtil instance that getNewVersion used.
        ApkUpdateUtil.Companion.getInstance().cancelRequest();
    }

    private void checkInstall(String fileName) {
        // From Android 8.0 (API 26) installing needs the install-unknown-apps permission. Without
        // it, the settings page opens with INSTALL_PERMISS_CODE and onActivityResult handles the
        // return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = this.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //没有安装权限的时候
                Uri packageURI = Uri.parse("package:" + this.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, INSTALL_PERMISS_CODE);
            } else {
                //有安装权限的时候安装应用
                installAPKFile(fileName);
            }
        } else {
            installAPKFile(fileName);
        }
    }


    private void installAPKFile(String mApkFilePath) {
        // An empty path or a file that does not exist shows toast_file_not_existent and returns.
        if (TextUtils.isEmpty(mApkFilePath)) {
            ToastUtil.showToast(this, R.string.toast_file_not_existent);
            return;
        }
        File file = new File(Uri.parse(mApkFilePath).getPath());
        if (!file.exists()) {
            ToastUtil.showToast(this, R.string.toast_file_not_existent);
            return;
        }
        Intent installAPKFile = new Intent();
        installAPKFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installAPKFile.setAction(android.content.Intent.ACTION_VIEW);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this.getApplicationContext(), "com.brisalin.android.provider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        // Read permission lets the installer open the content Uri.
        installAPKFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installAPKFile.setDataAndType(fileUri, "application/vnd.android.package-archive");
        try {
            startActivity(installAPKFile);
        } catch (ActivityNotFoundException e) {
            // If no app handles the install intent, a toast shows the exception text, and the
            // screen finishes either way.
            ToastUtil.showToast(this, "installAPKFile exception:" + e.toString());
        }

        finish();
    }

    /**
     * 退出登录
     */
    final void outLogin() {
        // The negative button carries button_confirm and the positive one carries button_cancel,
        // so confirming is the negative button here.
        new AlertDialog.Builder(this).setMessage(R.string.alert_msg_logout)
                .setNegativeButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> params = new HashMap<>();
                        // Posts an empty parameter map to URL_OUT_LOGIN. Only a success body runs
                        // CommonUtil.logout with 1 and closes this screen; otherwise nothing
                        // happens.
                        HttpHelp.getInstance().requestPost(PersonalInfoActivity.this, Urls.URL_OUT_LOGIN,
                                params, new JsonCallback<ResponseData<Object>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseData<Object>> response) {
                                        if (response.body().isSuccess()) {
                                            CommonUtil.logout(PersonalInfoActivity.this, 1);
                                            PersonalInfoActivity.this.finish();
                                        }
                                    }
                                });
                    }
                }).setPositiveButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the sex editing page
        if (requestCode == 100) {
            // Request 100 comes from PersonalInfoActivity$16, and any result code is accepted as
            // long as data is non-null. The sex text 男 maps to gender 1 and any other text to 2,
            // and the account is saved through MMKVUtil before the row text changes.
            if (data != null) {
                UserInfoModel.UserInfo userInfo = this.userInfo.getUserInfo();
                userInfo.setGender(data.getStringExtra("sex").equals("男") ? 1 : 2);
                this.userInfo.setUserInfo(userInfo);
                MMKVUtil.INSTANCE.saveUserInfo(this.userInfo);

                sexView.setRightText(data.getStringExtra("sex"));
            }
        } else if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            // Install permission granted; installation is tried again with downloadPath.
            installAPKFile(downloadPath);
        } else if (requestCode == 1561 && resultCode == RESULT_OK) {
            // image picked from the gallery
            List<Uri> listResult = Matisse.obtainResult(data);
            // Only the first picked Uri is cropped, and an empty or null list is ignored.
            if (null != listResult && listResult.size() > 0) {
                // The helper is null when the activity was recreated while the gallery was open.
                if (mChangeHeadImageHelp == null) mChangeHeadImageHelp = new ChangeHeadImageHelp();
                mChangeHeadImageHelp.cropImage(this, listResult.get(0));
            }

        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 裁剪完成之后会回调
            if (mChangeHeadImageHelp == null) mChangeHeadImageHelp = new ChangeHeadImageHelp();
            // The cropped image's Uri is passed with headImgIv to uploadImageToOSS, whose callback
            // sets isRefreshAccountData.
            final Uri resultUrl = UCrop.getOutput(data);
            mChangeHeadImageHelp.uploadImageToOSS(headImgIv, PersonalInfoActivity.this, resultUrl, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    isRefreshAccountData = true;
                    return null;
                }
            });
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Crop errors are matched by result code alone, and a null error from UCrop shows no
            // toast.
            Throwable throwable = UCrop.getError(data);
            if (null != throwable) {
                ToastUtil.showToast(this, "获取图片失败" + throwable.getMessage());
            }
        }
    }

    /**
     * 获取到用户昵称
     */
    private String getNickname() {
        // Returns an empty string when the stored account or its inner profile is missing;
        // otherwise it returns whatever getNickname holds.
        if (MMKVUtil.INSTANCE.getUserInfo() == null) return "";
        if (MMKVUtil.INSTANCE.getUserInfo().getUserInfo() == null) return "";
        return MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getNickname();
    }

}
