/*
 * Dialog that offers an app update described by a GreyTestModel, which must be passed to
 * addUpdateInfo before the view is created so initView can fill in the text. Clicks go to
 * NjiaAspectx.onClick wrapped in an OnClickClosure, which calls onClickBody. The update button
 * checks the storage permission and, once granted, downloads the file while showing progress. The
 * dialog closes on success; on failure the buttons come back. The cancel button records "0" under
 * GREY_SWITCH in MMKV and dismisses. A tap on the background dismisses only while the dialog is
 * cancelable.
 */
package com.brisalin.android.activity.update;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.model.GreyTestModel;
import com.brisalin.android.utils.FileSizeUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.AppDownLoad;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;

import java.io.File;
import java.text.MessageFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GreyUpdateDialog extends FxCommonBaseDialog implements View.OnClickListener {
    // AspectJ join point describing the execution of onClick(View)
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // The static join point is built once when the class loads and reused by every onClick
        // call.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("GreyUpdateDialog.java", GreyUpdateDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.update.GreyUpdateDialog", "android.view.View", "view", "", "void"), 98);
    }

    /**
     * Returns a new dialog on each call, not a shared one.
     */
    public static GreyUpdateDialog getInstance() {
        return new GreyUpdateDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private TextView contentTv;
    private TextView versionTv;
    private TextView updateForceBtn;
    private TextView btnCancel;
    private RelativeLayout progressView;
    private ProgressBar progressBar;
    private TextView fractionTv;
    private TextView speedTv;
    private GreyTestModel model;
    private TextView tvUpdateTitle;

    public void addUpdateInfo(GreyTestModel model) {
        this.model = model;
    }

    public void initView(View view) {
        contentTv = view.findViewById(R.id.update_content);
        versionTv = view.findViewById(R.id.version_tv);
        updateForceBtn = view.findViewById(R.id.btn_update_force);
        btnCancel = view.findViewById(R.id.btnCancel);
        progressView = view.findViewById(R.id.progress_view);
        progressBar = view.findViewById(com.vellevan.life.R.id.progress);
        fractionTv = view.findViewById(R.id.fraction);
        speedTv = view.findViewById(R.id.speed);
        tvUpdateTitle = view.findViewById(R.id.tvUpdateTitle);

        // Without a model, the content, version and title views keep whatever text the layout
        // gives them.
        if (model != null) {
            contentTv.setText("" + model.getPopUpTxt());
            // For example, version "2.1" shows as "V2.1".
            versionTv.setText(MessageFormat.format("V{0}", model.getVersion()));
            tvUpdateTitle.setText(getString(R.string.label_grey_update_title, model.getVersion()));
        }
        updateForceBtn.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        view.findViewById(R.id.viewMian).setOnClickListener(this);
    }

    /**
     * The method is static and takes the dialog as an argument because OnClickClosure calls it
     * with the values packed in onClick.
     */
    static final void onClickBody(GreyUpdateDialog dialog, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.btn_update_force) {
            // The permission check runs only when clickAble returns true; a press it rejects does
            // nothing.
            if (DoubleClickUtils.clickAble())
                dialog.checkPermission();
        } else if (id == R.id.btnCancel) {
            // The switch is written before dismissing, so it is recorded even though the dialog
            // closes.
            MMKVUtil.INSTANCE.getMmkv().encode("GREY_SWITCH", "0");
            dialog.dismiss();
        } else if (id == R.id.viewMian) {
            // This is false until download sets cancelable, unless the caller set it another way.
            if (dialog.isCancelable()) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    // Click handling is routed through the NjiaAspectx around-advice
    @Override
    public void onClick(View view) {
        try {
            // The dialog, the view and the join point are packed in this order because
            // OnClickClosure.run unpacks them by index.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspectx.onClick(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is passed on unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    private void download() {
        // With an empty URL nothing happens: no progress is shown and the buttons stay.
        if (TextUtils.isEmpty(model.getDownloadUrl())) return;
        // Makes the background tap able to close the dialog during the download, since onClickBody
        // checks isCancelable.
        setCancelable(true);
        showProgress();
        AppDownLoad appDownLoad = new AppDownLoad();
        appDownLoad.appStartDownLoad(this, model.getDownloadUrl(), new DownloadFileCallback(model.getDownloadUrl()) {
            @Override
            public void onSuccess(Response<File> response) {
                dismissAllowingStateLoss();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1 and the cast truncates, so 0.456 shows as 45 on the
                // bar and as "45%".
                progressBar.setProgress((int) (progress.fraction * 100));
                fractionTv.setText((int) (progress.fraction * 100) + "%");
                speedTv.setText(FileSizeUtil.FormetFileSize(progress.speed) + "/S");
            }

            @Override
            public void onError(Response<File> response) {
                // Brings back the buttons so the user can retry or cancel. Cancelable stays true
                // after a failed download.
                resetView();
                ToastUtil.showToast(getContext(), R.string.toast_download_error);
            }
        });
    }

    private void showProgress() {
        btnCancel.setVisibility(View.GONE);
        updateForceBtn.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText("正在下载APP，请耐心等候");
        fractionTv.setText("0%");
        speedTv.setText("0KB/S");
    }

    private void resetView() {
        contentTv.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        updateForceBtn.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    private void checkPermission() {
        // If permission is refused, unauthorized does nothing and the dialog stays with its
        // buttons showing.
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

    @Override
    public int getLayout() {
        return R.layout.activity_grey_update;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }
}
