/*
 * Decides from the app config whether to show a suggested or a forced update dialog and reports
 * the outcome to an optional listener. checkUpdate reads the config and stops without notifying
 * the listener if the config or either version string is missing. determineUpdateVersion then
 * compares build numbers, taken from the fourth dot-separated segment, against 696. A suggested
 * update is also held back while the latest version equals a skipped version code and fewer than 3
 * units of getTwoTimeDiffer have passed since the skip. When a dialog is shown, it gets the
 * listener.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brisalin.android.activity.home.listener.AppIsBeUpDateListener;
import com.brisalin.android.activity.update.UpdateDialog;
import com.brisalin.android.model.ConfigModel;

import java.util.List;

public class UpdateUtil {
    public static final int SUGGESTED_UPDATE = 1;
    public static final int FORCE_UPDATE = 2;

    public static void checkUpdate(FragmentActivity activity, int updateType, AppIsBeUpDateListener appIsBeUpDateListener) {
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        if (configModel == null || TextUtils.isEmpty(configModel.getMinimumVersion()) || TextUtils.isEmpty(configModel.getLatestVersion())) {
            return;
        }

        if (!determineUpdateVersion(activity, configModel, updateType)) {
            addAppIsBeUpDateListener(appIsBeUpDateListener, false, false);
            return;
        }

        switch (updateType) {
            case UpdateUtil.SUGGESTED_UPDATE:
                // This ConfigUtil is the fully qualified class from the base package and supplies
                // the skipped version code and skip time. It is separate from the ConfigUtil that
                // provides the app config.
                if (getVersionCode(configModel.getLatestVersion()) == com.vellevan.base.utils.ConfigUtil.getInstance().getSkipVersionCode()) {
                    long nowTime = System.currentTimeMillis();
                    int timeDiffer = CommonUtil.getTwoTimeDiffer(nowTime, com.vellevan.base.utils.ConfigUtil.getInstance().getSkipTime());
                    // When the latest version is the skipped one, the dialog reappears only once
                    // the difference reaches 3; otherwise the listener hears (false, false).
                    if (timeDiffer >= 3) {
                        showUpDataDialog(activity, false, updateType, appIsBeUpDateListener);
                    } else {
                        addAppIsBeUpDateListener(appIsBeUpDateListener, false, false);
                    }
                } else {
                    showUpDataDialog(activity, false, updateType, appIsBeUpDateListener);
                }
                break;
            case UpdateUtil.FORCE_UPDATE:
                // A forced dialog is queued first, and the listener is then told (true, true)
                // directly, in addition to receiving it through the dialog.
                showUpDataDialog(activity, true, updateType, appIsBeUpDateListener);
                addAppIsBeUpDateListener(appIsBeUpDateListener, true, true);
                break;
            default:
                addAppIsBeUpDateListener(appIsBeUpDateListener, false, false);
                break;
        }
    }

    /**
     * 判断是否显示更新弹窗的逻辑
     *
     * @param context     上下文
     * @param configModel config模型
     * @param updateType  强制更新还是一般更新
     * @return true，更新弹窗，false不更新弹窗
     */
    private static boolean determineUpdateVersion(Context context, ConfigModel configModel, int updateType) {
        if (configModel == null)
            return false;
        //暂时取出强制更新版本号
        List<String> enforceUpdateVersions = configModel.getEnforceUpdateVersions();
        //判断强制更新
        if (updateType == UpdateUtil.FORCE_UPDATE) {
            //是否是指定渠道
            if ((696 < getVersionCode(configModel.getMinimumVersion()) || UpdateUtil.checkContainVersion(enforceUpdateVersions, 696))
                    && checkSpecifiedChannel(context, configModel.getEnforceUpdateAndroidChannel())) {
                return true;
            }
        } else if (updateType == UpdateUtil.SUGGESTED_UPDATE) {
            //普通更新
            if (696 < getVersionCode(configModel.getLatestVersion())) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkContainVersion(List<String> enforceUpdateVersions, int versionCode) {
        if (enforceUpdateVersions == null || enforceUpdateVersions.size() == 0)
            return false;
        for (int i = 0; i < enforceUpdateVersions.size(); i++) {
            if (versionCode == getVersionCode(enforceUpdateVersions.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true unless both a required channel and the APK's channel are present and differ. An
     * exception from reading the channel also yields true.
     */
    private static boolean checkSpecifiedChannel(Context context, String enforceUpdateAndroidChannel) {
        try {
            if (TextUtils.isEmpty(enforceUpdateAndroidChannel) || context == null)
                return true;
            String channel = CommonUtil.getApkChannel(context);
            if (TextUtils.isEmpty(channel)) {
                return true;
            } else {
                return channel.equals(enforceUpdateAndroidChannel);
            }
        } catch (Exception e) {

        }
        return true;
    }

    private static void addAppIsBeUpDateListener(AppIsBeUpDateListener appIsBeUpDateListener, boolean isBeUpDate, boolean forceUpDate) {
        if (appIsBeUpDateListener != null) {
            appIsBeUpDateListener.isBeUpDate(isBeUpDate, forceUpDate);
        }
    }

    private static void showUpDataDialog(FragmentActivity activity, boolean isFocus, int updateType, AppIsBeUpDateListener appIsBeUpDateListener) {
        ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
        UpdateDialog mHomeUpdateDialog = UpdateDialog.getInstance();
        // The dialog instance comes from UpdateDialog.getInstance and is made non-cancelable
        // before the update info is set; isFocus is passed on as its forced flag.
        mHomeUpdateDialog.setCancelable(false);
        mHomeUpdateDialog.setUpdateListener(appIsBeUpDateListener);
        mHomeUpdateDialog.addUpdateInfo(configModel.getUpdateContents(), configModel.getUpdateUrl(), getVersionCode(configModel.getLatestVersion()), isFocus, false);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(mHomeUpdateDialog, "TrueBindDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 获取版本号(内部识别号，如控制版本更新的时候需要转换一下进行比较)
    public static int getVersionCode(String versionName) {
        int versionCode = 0;
        if (!TextUtils.isEmpty(versionName)) {
            String[] split = versionName.split("\\.");
            if (split.length == 4) {
                versionCode = Integer.parseInt(split[3]);
            }
        }
        return versionCode;
    }
}
