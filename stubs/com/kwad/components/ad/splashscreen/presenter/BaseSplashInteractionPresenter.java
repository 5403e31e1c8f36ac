// Stand-in for the Kuaishou ad SDK's splash interaction presenter base, which the rotate presenters extend.
package com.kwad.components.ad.splashscreen.presenter;

import com.kwad.components.ad.splashscreen.SplashPlayModule;
import com.kwad.sdk.mvp.Presenter;

public abstract class BaseSplashInteractionPresenter extends Presenter {
    protected SplashPlayModule mSplashPlayModule;
    protected boolean interactionTriggered;

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onBind() {
        super.onBind();
        Object caller = getCallerContext();
        mSplashPlayModule = caller instanceof SplashPlayModule ? (SplashPlayModule) caller : null;
        if (mSplashPlayModule == null) return;
        bindAdInfo();
        bindRotateController();
        showRotateCombo();
        startRotate();
        startAnimation();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        stopRotate();
    }

    protected void onInteractionTriggered() { interactionTriggered = true; }

    protected abstract void initView();

    protected abstract void bindAdInfo();

    protected abstract void showRotateCombo();

    protected abstract void bindRotateController();

    protected abstract void startRotate();

    protected abstract void stopRotate();

    protected abstract void startAnimation();

    protected abstract void updateActionText(int actionType, String actionText);
}
