/*
 * Shows an app-update prompt that fills its slides from the update content list and, on a tap or
 * an automatic start, asks for storage permission and then downloads the new package with a live
 * progress readout. Callers create it with getInstance and call both addUpdateInfo overloads, and
 * optionally setUpdateListener, before the view is created, because initView reads those fields
 * once. A forced update hides the close button and ignores taps on the backdrop. Closing records
 * the version code and the time as skipped. Dismissing during a direct download that is partway
 * done shows a hint about the notification bar.
 */
package com.brisalin.android.activity.update;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.listener.AppIsBeUpDateListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.UpdateContentsModel;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.FileSizeUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.VersionNameUtil;
import com.brisalin.android.utils.down.AppDownLoad;
import com.brisalin.android.view.update_version_banner.UpdateVersionBannerUtils;
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

public class UpdateDialog extends FxCommonBaseDialog implements View.OnClickListener {

    //更新地址
    private String updateUrl = null;
    /**
     * When true the user cannot leave the dialog: the close button stays hidden, even after a
     * failed download, and backdrop taps don't dismiss.
     */
    private boolean forceUpdate = false;
    /**
     * When true, initView starts the permission check and download without waiting for a tap.
     */
    private boolean start;
    private List<UpdateContentsModel> updateContentsModelList = null;
    private TextView tvInstall = null;
    private ImageView ivClose = null;
    private ViewPager viewPager = null;
    private RelativeLayout progressView = null;
    private TextView fractionTv = null;
    private TextView speedTv = null;
    private ProgressBar progressBar = null;
    /**
     * Last reported download percentage, from 0 to 100, truncated from the progress fraction;
     * onDismiss uses it to tell a download in progress from one that has not started or has
     * finished.
     */
    private int downProgress;
    private AppIsBeUpDateListener appIsBeUpDateListener;
    /**
     * A value of 1 takes the button label's version from updateVersionName; any other value,
     * including the default 0, takes it from the app config's latest version.
     */
    private int isJsShowUpdate;
    private String updateVersionName;
    /**
     * When true, initView clicks the install button itself, so the download starts at once, and
     * onDismiss may show the notification-bar hint.
     */
    private boolean directUpData;
    /**
     * Saved as the skipped version code when the user closes the dialog.
     */
    private int updateCode;

