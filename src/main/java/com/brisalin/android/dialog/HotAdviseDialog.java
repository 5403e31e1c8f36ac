/*
 * Shows a full-screen, undimmed hot-start advert and closes itself when the advert is done.
 * getInstance writes the mode flag and the end listener into static fields, so the latest call
 * decides them for every instance. initView finds the views and reads the hot-start config. It
 * then either loads the operation ad from firstEnterDialogModel with Glide and a four-second
 * countdown, or hides everything but the container and requests a KS splash ad into it. The
 * finishing paths go through advertLoadEnd, which dismisses the dialog and tells the listener.
 */
package com.brisalin.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.brisalin.android.R;
import com.brisalin.android.activity.advert.AdvTypeEnum;
import com.brisalin.android.activity.advert.ks.KSSplashAdvert;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.home.popup.OnHotStartAdvListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.Advert;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.HotStartConfigResult;
import com.brisalin.android.model.PopupConfig;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.view.AdSkipGuideView;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.model.FirstEnterDialogModel;

/**
 * 热启动广告弹窗
 */
public class HotAdviseDialog extends BaseDialogFragment {
    /**
     * Static and written only by getInstance, so it holds whatever the most recent call passed,
     * whichever instance reads it.
     */
    private static boolean isOperationAD; // 是否展示平台自营广告
    private Advert hotStartAdvert = new Advert();
    private HotStartConfigResult hotStartConfigResult;
    private int AD_TIME_OUT = 2 * 1000;
    /**
     * Stays 0 unless the hot-start config supplies a wait time; checkTime sets it.
     */
    private long adverRequestWaitTime = 0;

    private RelativeLayout rlLogoTag;//广告标签
    private FrameLayout rlContentView;//广告容器
    private TextView tvDownTime_Hot;//广告倒计时
    private ImageView ivAdvertiseHot;//广告
    private LinearLayout passLlHot;//跳过广告
    private AdSkipGuideView agvGuideView;//广告进度圈
    /**
     * Package-private so the click listener classes can read it. It is set by setOperationAD, and
     * null means there is no operation ad.
     */
    FirstEnterDialogModel firstEnterDialogModel;

    private static long resumeTime;           //获取实例的时间
    /**
     * Static, so it outlives the dialog; each getInstance call replaces it, and advertLoadEnd
     * checks it for null.
     */
    private static OnHotStartAdvListener onHotStartAdvListener;

    /**
     * Zero means no dimming behind the dialog; onCreateView also sets the window's dim amount to
     * 0.
     */
    @Override
    public Float getDimAmount() {
        return 0f;
    }

    public static HotAdviseDialog getInstance(boolean isOperationA, OnHotStartAdvListener onHotStartAdvListed) {
        resumeTime = System.currentTimeMillis();
        isOperationAD = isOperationA;
        onHotStartAdvListener = onHotStartAdvListed;
        return new HotAdviseDialog();
    }

    /**
     * Must be called before initView runs, because setOperationADView reads this model once and
     * ends the dialog if it is still null.
     */
    public void setOperationAD(FirstEnterDialogModel operationAD) {
        firstEnterDialogModel = operationAD;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTranslucentTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setDimAmount(0);
        if (null != getDialog()) {
            // Makes the status bar transparent with dark status and navigation icons while the
            // dialog is showing.
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_hot_start;
    }

    @Override
    public void initView() {
        rlLogoTag = (RelativeLayout) findViewById(R.id.rl_logo_tag);
        rlContentView = (FrameLayout) findViewById(R.id.rl_content);
        tvDownTime_Hot = (TextView) findViewById(R.id.tvDownTime_Hot);
        ivAdvertiseHot = (ImageView) findViewById(R.id.iv_advertise_Hot);
        passLlHot = (LinearLayout) findViewById(R.id.pass_ll_Hot);
        agvGuideView = (AdSkipGuideView) findViewById(R.id.agvGuideView);

        // Must run before the branches, since getStartLoadingInfo reads the hotStartAdvert it
        // loads.
        checkTime();                    //时间、广告判断
        if (isOperationAD) {
            setOperationADView();
        } else {
            // Hides every ad view first; getStartLoadingInfo then makes only the container visible
            // for the third-party ad.
            setVisibility(View.GONE);
            getStartLoadingInfo(getActivity());
        }

        // The skip button only ends the ad, while the progress circle opens the ad's link and then
        // ends it.
        passLlHot.setOnClickListener(new HotAdviseDialog$1(this));

        agvGuideView.setOnClickListener(new HotAdviseDialog$2(this));

        // The show event is logged whenever a model was set, even on the third-party path or when
        // the operation ad has no picture and has already been dismissed.
        if(firstEnterDialogModel==null){
            return;
        }
        new DotLog().setEventName("show_app_openscreen").add("url", firstEnterDialogModel.getUrl()).add("type", "热启动").add("title", firstEnterDialogModel.getTitle()).add("id",firstEnterDialogModel.getId()).commit();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != getActivity() && null != this.getActivity()) {
            // Reapplies the bar styling to the host activity after the dialog, which had its own
            // ImmersionBar setup, goes away.
            ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        }
    }

