/*
 * Shows an update prompt whose title and notes come from the launching intent, then downloads an
 * APK and hands it to the system installer. start() packs the extras, initData() reads them back,
 * and initView() binds the views and picks the forced or optional button set. Either update
 * button, or autoStart, leads to requestPermissionsAndDownload(), which calls startDownload() once
 * storage permission is granted. A finished download records filePath and goes through
 * checkUnknownSourcesAndInstall(), which either calls installApk() directly or first opens the
 * install-permission settings and resumes in onActivityResult(). The force and downloading flags
 * decide whether back and cancel can close the screen.
 */
package com.brisalin.android.activity.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.utils.AppConfigManager;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.FormatUtil;
import com.brisalin.android.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

import java.io.File;
import java.util.List;

public class UpdateActivity extends BaseActivity {

    private String title = null;

    private String content = null;

    private String url = null;

    private boolean force = false;

    private TextView titleView = null;

    private TextView contentView = null;

    private TextView updateButton = null;

    private TextView forceUpdateButton = null;

    private TextView cancelButton = null;

    private LinearLayout buttonLayout = null;

    private RelativeLayout progressView = null;

    private TextView fractionView = null;

    private TextView speedView = null;

    private ProgressBar progressBar = null;

    private boolean downloading = false;

    private String filePath = null;

    private int position;

    private final int installRequestCode = 111;

    private boolean autoStart;

    /**
     * Convenience overload that never auto-starts the download.
     */
    public static void start(Context context, String title, String content, String url, int position, boolean force) {

        start(context, title, content, url, position, force, false);
    }

    public static void start(Context context, String title, String content, String url, int position, boolean force, boolean autoStart) {
        Intent intent = new Intent(context, UpdateActivity.class);

        // Required when the caller's context is not an Activity, such as an application context or
        // service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // These extra keys must match the ones read back in initData().
        intent.putExtra("BUNDLE_URL", url);
        intent.putExtra("BUNDLE_URL_TITLE", title);
        intent.putExtra("BUNDLE_DATA", content);
        intent.putExtra("BUNDLE_TYPE", force);
        intent.putExtra("BUNDLE_POSITION", position);
        intent.putExtra("BUNDLE_START", autoStart);

        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_update;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("BUNDLE_URL_TITLE");
        content = getIntent().getStringExtra("BUNDLE_DATA");
        url = getIntent().getStringExtra("BUNDLE_URL");
        // Defaults to 0 when the extra is absent; the value is only used to clear the update
        // record on cancel.
        position = getIntent().getIntExtra("BUNDLE_POSITION", 0);
        force = getIntent().getBooleanExtra("BUNDLE_TYPE", false);
        autoStart = getIntent().getBooleanExtra("BUNDLE_START", false);
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.update_title);
        contentView = findViewById(R.id.update_content);
        updateButton = findViewById(R.id.btn_update);
        forceUpdateButton = findViewById(R.id.btn_update_force);
        cancelButton = findViewById(R.id.btn_cancel);
        buttonLayout = findViewById(R.id.btn_update_view);

        progressView = findViewById(R.id.progress_view);
        progressBar = findViewById(R.id.progress);
        fractionView = findViewById(R.id.fraction);
        speedView = findViewById(R.id.speed);

        titleView.setText(title);
        contentView.setText(content);

