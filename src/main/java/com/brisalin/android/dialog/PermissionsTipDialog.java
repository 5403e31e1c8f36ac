/*
 * Shows a full-screen prompt: a WebView loads a tip page, and a back icon stays visible only while
 * that WebView has history. A text line turns two character ranges into links that open pages in
 * CustomWebViewActivity. Taps on the agree, disagree and back views enter onClick, which hands the
 * NjiaAspectx advice a PermissionsTipDialog$AjcClosure1 whose run calls handleClick. The first
 * disagree tap shows a tip and relabels both buttons, and a later tap calls backApp instead. With
 * no ActionListener set, agree and disagree taps do nothing.
 */
package com.brisalin.android.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PermissionsTipDialog extends BaseDialogFragment  {

    private static final String URL_PERMISSION_TIP = "https://m.app.example/act/persistent/prompt/Prompt2.html";
    private static final String URL_PRIVACY = "https://m.app.example/act/persistent/prompt/privacy.html";

    private WebView wvContent;
    private ImageView ivBack;
    private TextView txt_agree;
    private TextView llPermissionTip;
    private TextView tvDisagree;
    private TextView tvAgreementText;

    private ActionListener actionListener;
    /**
     * Starts true and becomes false after the first disagree tap. While true, that button calls
     * disagree and swaps the labels; once false, it calls backApp.
     */
    private boolean isDisagreeBtn = true;

    public interface ActionListener {
        void agree();

        void disagree();

        void backApp();
    }

    /**
     * Built once in the static block below; every click makes a new join point from it through
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        Factory factory = new Factory("PermissionsTipDialog.java", PermissionsTipDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.PermissionsTipDialog",
                        "android.view.View", "view", "", "void"), 131);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_permissions_tip;
    }

    @Override
    public void initView() {
        super.initView();
        setStyle(0, R.style.dialog_bottom_full);
        wvContent = (WebView) findViewById(R.id.wv_content);
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Each finished page load calls checkBack, so the back icon follows the WebView's history.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                checkBack();
            }
        });

        wvContent.loadUrl(URL_PERMISSION_TIP);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llPermissionTip = (TextView) findViewById(R.id.tvPermissionTip);

        tvDisagree = (TextView) findViewById(R.id.txt_disagree);
        tvAgreementText = (TextView) findViewById(R.id.tvAgreementText);
        txt_agree = (TextView) findViewById(R.id.txt_agree);

        // Must run after tvAgreementText is found above, because it reads and replaces that view's
        // text.
        initAgreementText();
        // The dialog is the listener for all three views, so every tap on them enters onClick
        // below.
        txt_agree.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvDisagree.setOnClickListener(this);
    }

    private void initAgreementText() {
        // The layout text is trimmed before the span offsets apply, so offsets count from the
        // first non-blank character. The trimmed text must be at least 13 characters long, or the
        // second setSpan gets an end before its start and throws.
        String agreementStr = tvAgreementText.getText().toString().trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreementStr);
        // The first link covers characters 2 to 11, because the end 12 is exclusive. Character 12
        // stays plain and separates the two links.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebPage("https://m.app.example/act/persistent/prompt/agreement.html");
            }
        }, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link runs from character 13 to the end; with 20 characters it covers 13 to
        // 19. The privacy page gets platform and version query parameters.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toWebPage(URL_PRIVACY + "?platform=Android&versionName=4.9.6");
            }
        }, 13, agreementStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreementText.setText(ssb);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the pressed background on a link.
        tvAgreementText.setHighlightColor(Color.TRANSPARENT);
        tvAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * CustomWebViewActivity needs an Activity. An empty url, or a context that is not an Activity,
     * shows the same failure toast and opens nothing.
     */
    private void toWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getContext(), "跳转链接失败，请稍后再试");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null) {
            CustomWebViewActivity.startActivity(activity, "", url, false);
        } else {
            ToastUtil.showToast(getContext(), "跳转链接失败，请稍后再试");
        }
    }

    /**
     * Packs this, v and a fresh join point into a closure for NjiaAspectx's around advice; the
     * real handling is in handleClick.
     */
    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new PermissionsTipDialog$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ throws the original throwable unchanged, checked or not, so onClick needs
            // no throws clause.
            throw rethrow$(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the dialog as this_. It runs the superclass onClick
     * first, then returns early whenever DoubleClickUtils.clickAble is false.
     */
    static final void handleClick(PermissionsTipDialog this_,View v, JoinPoint joinPoint) {
        this_.super$onClick(v);
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                // Steps back in the WebView history, then refreshes the back icon for the new
                // history state.
                this_.wvContent.goBack();
                this_.checkBack();
                break;
            case R.id.txt_disagree:
                if (this_.actionListener != null) {
                    // First tap: notify disagree, show the tip and relabel both buttons. Later
                    // taps on the same view call backApp.
                    if (this_.isDisagreeBtn) {
                        this_.actionListener.disagree();
                        this_.llPermissionTip.setVisibility(View.VISIBLE);
                        this_.tvDisagree.setText(this_.getString(R.string.back_app));
                        this_.txt_agree.setText(this_.getString(R.string.agree_continue));
                        this_.isDisagreeBtn = false;
                    } else {
                        this_.actionListener.backApp();
                    }
                }
                break;
            case R.id.txt_agree:
                // No null listener check fails here; the tap is just ignored.
                if (this_.actionListener != null)
                    this_.actionListener.agree();
                break;
        }
    }

    private void checkBack() {
        // INVISIBLE rather than GONE, so the icon keeps its layout space while hidden.
        if (wvContent.canGoBack()) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.INVISIBLE);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing does not throw after the host has
     * saved its state; the add can be lost if that state is later restored.
     */
    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static click handler reach the superclass implementation
    private void super$onClick(View view) {
        super.onClick(view);
    }
}
