/*
 * Shows a combined rotate-and-slide splash layer and turns each user gesture into a click on the
 * shared SplashPlayModule. onBind times the layer, registers for play callbacks and wires the
 * slide path view. A swipe counts once its length in dp reaches the ad's convertDistance, and a
 * tap counts when it falls inside the round image or the ad allows full-area clicks. The base
 * presenter's hooks fill the action text, show the layer, start animations and drive a
 * RotateController, whose callbacks come back to onRotateAction and onRotateStop. The touch-area
 * and screen-offset fields are filled by posted UI tasks and only read after their ready flags are
 * set.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.SplashPlayListener;
import com.kwad.components.ad.splashscreen.SplashPlayModule;
import com.kwad.components.ad.splashscreen.widget.KsRotateTypeTwoView;
import com.kwad.components.ad.splashscreen.widget.KsSlideArrowView;
import com.kwad.components.ad.splashscreen.widget.KsSlideRoundView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.page.state.SplashStateUtil;
import com.kwad.components.core.webview.tachikoma.manager.TachikomaManager;
import com.kwad.sdk.R;
import com.kwad.sdk.common.ui.DisplayUtil;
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

public final class SplashRotateComboPresenter extends BaseSplashInteractionPresenter implements View.OnClickListener, SplashPlayListener, RotateCallback {
    private View comboRootView;
    private TextView actionText;
    private RotateController rotateController;
    private KsRotateTypeTwoView rotateView;
    private KsSlideArrowView arrowBottom;
    private KsSlideArrowView arrowTop;
    private KsSlideRoundView slideRoundImg;
    private AdInfo mAdInfo;
    private long mStartTime;
    private com.kwad.components.ad.splashscreen.SplashActionProvider actionProvider;
    private AdMatrixInfo.SplashSlideInfo slideInfo;
    /**
     * Threshold in dp copied from the ad's slide info; a swipe whose straight-line dp length is at
     * least this value triggers a click.
     */
    private double convertDistance;
    private KsSplashSlidePathView slidePathView;
    /**
     * touchAreaX/Y/Width/Height hold the round slide image's bounds in screen pixels;
     * touchAreaReady turns true only after the posted measurement in initView has stored all four,
     * and until then onTouch skips the hit test.
     */
    private boolean touchAreaReady = false;
    private float touchAreaX;
    private float touchAreaY;
    private float touchAreaWidth;
    private float touchAreaHeight;
    /**
     * screenOffsetX/Y hold the slide path view's screen position, added to view-local touch
     * coordinates so they share a space with the touch area; offsetReady guards them the same way.
     */
    private boolean offsetReady = false;
    private float screenOffsetX;
    private float screenOffsetY;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onBind() {
        // Start of the interval that the posted task below stores as interactionShowTime, so the
        // value covers everything from binding until the main thread runs that task.
        mStartTime = SystemClock.elapsedRealtime();
        super.onBind();
        if (mSplashPlayModule == null) {
            return;
        }
        View rootView =  getRootView();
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
        // Added here and removed in onUnbind, so play callbacks such as onAdExposure reach this
        // presenter only while it is bound.
        mSplashPlayModule.addSplashPlayListener(this);
        mAdInfo = AdInfoHelper.getAdInfo(mSplashPlayModule.mAdTemplate);
        try {
            // A null anywhere in this chain throws into the catch below, leaving the slide
            // gestures unwired while the rest of the presenter keeps working.
            slideInfo = mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
            convertDistance = slideInfo.convertDistance;
            // Once a ViewStub is inflated it leaves the hierarchy, so if the stub is not found the
            // already inflated view is looked up by its own id.
            ViewStub touchViewSt = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
            if (touchViewSt != null) {
                slidePathView = (KsSplashSlidePathView) touchViewSt.inflate();
            } else {
                slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
            }
            if (null != slidePathView) {
                slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.SlideTouchListener() {
                    @Override
                    public void onSlide(float startX, float startY, float endX, float endY) {
                        // Straight-line swipe length in pixels, e.g. from (0,0) to (300,400) it is
                        // 500; its dp value is compared with convertDistance and logged truncated
                        // to an int.
                        double distance = Math.sqrt(Math.pow(endX-startX, 2) + Math.pow(endY - startY, 2));
                        final float dpDistance = DisplayUtil.px2dip(getAttachContext(), (float) distance);
                        if (dpDistance >= convertDistance && mSplashPlayModule != null) {
                            // The log callback adds the slide style and the dp distance to the
                            // parameters of this click report.
                            mSplashPlayModule.handleClickWithLog(1,
                                    getAttachContext(),
                                    153,
                                    2,
                                    new SplashPlayModule.ActionLogCallback() {
                                        @Override
                                        public void fillParams(AdLogParams b_) {
                                            b_.setSlideStyle(slideInfo.style);
                                            b_.setSlideDistance((int) dpDistance);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onTouch(MotionEvent event) {
                        // A touch inside the round slide image counts as a click
                        if (touchAreaReady && offsetReady) {
                            // Event coordinates are local to the slide path view; adding its
                            // screen position makes them comparable with the image bounds.
                            // Example: view at (0,200), touch at (50,100) gives (50,300), which
                            // hits an image spanning x 0 to 120 and y 250 to 370; both edges count
                            // as inside.
                            float x = event.getX() + screenOffsetX;
                            float y = event.getY() + screenOffsetY;
                            if (x >= touchAreaX && x <= touchAreaX + touchAreaWidth
                                    && y >= touchAreaY && y <= touchAreaY + touchAreaHeight) {
                                notifySlideSuccess();
                                return;
                            }
                        }
                        // Touches outside the image, or before both measurements exist, still
                        // count when the ad allows full-area clicks; otherwise onTouch does
                        // nothing.
                        if (SplashPlayModule.isFullAreaClickable(mAdInfo)) {
                            notifySlideSuccess();
                        }
                    }
                });
                // Posted so getLocationOnScreen runs after layout has placed the view rather than
                // while it is still being set up.
                slidePathView.post(new UiTask() {
                    @Override
                    public void doTask() {
                        int[] location = new int[2];
                        slidePathView.getLocationOnScreen(location);
                        screenOffsetX = location[0];
                        screenOffsetY = location[1];
                        offsetReady = true;
                    }
                });
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Shared by both tap paths in onTouch; it does nothing when the play module is gone and
     * reports with its own fixed codes, distinct from the swipe and rotate reports.
     */
    private void notifySlideSuccess() {
        if (mSplashPlayModule != null) {
            mSplashPlayModule.handleClick(1,
                    getAttachContext(),
                    53,
                    2
            );
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger.d("SplashRotateComboPresenter", "onUnbind");
        if (mSplashPlayModule != null) {
            // Mirrors the listener added in onBind; the rotation registration is released
            // separately through stopRotate or onRotateStop.
            mSplashPlayModule.removeSplashPlayListener(this);
        }
    }

    @Override
    protected final void initView() {
        // Same stub-or-root lookup as the slide view: the combo layout is inflated once and found
        // by its root id afterwards.
        ViewStub comboRootViewSt = (ViewStub) findViewById(R.id.ksad_rotate_combo_layout);
        if (comboRootViewSt != null) {
            comboRootView = comboRootViewSt.inflate();
        } else {
            comboRootView = findViewById(R.id.ksad_rotate_combo_root);
        }
        slideRoundImg = (KsSlideRoundView) findViewById(R.id.ksad_rotate_combo_slide_round_img);
        actionText = (TextView) findViewById(R.id.ksad_rotate_combo_action_text);
        rotateView = (KsRotateTypeTwoView) findViewById(R.id.ksad_rotate_combo_rotate_view);
        arrowTop= (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_top);
        arrowBottom= (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_bottom);
        // startAnimation additionally posts the top arrow 200 ms after the bottom one, so the two
        // arrows start staggered.
        arrowTop.setAnimationDelayTime(200);
        arrowBottom.setAnimationDelayTime(200);
        // Measured after layout like the slide view offset; the ready flag is set last so onTouch
        // never uses a rectangle that is only partly stored.
        slideRoundImg.post(new UiTask() {
            @Override
            public void doTask() {
                int[] location = new int[2];
                slideRoundImg.getLocationOnScreen(location);
                touchAreaX = location[0];
                touchAreaY = location[1];
                touchAreaWidth = slideRoundImg.getWidth();
                touchAreaHeight = slideRoundImg.getHeight();
                touchAreaReady = true;
            }
        });
    }

    @Override
    protected final void bindAdInfo() {
        AdTemplate adTemplate = mSplashPlayModule.mAdTemplate;
        AdInfo info = AdInfoHelper.getAdInfo(adTemplate);
        // The last argument is passed through to SplashActionProvider.create;
        // SplashRotatePresenter passes a different value there.
        actionProvider = com.kwad.components.ad.splashscreen.SplashActionProvider.create(adTemplate,
                info,
                mSplashPlayModule.mApkDownloadHelper,
                10);
        if (actionText != null) {
            actionText.setText(actionProvider.getActionText());
        }
    }

    @Override
    protected final void showRotateCombo() {
        // The show report is sent only together with making the layer visible, so it is skipped
        // whenever the layer or play module is missing.
        if (null == comboRootView || mSplashPlayModule == null) return;
        comboRootView.setVisibility(View.VISIBLE);
        AdLogReporter.reportShow(mSplashPlayModule.mAdTemplate,
                200,
                null);
        TachikomaManager.getInstance().notifyShow(200);
    }

    @Override
    protected final void bindRotateController() {
        AdMatrixInfo.RotateInfo info = AdMatrixHelper.getRotateInfo(
                mSplashPlayModule.mAdTemplate);
        // The controller is created once and kept across binds; later calls only swap in the
        // current ad's rotate info, so the callback is set a single time.
        if (rotateController == null) {
            rotateController = new RotateController(info);
            rotateController.setRotateCallback(this);
        } else {
            rotateController.updateRotateInfo(info);
        }
        if (rotateView != null) {
            // Taps on the rotate view go to onClick, which reports with codes distinct from a
            // detected rotation.
            rotateView.setOnClickListener(this);
        }
    }

    @Override
    protected final void startRotate() {
        if (null != rotateController) {
            // register and unregister both use getAttachContext, so they resolve the context the
            // same way.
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
     * getContext may throw; the exception is logged and the combo root's context is used instead,
     * and null is returned if neither is available.
     */
    protected final Context getAttachContext() {
        Context attachContext = null;
        try {
            attachContext = getContext();
        } catch (Throwable throwable) {
            Logger.printStackTrace(throwable);
        }
        if (null == attachContext && null != comboRootView) {
            attachContext = comboRootView.getContext();
        }
        return attachContext;
    }

    @Override
    protected final void startAnimation() {
        // The arrows start only when both exist; the top one runs 200 ms after posting and the
        // bottom one on the next message loop, while the rotate view and round image start
        // independently.
        if (arrowTop != null && arrowBottom != null) {
            arrowTop.postDelayed(new UiTask() {
                @Override
                public void doTask() {
                    arrowTop.startAnimation();
                }
            }, 200);

            arrowBottom.post(new UiTask() {
                @Override
                public void doTask() {
                    arrowBottom.startAnimation();
                }
            });
        }
        if (rotateView != null) {
            rotateView.post(new UiTask() {
                @Override
                public void doTask() {
                    rotateView.startAnimation();
                }
            });
        }
        if (slideRoundImg != null) {
            slideRoundImg.post(new UiTask() {
                @Override
                public void doTask() {
                    slideRoundImg.startAnimation();
                }
            });
        }
    }

    @Override
    protected final void updateActionText(int actionType, String actionText) {
        if (this.actionText != null) {
            // Every action type except 2 gets the fixed prompt in front of the given text; type 2
            // shows the text exactly as passed.
            if (actionType != 2) {
                actionText = "扭动或点击" + actionText;
            }
            this.actionText.setText(actionText);
        }
    }

    @Override
    public final void onClick(View v) {
        // A tap on the rotate view becomes a click without extra log parameters.
        if (mSplashPlayModule != null) {
            mSplashPlayModule.handleClick(1,
                    getAttachContext(),
                    162,
                    1
            );
        }
    }

    /**
     * Play state changes need no handling here; this presenter reacts only to exposure and rotate
     * callbacks.
     */
    @Override
    public final void onStateChanged(int status) {

    }

    @Override
    public final void onRotateStop() {
        // Only the rotation registration is released; animations and the visible layer stay as
        // they are.
        if (null != rotateController) {
            rotateController.unregister(getAttachContext());
        }
    }

    @Override
    public final void onRotateAction(final String action) {
        // A rotation counts only while the splash is auto-playing and has not reached its end;
        // other rotations are dropped before any animation is touched.
        final boolean isAutoPlay = mSplashPlayModule.playController.isAutoPlay();
        final boolean isPlayEnd = SplashStateUtil.isPlayEnd();
        if (!isAutoPlay || isPlayEnd) {
            // 当前不在播放状态
            return;
        }
        // All four animations are stopped before the click is reported.
        arrowTop.stopAnimation();
        arrowBottom.stopAnimation();
        slideRoundImg.stopAnimation();
        rotateView.stopAnimation();
        if (mSplashPlayModule != null) {
            mSplashPlayModule.handleClickWithLog(1,
                    getAttachContext(),
                    161,
                    2,
                    new SplashPlayModule.ActionLogCallback() {
                        @Override
                        public void fillParams(AdLogParams b_) {
                            b_.setRotateAction(action);
                        }
                    });
        }
        // After the report the base presenter is told an interaction happened, and then rotation
        // listening is stopped through stopRotate.
        onInteractionTriggered();
        stopRotate();
    }

    @Override
    public final void onAdExposure() {
        // Exposure is forwarded straight to the reporter with the current ad template.
        AdLogReporter.reportAdExposure(mSplashPlayModule.mAdTemplate);
    }
}