        // A forced update hides buttonLayout and leaves only forceUpdateButton; an optional one
        // hides forceUpdateButton instead.
        if (force) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            forceUpdateButton.setVisibility(View.GONE);
        }

        updateButton.setOnClickListener(this);
        forceUpdateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Runs after all views are bound, because startDownload() immediately changes their
        // visibility.
        if (autoStart) {
            requestPermissionsAndDownload();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                requestPermissionsAndDownload();
                break;

            case R.id.btn_update_force:
                requestPermissionsAndDownload();
                break;

            case R.id.btn_cancel:
                // Clears the stored update record for this position before closing, so the prompt
                // is dismissed for that entry.
                AppConfigManager.getInstance().clearUpdateRecord(position);
                finish();
                break;
        }
    }

    private void startDownload() {
        // With a null or empty url nothing happens and the prompt stays as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        showDownloadingState();
        // While this is true, onBackPressed() ignores back, so the screen cannot close
        // mid-download.
        downloading = true;

        // The nanoTime-based name gives each attempt its own file in the download directory, so a
        // new download does not reuse an earlier file's name.
        FileCallback downloadFileCallback = new FileCallback(CommonUtils.getDownloadDir(), System.nanoTime() + ".apk") {
            @Override
            public void onSuccess(Response<File> response) {
                downloading = false;
                hideLoading();
                // Stored so installApk() can use it again when returning from the permission
                // settings screen.
                filePath = response.body().getAbsolutePath();
                checkUnknownSourcesAndInstall();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // The fraction runs from 0 to 1 and is truncated to a whole percent; for example,
                // 0.456 becomes 45 on the bar and "45%" in the label.
                progressBar.setProgress((int) (progress.fraction * 100));
                fractionView.setText((int) (progress.fraction * 100) + "%");
                speedView.setText(FormatUtil.formatFileSize(progress.speed) + "/S");
            }

            @Override
            public void onError(Response<File> response) {
                // Clears the flag and restores the buttons so the user can try again or, if not
                // forced, leave.
                downloading = false;
                hideLoading();
                showNormalState();
                ToastUtil.show(UpdateActivity.this, R.string.toast_download_error);
            }
        };
        ((GetRequest) com.lzy.okgo.OkGo.get(url)
                .tag(this))
                .execute(downloadFileCallback);
    }

    /**
     * Replaces the prompt with the progress panel and resets both counters before the first
     * progress callback arrives.
     */
    private void showDownloadingState() {
        progressView.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        forceUpdateButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        fractionView.setText("0%");
        speedView.setText("0KB/S");
    }

    /**
     * Uses the same force-based button choice as initView().
     */
    private void showNormalState() {
        progressView.setVisibility(View.GONE);
        if (force) {
            buttonLayout.setVisibility(View.GONE);
            forceUpdateButton.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            forceUpdateButton.setVisibility(View.GONE);
        }
        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
    }

    // On Android 8.0+ the user has to allow installing apps from this source first
    private void checkUnknownSourcesAndInstall() {
        // The settings screen reports back through onActivityResult() with installRequestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            startActivityForResult(intent, installRequestCode);
        } else {
            installApk();
        }
    }


    /**
     * Asks for the storage permission group. The rationale step continues the request at once
     * without showing any explanation, and a denial leaves the prompt unchanged.
     */
    private void requestPermissionsAndDownload() {
        com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, final com.yanzhenjie.permission.RequestExecutor executor) {
                        executor.execute();
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startDownload();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                })
                .start();
    }

    // Back is ignored during a forced update or while downloading
    @Override
    public void onBackPressed() {
        if (!force && !downloading) {
            finish();
        }
    }

    private void installApk() {
        // filePath stays null until a download succeeds.
        if(TextUtils.isEmpty(filePath)) {
            ToastUtil.show(UpdateActivity.this, R.string.toast_file_not_existent);
            return;
        }

        // For a plain absolute path, Uri.parse(...).getPath() gives the same path back.
        File file = new File(Uri.parse(filePath).getPath());
        if (file.exists()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(this.getApplicationContext(), "com.brisalin.android.provider", file);
            }else{
                apkUri= Uri.fromFile(file);
            }

            // Lets the installer read the content URI it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showMessage(UpdateActivity.this, "installAPKFile exception:" + e.toString());
            }
            // Closes the prompt once the installer launch has been attempted, even if launching
            // failed.
            finish();

        } else {
            ToastUtil.show(UpdateActivity.this, R.string.toast_file_not_existent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installation goes ahead if settings returned OK, the device is below API 26, or the
        // permission is now granted. Any other outcome, including any other request code, shows an
        // error and closes the screen.
        if (requestCode == installRequestCode && (resultCode == Activity.RESULT_OK
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || getPackageManager().canRequestPackageInstalls())) {
            installApk();
        } else {
            ToastUtil.show(this, R.string.toast_get_permission_error);
            finish();
        }
    }
}