    private void checkTime() {
        ConfigModel appConfigInfo = ConfigUtil.getInstance().getAppConfigInfo();
        // This may yield null, which getStartLoadingInfo treats as no advert.
        hotStartAdvert = ConfigUtil.getInstance().getHotActivityConfigInfo().getAdvert();
        PopupConfig popupConfig = appConfigInfo.getPopupConfig();
        if(popupConfig!=null){
            hotStartConfigResult = popupConfig.getHotStartConfigResult();
        }
        String adverRequestWaitTimes = hotStartConfigResult == null ? null : hotStartConfigResult.getAdverRequestWaitTime();

        // The string "null" and empty input both leave adverRequestWaitTime at 0; "3000" becomes
        // 3000. Any other non-numeric text makes Long.valueOf throw NumberFormatException.
        if ("null".equals(adverRequestWaitTimes) || TextUtils.isEmpty(adverRequestWaitTimes)) {
        }else {
            adverRequestWaitTime = Long.valueOf(adverRequestWaitTimes);
        }
    }

    /**
     * 热启动广告
     */
    private void setOperationADView() {
        // Without a model there is nothing to show, so the dialog ends at once.
        if (this.firstEnterDialogModel == null) {
            advertLoadEnd();
            setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(firstEnterDialogModel.getPicUrl())) {
            setVisibility(View.VISIBLE);
            if (rlContentView != null) {
                Glide.with(getContext()).load(firstEnterDialogModel.getPicUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On a failed load the views are hidden and the dialog ends. Returning
                        // false leaves Glide's default failure handling in place.
                        setVisibility(View.GONE);
                        advertLoadEnd();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The countdown and progress animation start only once the image is ready,
                        // so loading time does not eat into the four seconds. Returning false lets
                        // Glide put the drawable into ivAdvertiseHot.
                        showCountDown();
                        Log.e("TAG", "showAdGuideView: 平台自己广告 -- 热启动");
                        agvGuideView.startAnim();
                        return false;
                    }
                }).into(ivAdvertiseHot);
            }
        } else {
            advertLoadEnd();
            setVisibility(View.GONE);
        }
    }

    /**
     * Despite the parameter name, any visibility value is applied to all six ad views.
     */
    private void setVisibility(int VISIBLE) {
        ivAdvertiseHot.setVisibility(VISIBLE);
        rlContentView.setVisibility(VISIBLE);
        tvDownTime_Hot.setVisibility(VISIBLE);
        passLlHot.setVisibility(VISIBLE);
        agvGuideView.setVisibility(VISIBLE);
        rlLogoTag.setVisibility(VISIBLE);
    }

    /**
     * 平台自营广告倒计时
     */
    private void showCountDown() {
        passLlHot.setVisibility(View.VISIBLE);
        tvDownTime_Hot.setVisibility(View.VISIBLE);

        // Runs for 4000 ms and ticks every 1000 ms. The label shows whole seconds by integer
        // division; for example, 3999 ms left shows "3s跳过广告".
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvDownTime_Hot.setText((millisUntilFinished / 1000) + "s跳过广告");
            }

            @Override
            public void onFinish() {
                // When time runs out, the dialog closes itself the same way as a skip click.
                advertLoadEnd();
            }
        };
        countDownTimer.start();
    }

    /**
     * 热启动 广告
     */
    private void getStartLoadingInfo(Activity mActivity) {
        // Without a configured hot-start advert, this ends at once without showing anything.
        if (hotStartAdvert == null) {
            advertLoadEnd();
            return;
        }
        // The container must be visible so the third-party ad can render into it while the other
        // views stay hidden.
        rlContentView.setVisibility(View.VISIBLE);
        // An unknown platform maps to null, which ends the dialog without a request.
        AdvTypeEnum advType = AdvTypeEnum.Companion.getAdvTypeEnum(hotStartAdvert.getPlatform());
        if (advType==null) {
            advertLoadEnd();
            return;
        }
        switch (advType) {
            // Only the KS platform requests an ad. Both its success and failure callbacks end the
            // dialog, while GDT and every other type end it at once.
            case ADVERT_TYPE_KS:
                //拿到广告位id,调用开屏广告主方法
                String androidThirdAdvertId = hotStartAdvert.getAndroidThirdAdvertId();
                // With no ad slot id no request is made, and the dialog ends at once.
                if (!TextUtils.isEmpty(androidThirdAdvertId)) {
                    new KSSplashAdvert(mActivity).requestSplashScreenAd(KSSplashAdvert.HOT_SPLASH_ADVERT, androidThirdAdvertId, rlContentView, new GDTAdvertEndListener() {
                        @Override
                        public void onSuccess() {
                            advertLoadEnd();
                        }

                        @Override
                        public void onFailed() {
                            advertLoadEnd();
                        }
                    });
                } else {
                    advertLoadEnd();
                }
                break;
            case ADVERT_TYPE_GDT:
                advertLoadEnd();
                break;
            default:
                advertLoadEnd();
                break;
        }
    }


    /**
     * 点击跳过 或者 广告倒计时结束后 调用
     */
    final void advertLoadEnd() {
        // The dialog is dismissed first. The listener is told only when the host is a live
        // BaseActivity and a listener was registered.
        dismissAllowingStateLoss();
        if (null != getActivity() && !getActivity().isDestroyed() && getActivity() instanceof BaseActivity) {
            BaseActivity baseA = (BaseActivity) getActivity();
            if (null != onHotStartAdvListener) {
                onHotStartAdvListener.onAdvertLoadEnd(baseA);
            }
        }
    }
}
