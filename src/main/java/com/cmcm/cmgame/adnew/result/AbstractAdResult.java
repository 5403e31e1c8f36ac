/*
 * Wraps one loaded ad object of type T together with its slot config and source, and manages its
 * display. bindAd must be called before show, which otherwise throws. Subclasses supply onBind,
 * onHandleShow and getView. Events routed through getAdOperationListenerProxy reach the caller's
 * listener through AdResultOperationListener, which uses the package-private clicked, closed and
 * shown flags to send the click and show reports once.
 */
package com.cmcm.cmgame.adnew.result;

import android.app.Activity;
import android.view.View;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdOperationListener;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.GameAdUtils;

public abstract class AbstractAdResult<T> {
    protected static final String TAG = "gamesdk_AdResult";
    /**
     * Set by bindAd and checked by show.
     */
    private boolean bound;
    protected AdParams adParams;
    protected AdConfig adConfig;
    protected AdSource adSource;
    boolean clicked;
    boolean closed;
    boolean shown;
    IAdOperationListener operationListener;
    /**
     * One proxy per result, bound to this instance; it reaches the listener passed to bindAd
     * through operationListener.
     */
    private IAdOperationListener operationListenerProxy = new AdResultOperationListener(this);
    protected T originObj;

    public AbstractAdResult(T originObj, AdConfig adConfig, AdSource adSource) {
        this.originObj = originObj;
        this.adConfig = adConfig;
        this.adSource = adSource;
    }

    public void bindAd(Activity activity, AdParams adParams, IAdOperationListener listener) {
        this.bound = true;
        this.adParams = adParams;
        this.operationListener = listener;
        onBind(activity, adParams, listener);
        // When isCallbackBindImmediately returns true, as it does in the base class, bind success
        // is reported at once through the proxy. An override returning false skips this call.
        if (isCallbackBindImmediately()) {
            getAdOperationListenerProxy().onBindAdCallback(true);
        }
    }

    /**
     * Does nothing in the base class.
     */
    public void destroy() {
    }

    protected void exposedActon(int action) {
        GameAdUtils.onAdAction(getGameId(), getExposeAction(), action, getSourceType());
    }

    public String getAdId() {
        AdConfig adConfig = this.adConfig;
        return adConfig != null ? adConfig.getAdId() : "";
    }

    public IAdOperationListener getAdOperationListenerProxy() {
        return this.operationListenerProxy;
    }

    public String getAdSourceName() {
        AdConfig adConfig = this.adConfig;
        return adConfig != null ? adConfig.getAdSource() : "";
    }

    public String getAdType() {
        AdConfig adConfig = this.adConfig;
        return adConfig != null ? adConfig.getAdType() : "";
    }

    public abstract View getView();

    protected String getPageType() {
        AdConfig adConfig = this.adConfig;
        return adConfig != null ? adConfig.getPageType() : "";
    }

    protected String getSourceType() {
        AdSource adSource = this.adSource;
        if (adSource != null) {
            return adSource.getSourceType();
        }
        return null;
    }

    protected boolean isCallbackBindImmediately() {
        return true;
    }

    protected abstract void onBind(Activity activity, AdParams adParams, IAdOperationListener listener);

    protected abstract void onHandleShow(Activity activity);

    /**
     * The game name comes from adParams, so it is empty until bindAd has supplied them.
     */
    public void report(byte action) {
        new gamemoneysdk_sdk_ad_action().doReportEx(getGameName(), getAdId(), "", action, getPageType(), getGameName(), getAdType(), getAdSourceName());
    }

    /**
     * Declared final so subclasses can't bypass the bound check. Calling it before bindAd throws
     * IllegalStateException.
     */
    public final void show(Activity activity) {
        if (this.bound) {
            onHandleShow(activity);
            return;
        }
        throw new IllegalStateException("call bindAd(……) first");
    }

    final void reportClick() {
        report((byte) 2);
    }

    final void reportShow() {
        report((byte) 1);
    }

    private String getGameId() {
        AdParams adParams = this.adParams;
        return adParams == null ? "" : adParams.getGameId();
    }

    private String getGameName() {
        AdParams adParams = this.adParams;
        return adParams != null ? adParams.getGameName() : "";
    }

    private int getExposeAction() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getExposedActon();
        }
        return 0;
    }
}
