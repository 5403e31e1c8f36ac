/*
 * Runs the launch screen: it hides the system bars, then either shows the privacy agreement dialog
 * or continues straight on. From there it starts the SDKs, refreshes the cached bottom-tab list in
 * the background, and routes to onboarding, an ad loading page or the home page. The chosen route
 * finishes this activity, except onboarding, which finishes its own page. The static first-display
 * timestamp is shared across instances so the agreement delay can be measured.
 */
package com.brisalin.android.activity.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.LoadingActivity;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp;
import com.brisalin.android.activity.not_agree_privacy.NotAgreePrivacyActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.PrivacyAgreementDialog;
import com.brisalin.android.main.help.OnScreenAdvertRequestData;
import com.brisalin.android.main.help.RealTimeSplashAdsManager;
import com.brisalin.android.main.help.SplashAdsManager;
import com.brisalin.android.model.BottomTabModel;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.XYAdvDetailsModule;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.BaseNjiaApplication;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.vellevan.base.utils.ConfigUtil;
import com.vellevan.base.utils.LogUtil;

import java.util.List;

/**
 * 欢迎页
 */
public class WelcomeActivity extends AppCompatActivity {
    /**
     * Time the privacy dialog was first shown in this process, or 0 when none is pending. Being
     * static, it keeps the earliest value across activity recreations until the user agrees.
     */
    private static long firstShowTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent carrying the brought-to-front flag finishes this screen before any setup, so
        // the welcome flow only runs on a normal launch.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        privacyPopupPermissions();

    }

    private void privacyPopupPermissions() {
        if (ConfigUtil.getInstance().getShowPermissionsTip()) {
            // Only set when unset, so showing the dialog again keeps the earlier start; for
            // example, shown at 1000 ms and agreed at 4500 ms records 3500 ms.
            if(firstShowTime==0){
                firstShowTime=System.currentTimeMillis();
            }
            PrivacyAgreementDialog.INSTANCE.show(this, new PrivacyAgreementDialog.ActionListener()  {
                @Override
                public void agree() {
                    // SDK startup and routing begin before the flag is persisted as false, so the
                    // dialog is skipped on every later launch.
                    initSDK(true);
                    BaseNjiaApplication.isEnterActualServiceScenario = true;//进入实际服务场景
                    ConfigUtil.getInstance().putShowPermissionsTip(false);
                    NPlusApplication.getInstance().setPrivacyAgreementTime(System.currentTimeMillis()-firstShowTime);
                    // Cleared so that a later measurement starts fresh.
                    firstShowTime=0;
                }

                @Override
                public void disagree() {
                }

                @Override
                public void backApp() {
                    startActivity(new Intent(WelcomeActivity.this, NotAgreePrivacyActivity.class));
                    WelcomeActivity.this.finish();
                }
            });

        } else {
            // Users who already agreed skip the dialog, and the service flag is set before the
            // SDKs start.
            BaseNjiaApplication.isEnterActualServiceScenario = true;//进入实际服务场景
            initSDK(false);
        }



    }

    /**
     * Starts the SDKs, refreshes the cached bottom tabs, then routes to the onboarding pages on a
     * first launch, else to the splash or home page;
     * the argument is passed along to the routing step, which does not read it.
     */
    private void initSDK(boolean isShowDialogFirst) {
        NPlusApplication.instance.initStartNecessarySDK(true);
        requestTheTabResourceInterface();

        // When true, routing waits for a runnable posted to the decor view and logs how long that
        // wait took; otherwise it runs at once.
        if(isMonitorAppFocus){
            long startTs=System.currentTimeMillis();
            getWindow().getDecorView().post(() -> {
                LogUtil.debugLog("耗时："+(System.currentTimeMillis()-startTs));
                firstOpenGuide(isShowDialogFirst);
            });
        }else {
            firstOpenGuide(isShowDialogFirst);
        }
    }

    private boolean isMonitorAppFocus=false;

    private void firstOpenGuide (boolean isShowDialogFirst) {
        com.brisalin.android.utils.ConfigUtil guide = com.brisalin.android.utils.ConfigUtil.getInstance();
        // The guide flag is cleared only inside the onboarding completion callback, so it stays
        // set until that callback runs.
        if (guide.firstLauncherGuide()) {
            OnboardActivity.openActivity(this, onboard -> {
                guide.setFirstLauncherGuide(false);
                MainActivity.startActivity(onboard);
                onboard.finish();
                return kotlin.Unit.INSTANCE;
            });
            // Skips ad routing, and this activity is not finished on the onboarding path.
            return;
        }
        openScreenAdvertisingLogic(this);
    }

    //打开app广告逻辑判断
    private void openScreenAdvertisingLogic(final Activity activity) {
        ConfigModel configInfo = com.brisalin.android.utils.ConfigUtil.getInstance().getAppConfigInfo();
        //当开启新意尖点开关是请求新意尖接口否则走旧广告逻辑
        if(configInfo!= null && configInfo.isXinyiAdOpen()){
            RealTimeSplashAdsManager.Companion.getInstance().getOpenScreenAdvertisingData(new OnScreenAdvertRequestData() {
                @Override
                public void loadHomePage() {
                    MainActivity.startActivity(activity);
                    activity.finish();
                }

                @Override
                public void loadXYAdvert(XYAdvDetailsModule module) {
                    LoadingActivity.startActivity(activity,module);
                    activity.finish();
                }

                @Override
                public void loadOperationalAdvert(FirstEnterDialogModel bean) {
                    // Non-empty clipboard content sends the user home instead of to the ad page,
                    // here and in the local branch.
                    if (!TextUtils.isEmpty(NewPopuManageHelp.INSTANCE.checkClipboardConten())){
                        MainActivity.startActivity(activity);
                    }else {
                        LoadingActivity.startActivity(activity,bean);
                    }
                    activity.finish();
                }
            });
        }else{
            FirstEnterDialogModel localData = SplashAdsManager.Companion.getInstance().getSplashAds();
            // The local ad is shown only when the clipboard check is empty, cached data exists and
            // it has a non-empty picture URL; any other case goes home.
            if (TextUtils.isEmpty(NewPopuManageHelp.INSTANCE.checkClipboardConten()) && localData != null && !TextUtils.isEmpty(localData.getPicUrl())) {
                LoadingActivity.startActivity(activity, localData);
            } else {
                MainActivity.startActivity(activity);
            }

            activity.finish();
        }

    }

    private void requestTheTabResourceInterface() {
        HttpHelp.getInstance().requestGet(Urls.URL_BOTTOM_ICON, new JsonCallback<ResponseData<List<BottomTabModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<List<BottomTabModel>>> response) {
                // Any missing piece silently leaves the cached tabs untouched.
                if (response == null || response.body() == null || MMKVUtil.INSTANCE.getMmkv() == null){
                    return;
                }

                // The old tab key is deleted on every usable response, whatever the new data
                // holds.
                MMKVUtil.INSTANCE.getMmkv().removeValueForKey("tab_resource_data");
                List<BottomTabModel> bottomTabModel = response.body().getData();
                // Only a list of exactly five tabs is cached as JSON; for example, four tabs or a
                // null list deletes the stored entry, so no partial tab set is kept.
                if (bottomTabModel != null && bottomTabModel.size() == 5){
                    MMKVUtil.INSTANCE.getMmkv().encode("new_tab_resource_data",new Gson().toJson(bottomTabModel));
                }else {
                    MMKVUtil.INSTANCE.getMmkv().removeValueForKey("new_tab_resource_data");
                }

            }
        });
    }

    /**
     * Empty override, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