    public static UpdateDialog getInstance() {
        return new UpdateDialog();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Stores the slide content, download address, version code and the force and auto-start flags;
     * it must run before the view is created because initView consumes them.
     */
    public void addUpdateInfo(List<UpdateContentsModel> updateContentsModelList, String updateUrl, int updateCode, boolean forceUpdate, boolean start, int... skipUpdateNumber) {
        this.updateContentsModelList = updateContentsModelList;
        this.updateUrl = updateUrl;
        this.updateCode = updateCode;
        this.forceUpdate = forceUpdate;
        this.start = start;
    }

    /**
     * Second part of the setup: the version name for the label, whether to start downloading
     * immediately, and the flag that initView compares with 1.
     */
    public void addUpdateInfo(String latestVersionName, boolean isSkipUpdate, int isJsUpdate) {
        this.isJsShowUpdate = isJsUpdate;
        this.updateVersionName = latestVersionName;
        this.directUpData = isSkipUpdate;
    }

    /**
     * Logs the show event, binds the views, fills the banner from updateContentsModelList and
     * labels the button with the install text followed by VersionNameUtil's result in parentheses.
     */
    public void initView(View view) {
        new DotLog().setEventName("show_app_recommended_update_popwindow").commit();
        tvInstall = view.findViewById(R.id.tvInstall);
        ivClose = view.findViewById(R.id.ivClose);
        viewPager = view.findViewById(R.id.viewPager);
        progressView = view.findViewById(R.id.progress_view);
        progressBar = view.findViewById(com.vellevan.life.R.id.progress);
        fractionTv = view.findViewById(R.id.fraction);
        speedTv = view.findViewById(R.id.speed);
        UpdateVersionBannerUtils updateVersionBannerUtils = new UpdateVersionBannerUtils(getChildFragmentManager());
        updateVersionBannerUtils.setData(updateContentsModelList, view);
        // 是否有JS动态更新
        if (isJsShowUpdate == 1) {
            tvInstall.setText("立即更新" + MessageFormat.format("({0})", VersionNameUtil.getVersionName(updateVersionName)));
        } else {
            ConfigModel configModel = ConfigUtil.getInstance().getAppConfigInfo();
            tvInstall.setText("立即更新" + MessageFormat.format("({0})", VersionNameUtil.getVersionName(configModel.getLatestVersion())));
        }
        if (forceUpdate) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
        //防止事件穿透
        view.findViewById(R.id.viewMian).setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvInstall.setOnClickListener(this);
        //自动下载
        if (start) {
            checkPermission();
        }

        // If start is also true, checkPermission has already run above and this click calls it
        // again; whether the second call goes ahead depends on DoubleClickUtils.clickAble().
        if (directUpData) {
            tvInstall.performClick();
        }
    }

    public void setUpdateListener(AppIsBeUpDateListener appIsBeUpDateListener) {
        this.appIsBeUpDateListener = appIsBeUpDateListener;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update;
    }

    @Override
    public void onClick(View v) {
        // Backdrop taps dismiss only when the update isn't forced and the dialog is cancelable;
        // the install and close buttons each log a click event first.
        switch (v.getId()) {
            case R.id.viewMian:
                if (!forceUpdate && isCancelable()) {
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tvInstall:
                new DotLog().setEventName("click_app_recommended_update_popwindow").add("operation", "点击立即下载").commit();
                checkPermission();
                break;
            case R.id.ivClose:
                new DotLog().setEventName("click_app_recommended_update_popwindow").add("operation", "点击关闭").commit();
                // Saves this version code, and the current time in milliseconds, as the skip
                // version and skip time, then passes the listener false together with the force
                // flag.
                com.vellevan.base.utils.ConfigUtil.getInstance().setSkipVersionCode(updateCode);
                com.vellevan.base.utils.ConfigUtil.getInstance().setSkipTime(System.currentTimeMillis());
                //关闭
                if (appIsBeUpDateListener != null) {
                    appIsBeUpDateListener.isBeUpDate(false, forceUpdate);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    private void download() {
        // A null or empty updateUrl falls back to a fixed package address, and the field keeps
        // that value afterwards.
        if (TextUtils.isEmpty(updateUrl)) {
            updateUrl = "https://downloads.example/apk/android/app-release.apk";
        }
        showProgress();
        new AppDownLoad().appStartDownLoad(this, updateUrl, new DownloadFileCallback(updateUrl) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                tvInstall.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<File> response) {
                // A finished download only dismisses; downProgress keeps its last reported value
                // for onDismiss to check.
                dismissAllowingStateLoss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // The fraction runs from 0 to 1, so 0.456 becomes 45 after truncation; the bar and
                // the percent text both show that value, and FileSizeUtil formats the speed with a
                // per-second suffix.
                downProgress = (int) (progress.fraction * 100);
                progressBar.setProgress((int) (progress.fraction * 100));
                fractionTv.setText((int) (progress.fraction * 100) + "%");
                speedTv.setText(FileSizeUtil.FormetFileSize(progress.speed) + "/S");
            }

            @Override
            public void onError(Response<File> response) {
                // On failure the close button comes back unless the update is forced; the install
                // button comes back so the download can be retried.
                resetView();
                ToastUtil.showToast(getContext(), R.string.toast_download_error);
            }
        });
    }

    private void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        tvInstall.setVisibility(View.GONE);
        fractionTv.setText("0%");
        speedTv.setText("0KB/S");
    }

    /**
     * Reverses showProgress and applies the forceUpdate rule to the close button again.
     */
    private void resetView() {
        progressView.setVisibility(View.GONE);
        tvInstall.setVisibility(View.VISIBLE);
        if (forceUpdate) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The hint appears only for a direct download that is partway done: a downProgress of 0
        // (not started) or 100 (done) returns silently, while 45, for example, shows the toast.
        if (directUpData) {
            if (downProgress == 100 || downProgress == 0) {
                return;
            }
            ToastUtil.showToast(getActivity(), "可到通知栏查看下载进度");
        }
    }

    private void checkPermission() {
        // Returns without asking for permission when DoubleClickUtils.clickAble() is false;
        // granted storage permission starts the download, and a refusal does nothing.
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        PermissionUtils.getInstance().checkPermission(getActivity(), PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                download();
            }

            @Override
            public void unauthorized() {
            }
        });
    }
}
