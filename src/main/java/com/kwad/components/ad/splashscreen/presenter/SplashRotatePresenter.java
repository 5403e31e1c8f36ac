/*
 * Shows the plain rotate splash layer, a rotate view with a title and an action text, where a
 * detected device rotation or a tap on the view becomes a click on the shared SplashPlayModule.
 * initView records the start time and inflates the layer, and onBind posts a task that stores the
 * elapsed show time and registers for play callbacks. The base presenter's hooks fill the texts,
 * show the layer, start the animation and drive a RotateController. Rotation callbacks arrive in
 * onRotateAction, which acts only while the splash is auto-playing and not finished, and in
 * onRotateStop, which just unregisters.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.SplashActionProvider;
import com.kwad.components.ad.splashscreen.SplashPlayListener;
import com.kwad.components.ad.splashscreen.SplashPlayModule;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.core.page.state.SplashStateUtil;
import com.kwad.components.core.webview.tachikoma.manager.TachikomaManager;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.rotate.RotateCallback;
import com.kwad.sdk.core.rotate.RotateController;
import com.kwad.sdk.utils.UiTask;

public final class SplashRotatePresenter extends BaseSplashInteractionPresenter implements View.OnClickListener, SplashPlayListener, RotateCallback {
    private View rotateRootView;
    private KsRotateView rotateView;
    private TextView rotateTextView;
    private TextView actionTextView;
    private RotateController rotateController;
    private SplashActionProvider actionProvider;

    private long mStartTime;

    @Override
    protected final void initView() {
        // Start of the interval onBind's posted task stores as interactionShowTime; here it begins
        // at view setup, whereas the combo presenter starts it in onBind.
        mStartTime = SystemClock.elapsedRealtime();
        // If the stub was already inflated it is no longer found, so the layer is looked up by its
        // root id instead.
        ViewStub ksadRotateStub = (ViewStub) findViewById(R.id.ksad_rotate_layout);
        if (ksadRotateStub != null) {
            rotateRootView = ksadRotateStub.inflate();
        } else {
            rotateRootView = findViewById(R.id.ksad_rotate_root);
        }
        rotateTextView = (TextView) findViewById(R.id.ksad_rotate_text);
        actionTextView = (TextView) findViewById(R.id.ksad_rotate_action);
        rotateView = (KsRotateView) findViewById(R.id.ksad_rotate_view);
        // Taps on the rotate view go to onClick, which reports with codes distinct from a detected
        // rotation.
        rotateView.setOnClickListener(this);
    }

    @Override
    protected final void bindAdInfo() {
        AdTemplate adTemplate = mSplashPlayModule.mAdTemplate;
        AdInfo info = AdInfoHelper.getAdInfo(adTemplate);
        // The last argument is passed through to SplashActionProvider.create; the combo presenter
        // passes a different value.
        actionProvider = SplashActionProvider.create(adTemplate,
                info,
                mSplashPlayModule.mApkDownloadHelper,
                1);
        if (rotateTextView != null) {
            rotateTextView.setText(AdMatrixHelper.getRotateTitle(info));
        }
        if (actionTextView != null) {
            // At bind time the action text always carries the fixed prefix; updateActionText may
            // later show it without the prefix for type 2.
            actionTextView.setText("或点击" + actionProvider.getActionText());
        }
    }



    @Override
    protected final void showRotateCombo() {
        // The show report is sent only together with making the layer visible, so a missing layer
        // or play module skips both.
        if (null == rotateRootView || mSplashPlayModule == null) return;
        rotateRootView.setVisibility(View.VISIBLE);
        AdLogReporter.reportShow(mSplashPlayModule.mAdTemplate,
                184,
                null);
        TachikomaManager.getInstance().notifyShow(184);
    }

    @Override
    protected final void bindRotateController() {
        AdMatrixInfo.RotateInfo info = AdMatrixHelper.getRotateInfo(
                mSplashPlayModule.mAdTemplate);
        // Created once and reused across binds; later calls only replace the rotate info, so the
        // callback is set a single time.
        if (rotateController == null) {
            rotateController = new RotateController(info);
            rotateController.setRotateCallback(this);
        } else {
            rotateController.updateRotateInfo(info);
        }
    }

    @Override
    protected final void startRotate() {
        if (null != rotateController) {
            rotateController.register(getAttachContext());
        }
    }

    @Override
    protected final void stopRotate() {
        if (null != rotateController) {
            rotateController.unregister(getAttachContext());
        }
    }

    /**
     * getContext may throw; the exception is logged and the rotate root's context is used, with
     * null returned if neither exists.
     */
    private Context getAttachContext() {
        Context attachContext = null;
        try {
            attachContext = getContext();
        } catch (Throwable throwable) {
            Logger.printStackTrace(throwable);
        }
        if (null == attachContext && null != rotateRootView) {
            attachContext = rotateRootView.getContext();
        }
        return attachContext;
    }

    @Override
    protected final void startAnimation() {
        if (rotateView == null) {
            return;
        }
        rotateView.post(new UiTask() {
            @Override
            public void doTask() {
                rotateView.startAnimation();
            }
        });
    }

    @Override
    protected final void updateActionText(int actionType, String actionText) {
        if (actionTextView != null) {
            // Type 2 shows the text as passed; every other type gets the same prefix used in
            // bindAdInfo.
            if (actionType == 2) {
                actionTextView.setText(actionText);
            } else {
                actionTextView.setText("或点击" + actionText);
            }
        }
    }

    @Override
    public final void onBind() {
        // Unlike the combo presenter there is no early return on a missing play module; the posted
        // task checks it itself and the listener is added only if the module exists.
        super.onBind();
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        rootView.post(new UiTask() {
            @Override
            public final void doTask() {
                if (mSplashPlayModule != null) {
                    mSplashPlayModule.interactionShowTime = (SystemClock.elapsedRealtime() - mStartTime);
                }
            }
        });
        if (mSplashPlayModule != null) {
            mSplashPlayModule.addSplashPlayListener(this);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger.d("SplashRotatePresenter", "onUnbind");
        if (mSplashPlayModule != null) {
            mSplashPlayModule.removeSplashPlayListener(this);
        }
    }

    @Override
    public void onStateChanged(int status) {
    }

    @Override
    public final void onRotateAction(final String action) {
        // A rotation is ignored unless the splash is auto-playing and not yet at its end.
        final boolean isAutoPlay = mSplashPlayModule.playController.isAutoPlay();
        final boolean isPlayEnd = SplashStateUtil.isPlayEnd();
        if (!isAutoPlay || isPlayEnd) {
            // 当前不在播放状态
            return;
        }
        // Only the rotate view animates in this layer, so it is the only animation stopped before
        // the click report.
        rotateView.stopAnimation();
        if (mSplashPlayModule != null) {
            mSplashPlayModule.handleClickWithLog(1,
                    getAttachContext(),
                    161,
                    2,
                    new SplashPlayModule.ActionLogCallback() {
                        @Override
                        public final void fillParams(AdLogParams b_) {
                            b_.setRotateAction(action);
                        }
                    });
        }
        // The base presenter is told an interaction happened, then rotation listening stops
        // through stopRotate.
        onInteractionTriggered();
        stopRotate();
    }

    @Override
    public final void onAdExposure() {
        // Exposure is forwarded straight to the reporter with the current ad template.
        AdLogReporter.reportAdExposure(mSplashPlayModule.mAdTemplate);
    }

    @Override
    public final void onRotateStop() {
        // Only the rotation registration is released; the layer and its animation are left
        // untouched.
        if (null != rotateController) {
            rotateController.unregister(getAttachContext());
        }
    }

    @Override
    public final void onClick(View view) {
        // A tap becomes a click report without the extra log parameters that a rotation adds.
        mSplashPlayModule.handleClick(1,
                getAttachContext(),
                162,
                1);
    }
}
