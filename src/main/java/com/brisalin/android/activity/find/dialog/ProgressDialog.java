/*
 * Shows a share dialog with a circular progress bar. When the work finishes, it either dismisses
 * itself or swaps the progress for a hint naming the share channel. The newInstance overloads pack
 * the channel, the hint and the hint flag into the fragment arguments. init reads them back into
 * fields, and initView uses those fields to fill the status text and the channel-specific hint.
 * The caller then drives the dialog with showProgress and setStatusText, and finally calls
 * onShareFinished. That call stores the response, which the continue button later hands to the
 * Sharelistener.
 */
package com.brisalin.android.activity.find.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseDialogFragment;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.view.CircleProgressBar;

import java.io.File;

/**
 * Dialog 分享
 */
public class ProgressDialog extends BaseDialogFragment {

    /**
     * Shared by every instance and overwritten by each newInstance call, so it holds the channel
     * of the most recently created dialog. onShareFinished checks shareChannel for -1 instead.
     */
    private static int index;

    private RelativeLayout hintView;
    private TextView statusText;
    private TextView shareHintText;
    private CircleProgressBar progressBar;
    private LinearLayout progressView;
    private RelativeLayout shareProgressView;
    private ImageView imageView;
    private Button continueShareButton;

    //是否显示提示文字
    private boolean hintVisible;

    //分享渠道
    private int shareChannel;

    //分享结果
    private Response<File> shareResult;

    String hint;

    /**
     * The value given here becomes the share channel. The hint is null and hintVisible is true, by
     * way of the two-argument overload.
     */
    public static ProgressDialog newInstance(int imgRes) {
        return newInstance(imgRes, null);
    }

    public static ProgressDialog newInstance(int shareChannel, String hint) {
        return newInstance(shareChannel, hint, true);
    }

    public static ProgressDialog newInstance(int shareChannel, boolean hintVisible) {
        return newInstance(shareChannel, null, hintVisible);
    }

    public static ProgressDialog newInstance(int shareChannel, String hint, boolean hintVisible) {

        // Stored statically as well as in the arguments. onShareFinished reads shareChannel,
        // not this static copy.
        index = shareChannel;

        ProgressDialog cancelOrderDialog = new ProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_INDEX", shareChannel);
        bundle.putString("BUNDLE_HINT", hint);
        bundle.putBoolean("BUNDLE_BOOLEAN", hintVisible);
        // Values travel in the arguments Bundle, which Android keeps when it recreates the
        // fragment, rather than only in fields.
        cancelOrderDialog.setArguments(bundle);
        return cancelOrderDialog;
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void initView() {

        statusText = rootView.findViewById(R.id.staute_text);
        // init turns a missing or null hint into "", so with no hint the layout's own status text
        // stays.
        if (!TextUtils.isEmpty(hint)) {
            statusText.setText(hint);
        }
        shareHintText = rootView.findViewById(R.id.share_hint_tv);
        progressBar = rootView.findViewById(R.id.progress_text);
        imageView = rootView.findViewById(R.id.image_iv);
        continueShareButton = rootView.findViewById(R.id.continue_share_bnt);
        hintView = rootView.findViewById(R.id.hint_view);
        progressView = rootView.findViewById(R.id.progress_view);
        shareProgressView = rootView.findViewById(R.id.share_progress_view);


        // Relies on init having already set shareChannel.
        shareHintText.setText(getShareHint());

        // When the screen size is known, the image height is 45% of the screen width less 98dp.
        // For example, 1080px wide at 3x density gives (1080 - 294) * 0.45 = 353px.
        Point point = CommonUtils2.getScreenSize(getActivity());
        if (point != null) {
            imageView.getLayoutParams().height = point.x - CommonUtils2.dp2px(98.0F);
            imageView.getLayoutParams().height = (int) ((point.x - CommonUtils2.dp2px(98.0F)) * 0.45f);
        }


        continueShareButton.setOnClickListener(v -> onContinueShareClick(v));
        shareProgressView.setOnClickListener(v -> onProgressViewClick(v));

    }

    private void onContinueShareClick(View v) {
        // shareListener is used without a null check, so setShareListener must be called before
        // the user can press continue.
        shareListener.onShareResult(shareResult);
    }

    private void onProgressViewClick(View v) {
        // Taps on the backdrop are ignored while progress is showing. They dismiss only after
        // onShareFinished has hidden the progress view.
        if (progressView.getVisibility() == View.GONE) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Touches views found in initView, so it must run after the view exists.
     */
    public void onShareFinished(Response<File> response) {
        shareResult = response;
        //分享完成隐藏进度框
        progressView.setVisibility(View.GONE);
        // Channel -1 always dismisses. For other channels the dialog stays open only when
        // hintVisible is true, leaving the hint and continue button on screen.
        if (shareChannel == -1) {
            dismissAllowingStateLoss();
        } else {
            //是否显示提示文字
            hintView.setVisibility(hintVisible ? View.VISIBLE : View.GONE);
            if (!hintVisible) {
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * 获取提示语
     */
    private String getShareHint() {

        // This WeChat-label hint is the default. It applies to channel 0 (init's fallback) and to
        // any channel outside 1 to 4, and case 3 produces the same text.
        String result = getContext().getString(
                R.string.label_share_hint,
                getContext().getString(R.string.label_share_wx),
                getContext().getString(R.string.label_share_wx));

        switch (shareChannel) {

            case 1:
                result = getContext().getString(
                        R.string.label_share_hint,
                        getContext().getString(R.string.label_share_qq),
                        getContext().getString(R.string.label_share_qq));
                break;
            case 2:
                result = getContext().getString(
                        R.string.label_share_hint,
                        getContext().getString(R.string.label_share_zone),
                        getContext().getString(R.string.label_share_zone));
                break;

            case 3:
                result = getContext().getString(
                        R.string.label_share_hint,
                        getContext().getString(R.string.label_share_wx),
                        getContext().getString(R.string.label_share_wx));
                break;

            case 4:
                result = getContext().getString(
                        R.string.label_share_hint,
                        getContext().getString(R.string.label_share_pyq),
                        getContext().getString(R.string.label_share_pyq));
                break;
        }

        return result;
    }


    @Override
    public void init() {

        // Bundle.getString with a default also returns "" when the stored hint is null, which is
        // what the single-argument factories store.
        this.hintVisible = getArguments().getBoolean("BUNDLE_BOOLEAN", true);
        this.shareChannel = getArguments().getInt("BUNDLE_INDEX", 0);
        hint = getArguments().getString("BUNDLE_HINT", "");
    }

    /**
     * Both setStatusText overloads need initView to have run, because statusText is null before
     * then.
     */
    public void setStatusText(String desc) {
        statusText.setText(desc);
    }

    public void setStatusText(int stringRes) {
        statusText.setText(getContext().getString(stringRes));
    }

    /**
     * 显示loading 框
     */
    public void showProgress(int resRes) {
        // Makes the progress view visible again, so calling this after onShareFinished brings the
        // progress back and blocks backdrop dismissal.
        progressView.setVisibility(View.VISIBLE);
        progressBar.setProgress(resRes);
    }

    private Sharelistener shareListener;

    public void setShareListener(Sharelistener l) {
        this.shareListener = l;
    }

    /**
     * Receives the response stored by onShareFinished, which is null if continue is tapped before
     * the share finishes.
     */
    public interface Sharelistener {
        void onShareResult(Response<File> file);
    }
}
